/*
 * The scaffold's capture-free composables: its empty top and bottom bars, which a screen replaces.
 */
package com.zenronix.ui.platform.components.scaffold;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableSingletons$ZenronixScaffoldKt {
    private ComposableSingletons$ZenronixScaffoldKt() {}

    /** The top bar a screen gives none of. */
    public static Object scaffoldContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    /** The bottom bar a screen gives none of. */
    public static Object scaffoldExtraContent(Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
