/*
 * The capture-free composable of an item's attachments: its header.
 */
package com.zenronix.app.ui.vault.feature.item.component;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.zenronix.ui.platform.components.header.ZenronixListHeaderTextKt;
import kotlin.Unit;

/**
 * Static holder for the attachments heading; the method ignores its scope and changed arguments,
 * and everything it passes is fixed.
 */
public final class ComposableSingletons$VaultItemAttachmentsKt {
    /**
     * The private constructor stops other code from creating an instance.
     */
    private ComposableSingletons$VaultItemAttachmentsKt() {}

    /** The header. */
    public static Object header(ColumnScope scope, Composer composer, int changed) {
        ZenronixListHeaderTextKt.ZenronixListHeaderText("Attachments", Modifier.Companion, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
