/*
 * The filled icon button's capture-free composable: its default icon.
 */
package com.zenronix.ui.platform.components.button;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixFilledIconButtonKt {
    private ComposableSingletons$ZenronixFilledIconButtonKt() {}

    /** The button's default icon. */
    public static Object iconContent(Composer composer, int changed) {
        ComposeInterop.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }
}
