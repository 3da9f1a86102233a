/*
 * Shows a list of vault items by name and optional subtitle, each row reporting its id when
 * clicked, or a single line when the list is empty.
 */
package com.zenronix.app.ui.vault.feature.itemlisting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.app.ui.vault.feature.vault.VaultState

/** The items, each opening when clicked, or a line saying there are none. */
@Composable
fun VaultItemListingContent(items: List<VaultState.VaultItem>, onItemClick: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier.padding(horizontal = 16.dp)) {
        if (items.isEmpty()) Text("There are no items in this list.")
        // Clickable comes before the vertical padding in each row's modifier, so the padded area
        // also responds to taps; the callback gets item.id.
        items.forEach { item ->
            Column(Modifier.fillMaxWidth().clickable { onItemClick(item.id) }.padding(vertical = 8.dp)) {
                Text(item.name)
                // The subtitle line appears only when it is not null.
                item.subtitle?.let { Text(it) }
            }
        }
    }
}

@JvmName("previewClickAction")
fun previewListingContentClickAction(): Any = Unit
