/*
 * The list header's capture-free composable: the divider above a header.
 */
package com.zenronix.ui.platform.components.header;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixListHeaderTextKt {
    private ComposableSingletons$ZenronixListHeaderTextKt() {}

    /** The divider above a header. */
    public static Object headerContent(Composer composer, int changed) {
        ComposeInterop.divider(composer, 0);
        return Unit.INSTANCE;
    }
}
