/*
 * The loading dialog's capture-free composable: its progress indicator.
 */
package com.zenronix.ui.platform.components.dialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixLoadingDialogKt {
    private ComposableSingletons$ZenronixLoadingDialogKt() {}

    /** The progress indicator. */
    public static Object dialogContent(Composer composer, int changed) {
        ComposeInterop.progressIndicator(composer, 0);
        return Unit.INSTANCE;
    }
}
