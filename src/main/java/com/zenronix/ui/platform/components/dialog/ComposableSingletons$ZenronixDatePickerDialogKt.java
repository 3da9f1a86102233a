/*
 * The date picker dialog's capture-free composable: its title.
 */
package com.zenronix.ui.platform.components.dialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixDatePickerDialogKt {
    private ComposableSingletons$ZenronixDatePickerDialogKt() {}

    /** The dialog's title. */
    public static Object dialogContent(Composer composer, int changed) {
        ComposeInterop.label("Select date", composer, 0);
        return Unit.INSTANCE;
    }
}
