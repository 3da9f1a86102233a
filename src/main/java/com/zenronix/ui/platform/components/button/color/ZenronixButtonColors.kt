package com.zenronix.ui.platform.components.button.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenronix.ui.platform.theme.ZenronixTheme

/**
 * The colours of an outlined button: its label, its border, and both when disabled.
 */
data class ZenronixOutlinedButtonColors(
    val contentColor: Color,
    val borderColor: Color,
    val disabledColor: Color,
)

@JvmName("zenronixOutlinedButtonColors_RGew2ao")
@Composable
fun zenronixOutlinedButtonColors(
    contentColor: Color,
    borderColor: Color,
    disabledColor: Color = ZenronixTheme.colorScheme.filledButton.foregroundDisabled,
): ZenronixOutlinedButtonColors = ZenronixOutlinedButtonColors(contentColor, borderColor, disabledColor)
