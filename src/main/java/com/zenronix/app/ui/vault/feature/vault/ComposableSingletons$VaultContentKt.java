/*
 * The capture-free composables of the vault's content: its section headers, icons and divider.
 */
package com.zenronix.app.ui.vault.feature.vault;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.ListKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.zenronix.ui.platform.components.header.ZenronixListHeaderTextKt;
import kotlin.Unit;
import unnamed.ComposeInterop;

/**
 * Every member draws one fixed piece of the vault's content and returns Unit.INSTANCE, the value a
 * Kotlin caller expects from a function returning Unit.
 */
public final class ComposableSingletons$VaultContentKt {
    /**
     * The private constructor keeps the class from being instantiated; all its members are static.
     */
    private ComposableSingletons$VaultContentKt() {}

    /**
     * Shared by the three headers, so they differ only in their label.
     */
    private static Object header(String label, Composer composer) {
        // Modifier.Companion is the empty modifier, so each header keeps its default layout.
        ZenronixListHeaderTextKt.ZenronixListHeaderText(label, Modifier.Companion, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** The types section's header. */
    public static Object typesHeader(ColumnScope scope, Composer composer, int changed) {
        return header("Types", composer);
    }

    /** The folders section's header. */
    public static Object foldersHeader(ColumnScope scope, Composer composer, int changed) {
        return header("Folders", composer);
    }

    /** The header of the items in no folder. */
    public static Object noFolderHeader(ColumnScope scope, Composer composer, int changed) {
        return header("No folder", composer);
    }

    /** An item's icon. */
    public static Object itemIcon(ColumnScope scope, Composer composer, int changed) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        ComposeInterop.icon(StarKt.getStar(Icons.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }

    /** A type's or folder's chevron. */
    public static Object chevron(ColumnScope scope, Composer composer, int changed) {
        ComposeInterop.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }

    /** A folder's icon. */
    public static Object folderIcon(ColumnScope scope, Composer composer, int changed) {
        ComposeInterop.icon(ListKt.getList(Icons.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }

    /** The empty vault's icon. */
    public static Object emptyVaultIcon(ColumnScope scope, Composer composer, int changed) {
        ComposeInterop.icon(LockKt.getLock(Icons.Filled.INSTANCE), null, composer, 0);
        return Unit.INSTANCE;
    }

    /** The add button's icon. */
    public static Object addIcon(ColumnScope scope, Composer composer, int changed) {
        // Unlike the other icons here, this one carries a description that accessibility services
        // read out.
        ComposeInterop.icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Add item", composer, 0);
        return Unit.INSTANCE;
    }

    /** The divider between the sections. */
    public static Object sectionDivider(ColumnScope scope, Composer composer, int changed) {
        ComposeInterop.divider(composer, 0);
        return Unit.INSTANCE;
    }
}
