/*
 * Lays out a bank account item in call order: a row of two columns filled by vaultSingleton, the
 * rows of fields that have a value, then one more column from vaultSingleton.
 */
package com.zenronix.app.ui.vault.feature.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldActions
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldRows
import com.zenronix.app.ui.vault.feature.vault.vaultSingleton
import com.zenronix.app.ui.vault.model.fields
import com.zenronix.vault.BankAccountView
import com.zenronix.vault.CipherViewType

/** A bank account's details, under its icon and header. */
@Composable
fun VaultItemBankAccountContent(bankAccount: BankAccountView, actions: VaultItemFieldActions) {
    Row {
        Column(content = vaultSingleton(20))
        Column(content = vaultSingleton(22))
    }
    // Wrapping the view in CipherViewType.BankAccount lets the shared fields() extension list its
    // fields, which VaultItemFieldRows shows with the given actions.
    VaultItemFieldRows(CipherViewType.BankAccount(bankAccount).fields(), actions)
    Column(content = vaultSingleton(21))
}

/**
 * Java sees this as previewCopyAction; it and the three below take nothing, do nothing and return
 * Unit as Any.
 */
@JvmName("previewCopyAction")
fun previewBankAccountCopyAction(): Any = Unit

@JvmName("previewRevealAction")
fun previewBankAccountRevealAction(): Any = Unit

@JvmName("previewClickAction")
fun previewBankAccountClickAction(): Any = Unit

@JvmName("previewOpenAction")
fun previewBankAccountOpenAction(): Any = Unit
