/*
 * Draws an outlined button on a transparent background. Its colours come from
 * ZenronixOutlinedButtonColors: the content colour, the border colour, and a single disabled
 * colour used for both border and content when the button is off. Dense buttons use tighter
 * padding. If no shape or text style is given, it falls back to the Material outlined shape and
 * the default text style.
 */
package com.zenronix.ui.platform.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.zenronix.ui.platform.components.button.color.ZenronixOutlinedButtonColors

/**
 * An outlined button with a label and an optional leading icon.
 */
@Composable
fun ZenronixOutlinedButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    iconContentDescription: String? = null,
    isEnabled: Boolean = true,
    isDense: Boolean = false,
    colors: ZenronixOutlinedButtonColors,
    textStyle: TextStyle? = null,
    shape: Shape? = null,
) {
    // The border is set here and switches to disabledColor together with isEnabled. isDense swaps
    // the default padding for 12 dp horizontal and 4 dp vertical.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = shape ?: ButtonDefaults.outlinedShape,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent,
            contentColor = colors.contentColor,
            disabledContentColor = colors.disabledColor,
        ),
        border = BorderStroke(1.dp, if (isEnabled) colors.borderColor else colors.disabledColor),
        contentPadding = if (isDense) PaddingValues(horizontal = 12.dp, vertical = 4.dp) else ButtonDefaults.ContentPadding,
    ) {
        // The 18 dp icon is drawn only when a painter is given. A null description marks it as
        // decorative.
        if (icon != null) Icon(icon, iconContentDescription, Modifier.size(18.dp))
        // When no textStyle is passed, the fallback is TextStyle.Default, not a style taken from
        // the theme.
        Text(label, style = textStyle ?: TextStyle.Default)
    }
}
