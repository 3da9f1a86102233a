/*
 * Keeps a list screen's state in step with the vault repository. Each emission of its data flow is
 * filtered to the given type and folder, sorted by lowercased name, and turned into rows under a
 * title. Clicks become navigation events. The state is rebuilt from scratch on each emission, so
 * nothing from an earlier one carries over.
 */
package com.zenronix.app.ui.vault.feature.itemlisting

import androidx.lifecycle.viewModelScope
import com.zenronix.app.ZenronixApplication
import com.zenronix.app.ui.vault.feature.vault.VaultState
import com.zenronix.app.ui.vault.feature.vault.toVaultItem
import com.zenronix.app.ui.vault.model.VaultItemCipherType
import com.zenronix.ui.platform.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The items of one type or one folder, under its name.
 */
data class VaultItemListingState(val title: String = "", val items: List<VaultState.VaultItem> = emptyList())

sealed class VaultItemListingEvent {
    data object NavigateBack : VaultItemListingEvent()

    data class NavigateToItem(val id: String) : VaultItemListingEvent()
}

sealed class VaultItemListingAction {
    data object BackClick : VaultItemListingAction()

    data class ItemClick(val id: String) : VaultItemListingAction()
}

/**
 * A null type or folderId drops that filter, so with both null every item is listed under an empty
 * title. Lowercased sorting puts "beta" and "Alpha" in the order Alpha, beta.
 */
class VaultItemListingViewModel(app: ZenronixApplication, type: VaultItemCipherType?, folderId: String?) :
    BaseViewModel<VaultItemListingState, VaultItemListingEvent, VaultItemListingAction>(VaultItemListingState()) {
    init {
        app.vaultRepository.vaultDataStateFlow.onEach { data ->
            val ciphers = data.cipherViewList
                .filter { (type == null || VaultItemCipherType.of(it.type) == type) && (folderId == null || it.folderId == folderId) }
                .sortedBy { it.name.lowercase() }
            // The type's label wins over the folder's name. A folderId that matches no folder
            // gives an empty title.
            val title = type?.label ?: data.folderViewList.find { it.id == folderId }?.name.orEmpty()
            mutableStateFlow.value = VaultItemListingState(title, ciphers.map { it.toVaultItem() })
        }.launchIn(viewModelScope)
    }

    override fun handleAction(action: VaultItemListingAction) = when (action) {
        VaultItemListingAction.BackClick -> sendEvent(VaultItemListingEvent.NavigateBack)
        is VaultItemListingAction.ItemClick -> sendEvent(VaultItemListingEvent.NavigateToItem(action.id))
    }
}
