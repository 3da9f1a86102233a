/*
 * The capture-free composable of a passport's add/edit fields: their header.
 */
package com.zenronix.app.ui.vault.feature.addedit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.zenronix.ui.platform.components.header.ZenronixListHeaderTextKt;
import kotlin.Unit;

/**
 * Has only static members; the private constructor keeps it from being created.
 */
public final class ComposableSingletons$VaultAddEditPassportItemsKt {
    private ComposableSingletons$VaultAddEditPassportItemsKt() {}

    /** The header. */
    public static Object header(ColumnScope scope, Composer composer, int changed) {
        // Modifier.Companion is the empty modifier, and both trailing ints are zero.
        ZenronixListHeaderTextKt.ZenronixListHeaderText("Passport details", Modifier.Companion, composer, 0, 0);
        // Unit.INSTANCE is Kotlin's Unit value, returned through the Object result type.
        return Unit.INSTANCE;
    }
}
