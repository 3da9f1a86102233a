/*
 * The capture-free composable of an item's custom fields: its header.
 */
package com.zenronix.app.ui.vault.feature.item.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.zenronix.ui.platform.components.header.ZenronixListHeaderTextKt;
import kotlin.Unit;

/**
 * Static holder for the custom fields heading; the method ignores its scope and changed arguments,
 * and everything it passes is fixed.
 */
public final class ComposableSingletons$VaultItemCustomFieldsKt {
    /**
     * The private constructor stops other code from creating an instance.
     */
    private ComposableSingletons$VaultItemCustomFieldsKt() {}

    /** The header. */
    public static Object header(ColumnScope scope, Composer composer, int changed) {
        // The heading is a literal, so renaming it touches only this line.
        ZenronixListHeaderTextKt.ZenronixListHeaderText("Custom fields", Modifier.Companion, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
