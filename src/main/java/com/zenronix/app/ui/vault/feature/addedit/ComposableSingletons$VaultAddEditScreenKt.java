/*
 * The capture-free composables of the add/edit screen: its section headers, the divider and the
 * save icon.
 */
package com.zenronix.app.ui.vault.feature.addedit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.zenronix.ui.platform.components.header.ZenronixListHeaderTextKt;
import kotlin.Unit;
import unnamed.ComposeInterop;

public final class ComposableSingletons$VaultAddEditScreenKt {
    private ComposableSingletons$VaultAddEditScreenKt() {}

    private static Object header(String label, Composer composer) {
        ZenronixListHeaderTextKt.ZenronixListHeaderText(label, Modifier.Companion, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** The item's header. */
    public static Object itemHeader(ColumnScope scope, Composer composer, int changed) {
        return header("Item information", composer);
    }

    /** The custom fields' header. */
    public static Object customFieldsHeader(ColumnScope scope, Composer composer, int changed) {
        return header("Custom fields", composer);
    }

    /** The notes' header. */
    public static Object notesHeader(ColumnScope scope, Composer composer, int changed) {
        return header("Notes", composer);
    }

    /** The folder's header. */
    public static Object folderHeader(ColumnScope scope, Composer composer, int changed) {
        return header("Folder", composer);
    }

    /** The divider before the custom fields. */
    public static Object customFieldsDivider(ColumnScope scope, Composer composer, int changed) {
        ComposeInterop.divider(composer, 0);
        return Unit.INSTANCE;
    }

    /** The save button's icon. */
    public static Object saveIcon(ColumnScope scope, Composer composer, int changed) {
        ComposeInterop.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), "Save", composer, 0);
        return Unit.INSTANCE;
    }
}
