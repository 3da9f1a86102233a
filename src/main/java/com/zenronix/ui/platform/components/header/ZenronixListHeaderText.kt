/*
 * Draws a section title in the theme's labelLarge style and primary colour, with 8dp above and
 * below to set it off from the items.
 */
package com.zenronix.ui.platform.components.header

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The header of a list's section.
 */
@Composable
fun ZenronixListHeaderText(label: String, modifier: Modifier = Modifier) {
    Text(label, modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
}
