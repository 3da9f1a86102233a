/*
 * Draws a small top bar that does not collapse. It shows a back arrow only when a click handler is
 * passed.
 */
package com.zenronix.ui.platform.components.appbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * A screen's top bar: its title, and a back button when [onNavigationClick] is given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenronixTopAppBar(title: String, onNavigationClick: (() -> Unit)? = null) {
    // No scroll behaviour or colours are given, so the Material defaults apply.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            if (onNavigationClick != null) {
                // The auto-mirrored arrow points the other way in right-to-left layouts.
                // Accessibility services read "Back" as its description.
                IconButton(onNavigationClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            }
        },
    )
}
