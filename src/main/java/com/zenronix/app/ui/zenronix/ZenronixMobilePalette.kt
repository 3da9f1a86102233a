package com.zenronix.app.ui.zenronix

import androidx.compose.ui.graphics.Color

/** The workspace's colours: its panels' background, the selected item's accent and muted text. */
data class ZenronixMobilePalette(val panel: Color, val accent: Color, val muted: Color) {
    companion object {
        val Default = ZenronixMobilePalette(Color(0xFFE8EEF8), Color(0xFF175DDC), Color(0xFF5A6D91))
    }
}
