/*
 * Draws a full-width row with a label and a switch. A tap anywhere on the row calls
 * onCheckedChange with the opposite of isChecked.
 */
package com.zenronix.ui.platform.components.toggle

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A switch with its label; the whole row turns it, asking [onCheckedChange] for the new value.
 */
@Composable
fun ZenronixSwitch(label: String, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().toggleable(isChecked, onValueChange = onCheckedChange).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        // The switch has no handler of its own, so the row's toggleable is the only touch target
        // and the switch just mirrors isChecked.
        Switch(isChecked, null)
    }
}
