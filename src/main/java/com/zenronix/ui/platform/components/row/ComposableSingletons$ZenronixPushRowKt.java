/*
 * The push row's capture-free composable: its chevron.
 */
package com.zenronix.ui.platform.components.row;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

/**
 * Keeps the row's chevron as a static composable body that reads no captured values.
 */
public final class ComposableSingletons$ZenronixPushRowKt {
    private ComposableSingletons$ZenronixPushRowKt() {}

    /** The row's chevron. */
    public static Object rowContent(Composer composer, int changed) {
        // Draws the auto-mirrored right arrow, which points left in right-to-left layouts, with a
        // null content description.
        ComposeInterop.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }
}
