/*
 * Shows the sends held in SendViewModel's state and turns every tap into a SendAction. The view
 * model answers with a SendEvent, and the screen hands that event to the matching navigation
 * callback. While the list is empty, the add buttons sit on an action card. Otherwise each send is
 * drawn from its label and callbacks, and two add buttons follow the list.
 */
package com.zenronix.app.ui.tools.feature.send

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar
import com.zenronix.ui.platform.components.button.model.ZenronixButtonData
import com.zenronix.ui.platform.components.card.ZenronixActionCard
import unnamed.ComposeLambda

/** The account's sends, each opening when clicked or edited with its "Edit", and the buttons that add a text or file send (on a card while there are none). */
@Composable
fun SendScreen(
    viewModel: SendViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToAdd: (Boolean) -> Unit,
    onNavigateToView: (String) -> Unit,
    onNavigateToEdit: (String) -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    EventsEffect(viewModel) { event ->
        when (event) {
            SendEvent.NavigateBack -> onNavigateBack()
            is SendEvent.NavigateToAdd -> onNavigateToAdd(event.isFile)
            is SendEvent.NavigateToView -> onNavigateToView(event.id)
            is SendEvent.NavigateToEdit -> onNavigateToEdit(event.id)
        }
    }
    // The back arrow goes through BackClick, which comes back as NavigateBack and only then
    // reaches onNavigateBack.
    Scaffold(topBar = { ZenronixTopAppBar("Send") { viewModel.trySendAction(SendAction.BackClick) } }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            // Shared by both pairs of add buttons: false asks for a text send, true for a file
            // send.
            val onAdd = { isFile: Boolean -> viewModel.trySendAction(SendAction.AddClick(isFile)) }
            // The state starts with an empty list, so the card also shows until the view model's
            // first load has finished.
            if (state.sends.isEmpty()) {
                ZenronixActionCard(
                    "There are no sends.",
                    "A send shares a text or a file, encrypted under its own key.",
                    ZenronixButtonData("New text send") { onAdd(false) },
                    secondaryButton = ZenronixButtonData("New file send") { onAdd(true) },
                )
            }
            val onClick = { send: SendState.SendItem -> viewModel.trySendAction(SendAction.SendClick(send.id)) }
            val onEditClick = { send: SendState.SendItem -> viewModel.trySendAction(SendAction.EditClick(send.id)) }
            val border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
            // Each send gets a label of its name and kind, e.g. "Notes (text)" for a text send
            // named Notes.
            state.sends.forEach { send ->
                val label = "${send.name} (${if (send.isFile) "file" else "text"})"
                // The item is built from the send, its label, the click and edit callbacks, the
                // medium shape and the shared border, then invoked as a composable.
                @Suppress("UNCHECKED_CAST")
                (ComposeLambda(send, label, Modifier, onClick, onEditClick, MaterialTheme.shapes.medium, border, 0, 0) as @Composable () -> Unit)()
            }
            // This is the inverse of the check above, so exactly one set of add buttons is on
            // screen at a time.
            if (state.sends.isNotEmpty()) {
                Row {
                    Button({ onAdd(false) }) { Text("New text send") }
                    Button({ onAdd(true) }, Modifier.padding(start = 8.dp)) { Text("New file send") }
                }
            }
        }
    }
}
