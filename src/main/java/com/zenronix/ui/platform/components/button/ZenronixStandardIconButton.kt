/*
 * Draws an icon button from a drawable resource in colours the caller chooses. It is clipped to an
 * optional shape, square by default, and uses a smaller icon when dense. Because @JvmName fixes
 * the function's name on the JVM, Java callers use that name.
 */
package com.zenronix.ui.platform.components.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * An icon button drawing the drawable [iconRes] in the given colours.
 */
@JvmName("ZenronixStandardIconButton_0nD_MI0_2")
@Composable
fun ZenronixStandardIconButton(
    iconRes: Int,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    isEnabled: Boolean = true,
    isDense: Boolean = false,
    contentColor: Color,
    disabledContentColor: Color,
) {
    // The clip is added to the caller's modifier, so whatever the button draws stays inside shape.
    // A null shape falls back to RectangleShape.
    IconButton(
        onClick = onClick,
        modifier = modifier.clip(shape ?: RectangleShape),
        enabled = isEnabled,
        colors = IconButtonDefaults.iconButtonColors(contentColor = contentColor, disabledContentColor = disabledContentColor),
    ) {
        // painterResource loads the drawable with the id iconRes. The icon is 16 dp when dense and
        // 24 dp otherwise.
        Icon(painterResource(iconRes), contentDescription, Modifier.size(if (isDense) 16.dp else 24.dp))
    }
}
