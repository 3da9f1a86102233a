/*
 * The group item's capture-free composable: the chevron of a group that opens.
 */
package com.zenronix.app.ui.platform.components.listitem;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixGroupItemKt {
    private ComposableSingletons$ZenronixGroupItemKt() {}

    /** The group's chevron. */
    public static Object groupContent(Composer composer, int changed) {
        ComposeInterop.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }
}
