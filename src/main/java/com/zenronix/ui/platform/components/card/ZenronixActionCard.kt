/*
 * Draws a card that asks the user to act: a title row, a body text and one or two buttons.
 * ZenronixActionCard builds a ComposeLambda from its arguments and invokes it at once as a
 * composable. restartZenronixActionCard takes the same values, in the same order as that
 * constructor gets them, and lays out the card.
 */
package com.zenronix.ui.platform.components.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.ui.platform.components.button.model.ZenronixButtonData
import unnamed.ComposeLambda

/**
 * A card that asks for an action: its [title] and [cardText], its [actionButton] and, when given,
 * a second button, a close button ([onDismissClick]) and [leadingContent] beside the title.
 */
@Composable
fun ZenronixActionCard(
    title: String,
    cardText: String,
    actionButton: ZenronixButtonData,
    modifier: Modifier = Modifier,
    secondaryButton: ZenronixButtonData? = null,
    onDismissClick: (() -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
) {
    // The arguments follow restartZenronixActionCard's parameter order, not this function's, and
    // the trailing 0, 0 sit where that function takes changed and default. The nullable cast keeps
    // a null leadingContent as null.
    @Suppress("UNCHECKED_CAST")
    (ComposeLambda(title, modifier, actionButton, onDismissClick, cardText, secondaryButton, leadingContent as Function2<*, *, *>?, 0, 0) as @Composable () -> Unit)()
}

/** Composes the action card again, as its restart lambda does. */
@Composable
fun restartZenronixActionCard(
    title: String,
    modifier: Modifier,
    actionButton: ZenronixButtonData,
    onDismissClick: (() -> Unit)?,
    cardText: String,
    secondaryButton: ZenronixButtonData?,
    leadingContent: (@Composable () -> Unit)?,
    changed: Int,
    default: Int,
): Any {
    // The card spans its parent's width, with 8dp above and below to space it from the cards next
    // to it.
    Card(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                leadingContent?.invoke()
                // Weight 1f gives the title all the width the leading content leaves, which pushes
                // the close button to the row's end.
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                if (onDismissClick != null) IconButton(onDismissClick) { Icon(Icons.Filled.Close, "Close") }
            }
            Text(cardText, Modifier.padding(vertical = 8.dp))
            Row {
                Button(actionButton.onClick) { Text(actionButton.label) }
                // The outlined button appears only when secondaryButton is given, 8dp after the
                // filled action button.
                secondaryButton?.let { OutlinedButton(it.onClick, Modifier.padding(start = 8.dp)) { Text(it.label) } }
            }
        }
    }
    return Unit
}
