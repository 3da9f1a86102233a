/*
 * The date picker button's capture-free composable: its calendar icon.
 */
package com.zenronix.ui.platform.components.dropdown;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixDatePickerButtonKt {
    private ComposableSingletons$ZenronixDatePickerButtonKt() {}

    /** The button's calendar icon. */
    public static Object buttonIcon(Composer composer, int changed) {
        ComposeInterop.icon(DateRangeKt.getDateRange(Icons.Filled.INSTANCE), "Select date", composer, 0);
        return Unit.INSTANCE;
    }
}
