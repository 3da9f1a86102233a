package com.zenronix.app.ui.vault.feature.addedit

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.zenronix.app.ui.vault.feature.vault.vaultSingleton
import com.zenronix.app.ui.vault.model.VaultItemCipherType
import com.zenronix.app.ui.vault.model.fieldLabels

/** A passport's fields under their header; dates are typed as the passport prints them. */
@Composable
fun VaultAddEditPassportItems(values: Map<String, String>, onInput: (String, String) -> Unit) {
    Column(content = vaultSingleton(3))
    AddEditTypeFields(VaultItemCipherType.PASSPORT.fieldLabels(), values, onInput)
}
