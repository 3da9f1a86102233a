/*
 * Shows an SSH key item as an "SSH key" heading over one row for each of its fields that has a
 * value.
 */
package com.zenronix.app.ui.vault.feature.item

import androidx.compose.runtime.Composable
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldActions
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldRows
import com.zenronix.app.ui.vault.model.fields
import com.zenronix.ui.platform.components.header.ZenronixListHeaderText
import com.zenronix.vault.CipherViewType
import com.zenronix.vault.SshKeyView

/** An SSH key's keys and fingerprint. */
@Composable
fun VaultItemSshKeyContent(sshKey: SshKeyView, actions: VaultItemFieldActions) {
    ZenronixListHeaderText("SSH key")
    VaultItemFieldRows(CipherViewType.SshKey(sshKey).fields(), actions)
}

/**
 * Returns Unit as Any with no effect; Java calls it previewCopyAction.
 */
@JvmName("previewCopyAction")
fun previewSshKeyCopyAction(): Any = Unit
