/*
 * Lays out a card in call order: a row of two vaultSingleton columns, the card's field rows, then
 * a closing vaultSingleton column.
 */
package com.zenronix.app.ui.vault.feature.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldActions
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldRows
import com.zenronix.app.ui.vault.feature.vault.vaultSingleton
import com.zenronix.app.ui.vault.model.fields
import com.zenronix.vault.CardView
import com.zenronix.vault.CipherViewType

/** A card's details, under its icon and header. */
@Composable
fun VaultItemCardContent(card: CardView, actions: VaultItemFieldActions) {
    Row {
        Column(content = vaultSingleton(25))
        Column(content = vaultSingleton(23))
    }
    // The card is wrapped in CipherViewType.Card so the shared fields() extension can list its
    // fields.
    VaultItemFieldRows(CipherViewType.Card(card).fields(), actions)
    Column(content = vaultSingleton(24))
}

/**
 * Java sees this as previewCopyAction; it does nothing and returns Unit as Any.
 */
@JvmName("previewCopyAction")
fun previewCardCopyAction(): Any = Unit
