/*
 * The multi-select button's capture-free composable: its drop-down arrow.
 */
package com.zenronix.ui.platform.components.dropdown;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

/**
 * Keeps the button's arrow as a static composable body that needs no values from its caller.
 */
public final class ComposableSingletons$ZenronixMultiSelectButtonKt {
    private ComposableSingletons$ZenronixMultiSelectButtonKt() {}

    /** The button's drop-down arrow. */
    public static Object buttonContent(Composer composer, int changed) {
        // Draws the filled drop-down arrow with a null content description, handing on the
        // composer with change mask 0.
        ComposeInterop.icon(ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }
}
