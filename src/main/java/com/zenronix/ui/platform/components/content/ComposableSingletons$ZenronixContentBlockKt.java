/*
 * The content block's capture-free composable: the divider under the block.
 */
package com.zenronix.ui.platform.components.content;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixContentBlockKt {
    private ComposableSingletons$ZenronixContentBlockKt() {}

    /** The divider under the block. */
    public static Object blockContent(Composer composer, int changed) {
        ComposeInterop.divider(composer, 0);
        return Unit.INSTANCE;
    }
}
