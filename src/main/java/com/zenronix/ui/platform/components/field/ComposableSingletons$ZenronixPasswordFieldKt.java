/*
 * The password field's capture-free composable: its leading lock icon.
 */
package com.zenronix.ui.platform.components.field;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixPasswordFieldKt {
    private ComposableSingletons$ZenronixPasswordFieldKt() {}

    /** The field's lock icon. */
    public static Object fieldContent(Composer composer, int changed) {
        ComposeInterop.icon(LockKt.getLock(Icons.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }
}
