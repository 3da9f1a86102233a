package com.zenronix.app.ui.vault.feature.vault

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.app.ui.vault.feature.vault.handlers.VaultHandlers
import com.zenronix.ui.platform.components.header.ZenronixExpandingHeader
import unnamed.ComposableLambdaDispatcher

/** One of ComposableSingletons$VaultContentKt's members (an icon, a header, a divider), through ComposableLambdaDispatcher. */
@Suppress("UNCHECKED_CAST")
fun vaultSingleton(kind: Int) = ComposableLambdaDispatcher(kind.toByte()) as @Composable ColumnScope.() -> Unit

/**
 * The vault's sections: its item types and its folders (which [foldersExpanded] shows or hides),
 * each with how many items it holds, then [noFolderItems], the items in no folder.
 */
@Composable
fun ColumnScope.VaultContent(
    state: VaultState,
    foldersExpanded: MutableState<Boolean>,
    handlers: VaultHandlers,
    noFolderItems: @Composable () -> Unit,
) {
    vaultSingleton(17)()
    state.types.forEach { item ->
        VaultGroupRow(item.type.label, item.count, Modifier.clickable { handlers.onTypeClick(item.type) })
    }
    vaultSingleton(11)()
    vaultSingleton(16)()
    ZenronixExpandingHeader("Show folders (${state.folders.size})", "Hide folders", foldersExpanded.value, { foldersExpanded.value = !foldersExpanded.value })
    if (foldersExpanded.value) {
        state.folders.forEach { folder ->
            VaultGroupRow(folder.name, folder.count, Modifier.clickable { handlers.onFolderClick(folder.id) }, vaultSingleton(15))
        }
    }
    vaultSingleton(11)()
    vaultSingleton(18)()
    noFolderItems()
}

/** A type or folder: its name and item count, with [icon] before them when given. */
@Composable
private fun VaultGroupRow(name: String, count: Int, modifier: Modifier, icon: (@Composable ColumnScope.() -> Unit)? = null) {
    Row(modifier.fillMaxWidth().padding(vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        icon?.let { Column(content = it) }
        Text(name, Modifier.weight(1f))
        Text(count.toString())
        Column(content = vaultSingleton(10))
    }
}
