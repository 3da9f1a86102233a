/*
 * The medium top bar's capture-free composable: the divider under a scrolled bar.
 */
package com.zenronix.ui.platform.components.appbar;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixMediumTopAppBarKt {
    private ComposableSingletons$ZenronixMediumTopAppBarKt() {}

    /** The divider under the bar. */
    public static Object appBarContent(Composer composer, int changed) {
        ComposeInterop.divider(composer, 0);
        return Unit.INSTANCE;
    }
}
