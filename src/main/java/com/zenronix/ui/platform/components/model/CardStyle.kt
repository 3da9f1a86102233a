package com.zenronix.ui.platform.components.model

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Where a card sits in a group of cards, which decides the corners it rounds.
 */
enum class CardStyle { Top, Middle, Bottom, Full }

/** The card's background, with the corners its place in the group rounds. */
@Composable
fun Modifier.cardStyle(style: CardStyle): Modifier {
    val top = if (style == CardStyle.Top || style == CardStyle.Full) 12.dp else 0.dp
    val bottom = if (style == CardStyle.Bottom || style == CardStyle.Full) 12.dp else 0.dp
    return background(MaterialTheme.colorScheme.surfaceContainer, RoundedCornerShape(top, top, bottom, bottom)).padding(8.dp)
}
