/*
 * Shows an identity item as a fixed "Personal details" heading over one row per identity field
 * that has a value, each using the given actions to copy or reveal.
 */
package com.zenronix.app.ui.vault.feature.item

import androidx.compose.runtime.Composable
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldActions
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldRows
import com.zenronix.app.ui.vault.model.fields
import com.zenronix.ui.platform.components.header.ZenronixListHeaderText
import com.zenronix.vault.CipherViewType
import com.zenronix.vault.IdentityView

/** An identity's personal details. */
@Composable
fun VaultItemIdentityContent(identity: IdentityView, actions: VaultItemFieldActions) {
    ZenronixListHeaderText("Personal details")
    VaultItemFieldRows(CipherViewType.Identity(identity).fields(), actions)
}

/**
 * Returns Unit as Any with no side effects; Java calls it previewCopyAction.
 */
@JvmName("previewCopyAction")
fun previewIdentityCopyAction(): Any = Unit
