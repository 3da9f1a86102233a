/*
 * The external link row's capture-free composables: its icon, and the confirmation's title.
 */
package com.zenronix.ui.platform.components.row;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ExitToAppKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixExternalLinkRowKt {
    private ComposableSingletons$ZenronixExternalLinkRowKt() {}

    /** The row's icon: the link leaves the app. */
    public static Object linkIcon(Composer composer, int changed) {
        ComposeInterop.icon(ExitToAppKt.getExitToApp(Icons.AutoMirrored.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }

    /** The title of the confirmation before the link opens. */
    public static Object linkContent(Composer composer, int changed) {
        ComposeInterop.label("Continue to the website?", composer, 0);
        return Unit.INSTANCE;
    }
}
