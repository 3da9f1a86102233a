package com.zenronix.ui.platform.components.segment

/** A row of segmented buttons: their labels and the one selected. */
data class SegmentedButtonState(val options: List<String>, val selectedIndex: Int)
