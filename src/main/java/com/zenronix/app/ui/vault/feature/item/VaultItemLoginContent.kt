/*
 * Shows a login item as a "Login credentials" heading over its field rows; VaultItemFieldRows
 * skips fields with no value, so those leave no row.
 */
package com.zenronix.app.ui.vault.feature.item

import androidx.compose.runtime.Composable
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldActions
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldRows
import com.zenronix.app.ui.vault.model.fields
import com.zenronix.ui.platform.components.header.ZenronixListHeaderText
import com.zenronix.vault.CipherViewType
import com.zenronix.vault.LoginView

/** A login's credentials. */
@Composable
fun VaultItemLoginContent(login: LoginView, actions: VaultItemFieldActions) {
    ZenronixListHeaderText("Login credentials")
    VaultItemFieldRows(CipherViewType.Login(login).fields(), actions)
}

/**
 * Returns Unit as Any with no side effects; Java calls it previewCopyAction.
 */
@JvmName("previewCopyAction")
fun previewLoginCopyAction(): Any = Unit
