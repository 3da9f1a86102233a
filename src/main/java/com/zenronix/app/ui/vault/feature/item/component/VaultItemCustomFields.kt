package com.zenronix.app.ui.vault.feature.item.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.zenronix.app.ui.vault.feature.vault.vaultSingleton
import com.zenronix.app.ui.vault.model.VaultLinkedFieldType
import com.zenronix.vault.FieldType
import com.zenronix.vault.FieldView
import com.zenronix.vault.LoginView

/**
 * An item's custom fields under their header: text, hidden text, a flag as Yes or No, or the value
 * of the login field that a linked one stands for.
 */
@Composable
fun VaultItemCustomFields(fields: List<FieldView>, login: LoginView?, actions: VaultItemFieldActions) {
    if (fields.isEmpty()) return
    Column(content = vaultSingleton(26))
    fields.forEach { field ->
        val name = field.name.orEmpty()
        when (field.type) {
            FieldType.BOOLEAN -> VaultItemFieldRow(name, if (field.value == "true") "Yes" else "No", false, actions)
            FieldType.LINKED -> when (val linked = VaultLinkedFieldType.fromId(field.linkedId)) {
                VaultLinkedFieldType.USERNAME -> VaultItemFieldRow("$name (linked to Username)", login?.username.orEmpty(), false, actions)
                VaultLinkedFieldType.PASSWORD -> VaultItemFieldRow("$name (linked to Password)", login?.password.orEmpty(), true, actions)
                null -> VaultItemFieldRow(name, "", false, actions)
            }
            else -> VaultItemFieldRow(name, field.value.orEmpty(), field.type == FieldType.HIDDEN, actions)
        }
    }
}
