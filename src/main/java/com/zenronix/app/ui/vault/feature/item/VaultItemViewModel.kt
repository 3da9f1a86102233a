/*
 * Holds the state of one item screen and turns its actions into state changes or navigation
 * events. The view model follows the repository's vault data, re-finding the item by id on each
 * update, while handleAction edits the rest of the state; both copy the current state, so neither
 * overwrites the fields the other sets.
 */
package com.zenronix.app.ui.vault.feature.item

import androidx.lifecycle.viewModelScope
import com.zenronix.app.ZenronixApplication
import com.zenronix.ui.platform.base.BaseViewModel
import com.zenronix.vault.CipherView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * One item as it shows: its content, its folder's and organization's names, the hidden fields
 * revealed, whether its deletion is being confirmed, and the message its snackbar shows.
 */
data class VaultItemState(
    val cipher: CipherView? = null,
    val folderName: String? = null,
    val organizationName: String? = null,
    val revealed: Set<String> = emptySet(),
    val isDeleteConfirming: Boolean = false,
    val snackbarMessage: String? = null,
)

sealed class VaultItemEvent {
    data object NavigateBack : VaultItemEvent()

    data class NavigateToEdit(val id: String) : VaultItemEvent()

    data class NavigateToMoveToOrganization(val id: String) : VaultItemEvent()
}

sealed class VaultItemAction {
    data object BackClick : VaultItemAction()

    data object EditClick : VaultItemAction()

    data object MoveToOrganizationClick : VaultItemAction()

    data object DeleteClick : VaultItemAction()

    data object DeleteConfirm : VaultItemAction()

    data object DeleteDismiss : VaultItemAction()

    /** A field's value was copied; [label] names it. */
    data class Copied(val label: String) : VaultItemAction()

    /**
     * Reveal is keyed by label: a label in the set is removed, otherwise added, so two hidden
     * fields both labelled "PIN" reveal and hide together.
     */
    data class RevealToggle(val label: String) : VaultItemAction()

    data object SnackbarDismiss : VaultItemAction()
}

class VaultItemViewModel(private val app: ZenronixApplication, private val itemId: String) :
    BaseViewModel<VaultItemState, VaultItemEvent, VaultItemAction>(VaultItemState()) {
    init {
        // Collected in viewModelScope, so updates stop when the view model is cleared.
        app.vaultRepository.vaultDataStateFlow.onEach { data ->
            val cipher = data.cipherViewList.find { it.id == itemId }
            // An organization is looked up only when the item has an organization id and
            // profileOrganization is not null.
            val organization = cipher?.organizationId?.let { app.sdkRepositories.profileOrganization?.get(it) }
            // Only the three item-derived fields change, so revealed fields, the delete dialog and
            // a pending message survive a vault update.
            mutableStateFlow.value = state.copy(
                cipher = cipher,
                folderName = data.folderViewList.find { it.id == cipher?.folderId }?.name,
                organizationName = organization?.name,
            )
        }.launchIn(viewModelScope)
    }

    /**
     * Navigation clicks send events carrying this view model's id, the delete and snackbar actions
     * change flags in state, and Copied("Username") sets the message "Username copied".
     */
    override fun handleAction(action: VaultItemAction) = when (action) {
        VaultItemAction.BackClick -> sendEvent(VaultItemEvent.NavigateBack)
        VaultItemAction.EditClick -> sendEvent(VaultItemEvent.NavigateToEdit(itemId))
        VaultItemAction.MoveToOrganizationClick -> sendEvent(VaultItemEvent.NavigateToMoveToOrganization(itemId))
        VaultItemAction.DeleteClick -> mutableStateFlow.value = state.copy(isDeleteConfirming = true)
        VaultItemAction.DeleteConfirm -> {
            app.vaultRepository.deleteCipher(itemId)
            sendEvent(VaultItemEvent.NavigateBack)
        }
        VaultItemAction.DeleteDismiss -> mutableStateFlow.value = state.copy(isDeleteConfirming = false)
        is VaultItemAction.Copied -> mutableStateFlow.value = state.copy(snackbarMessage = "${action.label} copied")
        is VaultItemAction.RevealToggle -> mutableStateFlow.value = state.copy(
            revealed = if (action.label in state.revealed) state.revealed - action.label else state.revealed + action.label,
        )
        VaultItemAction.SnackbarDismiss -> mutableStateFlow.value = state.copy(snackbarMessage = null)
    }
}
