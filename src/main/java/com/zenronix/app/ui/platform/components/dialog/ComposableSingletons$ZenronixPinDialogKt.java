/*
 * The PIN dialog's capture-free composable: its title.
 */
package com.zenronix.app.ui.platform.components.dialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixPinDialogKt {
    private ComposableSingletons$ZenronixPinDialogKt() {}

    /** The dialog's title. */
    public static Object dialogContent(Composer composer, int changed) {
        ComposeInterop.label("Enter PIN", composer, 0);
        return Unit.INSTANCE;
    }
}
