package com.zenronix.ui.platform.components.button.model

/** A button's label and what clicking it does. */
data class ZenronixButtonData(val label: String, val onClick: () -> Unit)
