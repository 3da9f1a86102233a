/*
 * The list item's capture-free composable: its options icon.
 */
package com.zenronix.app.ui.platform.components.listitem;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

/**
 * A static holder with a private constructor, so its icon method is called without an instance.
 */
public final class ComposableSingletons$ZenronixListItemKt {
    private ComposableSingletons$ZenronixListItemKt() {}

    /** The item's options icon. */
    public static Object itemContent(Composer composer, int changed) {
        // Draws the filled more-vert icon with "Options" as its content description, passing on
        // the caller's composer with 0 as the changed flags.
        ComposeInterop.icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), "Options", composer, 0);
        return Unit.INSTANCE;
    }
}
