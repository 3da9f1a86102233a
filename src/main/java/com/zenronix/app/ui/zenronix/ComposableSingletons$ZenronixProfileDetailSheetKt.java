/*
 * The capture-free composable of the profile detail sheet: the line above its values.
 */
package com.zenronix.app.ui.zenronix;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.zenronix.ui.platform.components.header.ZenronixListHeaderTextKt;
import kotlin.Unit;

public final class ComposableSingletons$ZenronixProfileDetailSheetKt {
    private ComposableSingletons$ZenronixProfileDetailSheetKt() {}

    /** The line above the values. */
    public static Object sheetContent(Composer composer, int changed) {
        ZenronixListHeaderTextKt.ZenronixListHeaderText("Read from the document", Modifier.Companion, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
