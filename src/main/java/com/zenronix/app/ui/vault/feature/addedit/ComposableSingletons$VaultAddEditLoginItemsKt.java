/*
 * The capture-free composables of a login's add/edit fields: their header, the generate icon and
 * the divider after them.
 */
package com.zenronix.app.ui.vault.feature.addedit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.zenronix.ui.platform.components.header.ZenronixListHeaderTextKt;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$VaultAddEditLoginItemsKt {
    private ComposableSingletons$VaultAddEditLoginItemsKt() {}

    /** The header. */
    public static Object header(ColumnScope scope, Composer composer, int changed) {
        ZenronixListHeaderTextKt.ZenronixListHeaderText("Login credentials", Modifier.Companion, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** The icon before the generate button. */
    public static Object generateIcon(ColumnScope scope, Composer composer, int changed) {
        ComposeInterop.icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }

    /** The divider after the fields. */
    public static Object fieldsDivider(ColumnScope scope, Composer composer, int changed) {
        ComposeInterop.divider(composer, 0);
        return Unit.INSTANCE;
    }
}
