/*
 * Keeps the folder settings' state and applies user actions to it. Folder names follow the
 * repository's vault data flow for the view model's lifetime. The add-folder dialog is driven by
 * newFolderName: an empty string opens it, input replaces it, and null closes it. Saving trims the
 * name and reports an empty one as an error. Otherwise it creates the folder in a coroutine and
 * then either closes the dialog or stores the exception's message.
 */
package com.zenronix.app.ui.platform.feature.settings.vault

import androidx.lifecycle.viewModelScope
import com.zenronix.app.ZenronixApplication
import com.zenronix.ui.platform.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The vault's folders, the name of the one being added, and the error adding it gave.
 */
data class VaultSettingsState(
    val folderNames: List<String> = emptyList(),
    val newFolderName: String? = null,
    val errorMessage: String? = null,
)

sealed class VaultSettingsEvent {
    data object NavigateBack : VaultSettingsEvent()
}

sealed class VaultSettingsAction {
    data object AddFolderClick : VaultSettingsAction()

    data class FolderNameInput(val name: String) : VaultSettingsAction()

    data object SaveFolderClick : VaultSettingsAction()

    data object DismissDialog : VaultSettingsAction()

    data object ErrorDialogDismiss : VaultSettingsAction()

    data object BackClick : VaultSettingsAction()
}

class VaultSettingsViewModel(private val app: ZenronixApplication) :
    BaseViewModel<VaultSettingsState, VaultSettingsEvent, VaultSettingsAction>(VaultSettingsState()) {
    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared. Each
        // emission replaces only folderNames and keeps the dialog and error fields.
        app.vaultRepository.vaultDataStateFlow
            .onEach { data -> mutableStateFlow.value = state.copy(folderNames = data.folderViewList.map { it.name }) }
            .launchIn(viewModelScope)
    }

    override fun handleAction(action: VaultSettingsAction) = when (action) {
        // Opens the dialog with an empty name; clicking again while it is open resets the typed
        // name to empty.
        VaultSettingsAction.AddFolderClick -> mutableStateFlow.value = state.copy(newFolderName = "")
        is VaultSettingsAction.FolderNameInput -> mutableStateFlow.value = state.copy(newFolderName = action.name)
        VaultSettingsAction.SaveFolderClick -> saveFolder()
        VaultSettingsAction.DismissDialog -> mutableStateFlow.value = state.copy(newFolderName = null)
        VaultSettingsAction.ErrorDialogDismiss -> mutableStateFlow.value = state.copy(errorMessage = null)
        VaultSettingsAction.BackClick -> sendEvent(VaultSettingsEvent.NavigateBack)
    }

    /** Creates the folder through the SDK's folders client; it needs a name. */
    private fun saveFolder() {
        // Whitespace is trimmed, so "  Work " is saved as "Work" and "   " counts as empty.
        val name = state.newFolderName.orEmpty().trim()
        if (name.isEmpty()) {
            mutableStateFlow.value = state.copy(errorMessage = "The name field is required.")
            return
        }
        launch {
            try {
                app.vaultRepository.createFolder(name)
                // Reads state after the suspending call, so folder updates that arrived meanwhile
                // are kept.
                mutableStateFlow.value = state.copy(newFolderName = null)
            } catch (e: Exception) {
                // An exception without a message leaves errorMessage null, so no error dialog
                // appears and the add-folder dialog stays open.
                mutableStateFlow.value = state.copy(errorMessage = e.message)
            }
        }
    }
}
