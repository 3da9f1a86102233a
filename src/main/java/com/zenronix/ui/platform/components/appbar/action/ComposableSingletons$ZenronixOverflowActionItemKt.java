/*
 * The overflow action item's capture-free composable: its icon.
 */
package com.zenronix.ui.platform.components.appbar.action;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixOverflowActionItemKt {
    /**
     * The private constructor keeps the holder from being instantiated, so its member is reached
     * only statically.
     */
    private ComposableSingletons$ZenronixOverflowActionItemKt() {}

    /** The overflow menu's icon. */
    public static Object itemContent(Composer composer, int changed) {
        // "More" is the description accessibility services announce for this icon.
        ComposeInterop.icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "More", composer, 0);
        // Returning Unit.INSTANCE gives the method the (Composer, Int) -> Any shape that
        // composable bodies such as the bottom sheet's topContent expect.
        return Unit.INSTANCE;
    }
}
