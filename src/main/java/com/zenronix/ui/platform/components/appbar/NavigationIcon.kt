package com.zenronix.ui.platform.components.appbar

import androidx.compose.ui.graphics.vector.ImageVector

/** A top bar's navigation button: its icon, the icon's description, and what clicking it does. */
data class NavigationIcon(
    val navigationIcon: ImageVector,
    val navigationIconContentDescription: String,
    val onNavigationIconClick: () -> Unit,
)
