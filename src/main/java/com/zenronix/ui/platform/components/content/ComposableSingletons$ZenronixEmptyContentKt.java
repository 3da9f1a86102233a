/*
 * The empty content's capture-free composable: its default illustration.
 */
package com.zenronix.ui.platform.components.content;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixEmptyContentKt {
    private ComposableSingletons$ZenronixEmptyContentKt() {}

    /** The illustration shown when the screen gives none. */
    public static Object emptyContent(Composer composer, int changed) {
        ComposeInterop.icon(InfoKt.getInfo(Icons.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }
}
