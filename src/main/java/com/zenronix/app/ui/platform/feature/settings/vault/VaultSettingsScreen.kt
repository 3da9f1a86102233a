/*
 * Renders VaultSettingsState and turns each gesture into a VaultSettingsAction sent to the view
 * model; NavigateBack is the only event it handles. At most one dialog shows at a time. An error
 * message takes precedence over the add-folder dialog, which stays on screen while newFolderName
 * is not null.
 */
package com.zenronix.app.ui.platform.feature.settings.vault

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar
import com.zenronix.ui.platform.components.dialog.ZenronixBasicDialog
import com.zenronix.ui.platform.components.field.ZenronixTextField

/** The vault's folders, and the dialog that adds one. */
@Composable
fun VaultSettingsScreen(viewModel: VaultSettingsViewModel, onNavigateBack: () -> Unit) {
    val state by viewModel.stateFlow.collectAsState()
    EventsEffect(viewModel) { event ->
        when (event) {
            VaultSettingsEvent.NavigateBack -> onNavigateBack()
        }
    }
    val dismiss = { viewModel.trySendAction(VaultSettingsAction.DismissDialog) }
    when {
        // The error is checked first. When saving fails, the add-folder dialog is hidden but its
        // name stays in state, and the dialog returns once the error is dismissed.
        state.errorMessage != null -> ZenronixBasicDialog("An error has occurred", state.errorMessage!!, { viewModel.trySendAction(VaultSettingsAction.ErrorDialogDismiss) })
        state.newFolderName != null -> AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = { TextButton({ viewModel.trySendAction(VaultSettingsAction.SaveFolderClick) }) { Text("Save") } },
            dismissButton = { TextButton(dismiss) { Text("Cancel") } },
            title = { Text("Add folder") },
            text = { ZenronixTextField("Folder name", state.newFolderName!!, { viewModel.trySendAction(VaultSettingsAction.FolderNameInput(it)) }) },
        )
    }
    Scaffold(topBar = { ZenronixTopAppBar("Folders") { viewModel.trySendAction(VaultSettingsAction.BackClick) } }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            // The message and the list never show together, because forEach over an empty list
            // draws nothing.
            if (state.folderNames.isEmpty()) Text("There are no folders to list.")
            state.folderNames.forEach { Text(it, Modifier.padding(vertical = 8.dp)) }
            Button({ viewModel.trySendAction(VaultSettingsAction.AddFolderClick) }) { Text("Add folder") }
        }
    }
}
