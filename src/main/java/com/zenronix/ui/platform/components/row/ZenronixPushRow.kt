/*
 * Draws a full-width row of text with a chevron at its end. Because clickable comes before the
 * padding, the padded area takes clicks too and calls onClick.
 */
package com.zenronix.ui.platform.components.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.ui.platform.components.componentSingleton

/** A row that opens another screen: its [text] and a chevron; clicking it calls [onClick]. */
@Composable
fun ZenronixPushRow(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the text all the width the chevron leaves, keeping the chevron at the
        // end.
        Text(text, Modifier.weight(1f))
        componentSingleton(26)()
    }
}
