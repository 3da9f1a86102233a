/*
 * Draws a tool tip's card with a title, a description and a row of actions. ZenronixToolTip builds
 * a ComposeLambda from its arguments and invokes it as a composable. restartZenronixToolTip takes
 * the same values in the same order and lays out the card. The right slot shows the caller's
 * action, or else a Close button that hides the tool tip before onDismiss runs.
 */
package com.zenronix.ui.platform.components.tooltip

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import unnamed.ComposeLambda

/**
 * A tool tip's card: its [title] and [description], then [leftAction] and [rightAction]; by
 * default the right action is "Close", which hides [tooltipState] and then calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenronixToolTip(
    tooltipState: TooltipState,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    leftAction: @Composable RowScope.() -> Unit = {},
    rightAction: (@Composable RowScope.() -> Unit)? = null,
) {
    // Class.cast types both action slots as three-argument functions and lets a null rightAction
    // through as null.
    @Suppress("UNCHECKED_CAST")
    (ComposeLambda(tooltipState, title, description, modifier, onDismiss, Function3::class.java.cast(leftAction), Function3::class.java.cast(rightAction), 0, 0) as @Composable () -> Unit)()
}

/** Composes the tool tip again, as its restart lambda does. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun restartZenronixToolTip(
    tooltipState: TooltipState,
    title: String,
    description: String,
    modifier: Modifier,
    onDismiss: () -> Unit,
    leftAction: @Composable RowScope.() -> Unit,
    rightAction: (@Composable RowScope.() -> Unit)?,
    changed: Int,
    default: Int,
): Any {
    Card(modifier.padding(8.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            Text(description, Modifier.padding(vertical = 4.dp))
            Row {
                leftAction()
                // The weighted spacer pushes the right action to the row's end, whatever the left
                // action's width.
                Spacer(Modifier.weight(1f))
                if (rightAction != null) {
                    rightAction()
                } else {
                    // dismiss suspends, so the click launches it in a scope tied to this
                    // composition, and onDismiss runs only after the hide has finished.
                    val scope = rememberCoroutineScope()
                    TextButton({ scope.launch { tooltipState.dismiss(); onDismiss() } }) { Text("Close") }
                }
            }
        }
    }
    return Unit
}
