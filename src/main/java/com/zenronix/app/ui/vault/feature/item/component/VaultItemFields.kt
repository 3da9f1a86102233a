package com.zenronix.app.ui.vault.feature.item.component

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.app.ui.vault.feature.item.VaultItemAction
import com.zenronix.app.ui.vault.feature.item.VaultItemViewModel
import com.zenronix.app.ui.vault.model.VaultItemField

/**
 * What an item's fields need to show: the clipboard a value copies to, the labels of the hidden
 * fields revealed, and the view model told of a copy or a reveal.
 */
class VaultItemFieldActions(val clipboard: ClipboardManager, val revealed: Set<String>, val viewModel: VaultItemViewModel) {
    fun copy(label: String, value: String) {
        clipboard.setPrimaryClip(ClipData.newPlainText(label, value))
        viewModel.trySendAction(VaultItemAction.Copied(label))
    }

    fun reveal(label: String) = viewModel.trySendAction(VaultItemAction.RevealToggle(label))
}

/** The fields that have a value: each copies, and a hidden one shows dots until revealed. */
@Composable
fun VaultItemFieldRows(fields: List<VaultItemField>, actions: VaultItemFieldActions) {
    fields.filter { !it.value.isNullOrEmpty() }.forEach { field ->
        VaultItemFieldRow(field.label, field.value!!, field.isHidden, actions)
    }
}

@Composable
fun VaultItemFieldRow(label: String, value: String, isHidden: Boolean, actions: VaultItemFieldActions) {
    val shown = !isHidden || label in actions.revealed
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(label, style = MaterialTheme.typography.labelMedium)
            Text(if (shown) value else "•".repeat(8))
        }
        if (isHidden) TextButton({ actions.reveal(label) }) { Text(if (shown) "Hide" else "Reveal") }
        TextButton({ actions.copy(label, value) }) { Text("Copy") }
    }
}
