/*
 * Draws the move-to-organization screen from its view model's state: a radio list of
 * organizations, a move button for the one picked, and an error dialog whenever the state carries
 * a message. Every input is forwarded as an action. The only event, going back, is handed to the
 * caller's callback.
 */
package com.zenronix.app.ui.vault.feature.movetoorganization

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar
import com.zenronix.ui.platform.components.dialog.ZenronixBasicDialog

/** Moves an item to one of the account's organizations. */
@Composable
fun VaultMoveToOrganizationScreen(viewModel: VaultMoveToOrganizationViewModel, onNavigateBack: () -> Unit) {
    val state by viewModel.stateFlow.collectAsState()
    EventsEffect(viewModel) { event ->
        when (event) {
            VaultMoveToOrganizationEvent.NavigateBack -> onNavigateBack()
        }
    }
    // The state, not the dialog, decides whether it shows. It stays until the dismiss action
    // clears errorMessage in the view model.
    state.errorMessage?.let {
        ZenronixBasicDialog("An error has occurred", it, { viewModel.trySendAction(VaultMoveToOrganizationAction.ErrorDialogDismiss) })
    }
    Scaffold(topBar = { ZenronixTopAppBar("Move to organization") { viewModel.trySendAction(VaultMoveToOrganizationAction.BackClick) } }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            moveToOrganizationContent(
                state,
                { viewModel.trySendAction(VaultMoveToOrganizationAction.OrganizationSelect(it)) },
                { viewModel.trySendAction(VaultMoveToOrganizationAction.MoveClick(it)) },
            )
        }
    }
}

/** The organizations to pick from, and the button that moves the item to the one picked. */
@Composable
fun moveToOrganizationContent(state: VaultMoveToOrganizationState, onOrganizationSelect: (String) -> Unit, onMoveClick: (String) -> Unit): Any {
    Text("Move ${state.cipherName} to an organization. Its members will share the item.")
    // With an empty list nothing can be selected, so this line shows and the move button does not.
    if (state.organizations.isEmpty()) Text("You have no organizations.")
    state.organizations.forEach { organization ->
        Row(
            Modifier.fillMaxWidth().selectable(organization.id == state.selectedOrganizationId) { onOrganizationSelect(organization.id) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null onClick leaves clicks to the row's selectable, so the radio button only
            // reflects the selection.
            RadioButton(organization.id == state.selectedOrganizationId, null)
            Text(organization.name)
        }
    }
    // The button exists only while an organization is picked. It passes that id, so the move uses
    // the selection the user sees.
    state.selectedOrganizationId?.let { id -> Button({ onMoveClick(id) }, Modifier.fillMaxWidth()) { Text("Move item") } }
    return Unit
}
