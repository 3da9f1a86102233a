/*
 * The basic dialog's capture-free composable: its icon.
 */
package com.zenronix.ui.platform.components.dialog;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

/**
 * Holds one stateless composable body as a static method that reads no captured values.
 */
public final class ComposableSingletons$ZenronixBasicDialogKt {
    private ComposableSingletons$ZenronixBasicDialogKt() {}

    /** The dialog's icon. */
    public static Object dialogContent(Composer composer, int changed) {
        // Draws the filled info icon with a null content description, handing on the composer with
        // 0 as its change mask.
        ComposeInterop.icon(InfoKt.getInfo(Icons.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }
}
