/*
 * Holds the state of moving one item into an organization. The item's name is read when the view
 * model is built. The organizations are loaded, sorted by name, with the first one preselected. A
 * move click saves the item with the chosen organization. The item is read again at move time, so
 * the check and the save work on its current copy rather than the one seen at construction.
 */
package com.zenronix.app.ui.vault.feature.movetoorganization

import com.zenronix.app.ZenronixApplication
import com.zenronix.organizations.ProfileOrganization
import com.zenronix.ui.platform.base.BaseViewModel

/**
 * The item being moved, the account's organizations (from the app's store) and the one picked.
 */
data class VaultMoveToOrganizationState(
    val cipherName: String = "",
    val organizations: List<ProfileOrganization> = emptyList(),
    val selectedOrganizationId: String? = null,
    val errorMessage: String? = null,
)

sealed class VaultMoveToOrganizationEvent {
    data object NavigateBack : VaultMoveToOrganizationEvent()
}

sealed class VaultMoveToOrganizationAction {
    data class OrganizationSelect(val id: String) : VaultMoveToOrganizationAction()

    data class MoveClick(val organizationId: String) : VaultMoveToOrganizationAction()

    data object BackClick : VaultMoveToOrganizationAction()

    data object ErrorDialogDismiss : VaultMoveToOrganizationAction()
}

class VaultMoveToOrganizationViewModel(private val app: ZenronixApplication, private val cipherId: String) :
    BaseViewModel<VaultMoveToOrganizationState, VaultMoveToOrganizationEvent, VaultMoveToOrganizationAction>(
        VaultMoveToOrganizationState(cipherName = app.vaultRepository.getCipher(cipherId)?.name.orEmpty()),
    ) {
    init {
        launch {
            // A missing profileOrganization source gives an empty list, which leaves
            // selectedOrganizationId null and hides the move button.
            val organizations = app.sdkRepositories.profileOrganization?.list().orEmpty().sortedBy { it.name }
            // Copies the current state, so the item's name read at construction is kept.
            mutableStateFlow.value = state.copy(organizations = organizations, selectedOrganizationId = organizations.firstOrNull()?.id)
        }
    }

    override fun handleAction(action: VaultMoveToOrganizationAction) = when (action) {
        is VaultMoveToOrganizationAction.OrganizationSelect -> mutableStateFlow.value = state.copy(selectedOrganizationId = action.id)
        is VaultMoveToOrganizationAction.MoveClick -> move(action.organizationId)
        VaultMoveToOrganizationAction.BackClick -> sendEvent(VaultMoveToOrganizationEvent.NavigateBack)
        VaultMoveToOrganizationAction.ErrorDialogDismiss -> mutableStateFlow.value = state.copy(errorMessage = null)
    }

    /** The item goes to the organization; one already in an organization stays there. */
    private fun move(organizationId: String) {
        // If the item is gone, there is nothing to move and the screen simply closes.
        val cipher = app.vaultRepository.getCipher(cipherId) ?: return sendEvent(VaultMoveToOrganizationEvent.NavigateBack)
        // In this case nothing is saved, and the screen stays open showing the error until it is
        // dismissed.
        if (cipher.organizationId != null) {
            mutableStateFlow.value = state.copy(errorMessage = "This item already belongs to an organization.")
            return
        }
        app.vaultRepository.saveCipher(cipher.copy(organizationId = organizationId))
        sendEvent(VaultMoveToOrganizationEvent.NavigateBack)
    }
}
