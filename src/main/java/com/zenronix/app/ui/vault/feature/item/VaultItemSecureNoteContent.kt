/*
 * Shows a secure note as a "Note" heading over one copyable row of its text; a null note becomes
 * an empty string, so the row appears even then.
 */
package com.zenronix.app.ui.vault.feature.item

import androidx.compose.runtime.Composable
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldActions
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldRow
import com.zenronix.ui.platform.components.header.ZenronixListHeaderText

/** A secure note's text. */
@Composable
fun VaultItemSecureNoteContent(notes: String?, actions: VaultItemFieldActions) {
    ZenronixListHeaderText("Note")
    VaultItemFieldRow("Note", notes.orEmpty(), false, actions)
}

@JvmName("previewCopyAction")
fun previewSecureNoteCopyAction(): Any = Unit
