/*
 * The hidden password field's capture-free composable: its label.
 */
package com.zenronix.ui.platform.components.field;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixHiddenPasswordFieldKt {
    private ComposableSingletons$ZenronixHiddenPasswordFieldKt() {}

    /** The field's label. */
    public static Object fieldContent(Composer composer, int changed) {
        ComposeInterop.label("Password", composer, 0);
        return Unit.INSTANCE;
    }
}
