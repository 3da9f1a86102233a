/*
 * The row of actions' capture-free composable: the divider above the actions.
 */
package com.zenronix.ui.platform.components.row;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$ZenronixRowOfActionsKt {
    private ComposableSingletons$ZenronixRowOfActionsKt() {}

    /** The divider above the actions. */
    public static Object rowContent(Composer composer, int changed) {
        ComposeInterop.divider(composer, 0);
        return Unit.INSTANCE;
    }
}
