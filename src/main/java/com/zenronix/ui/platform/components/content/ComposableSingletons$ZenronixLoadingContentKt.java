/*
 * The loading content's capture-free composable: its progress indicator.
 */
package com.zenronix.ui.platform.components.content;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixLoadingContentKt {
    private ComposableSingletons$ZenronixLoadingContentKt() {}

    /** The progress indicator. */
    public static Object loadingContent(Composer composer, int changed) {
        ComposeInterop.progressIndicator(composer, 0);
        return Unit.INSTANCE;
    }
}
