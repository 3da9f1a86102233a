/*
 * Turns the vault repository's data into the home screen's state, and the screen's actions into
 * state changes or navigation events. Each data emission is kept in vaultData and passed through
 * stateOf with the current query and message. That yields counts per type and folder, the items in
 * no folder, and the search results. Search input reruns stateOf on the kept data, so results
 * follow both typing and vault changes.
 */
package com.zenronix.app.ui.vault.feature.vault

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.viewModelScope
import com.zenronix.app.ZenronixApplication
import com.zenronix.app.data.vault.repository.model.VaultData
import com.zenronix.app.ui.vault.model.VaultItemCipherType
import com.zenronix.ui.platform.base.BaseViewModel
import com.zenronix.vault.CipherView
import com.zenronix.vault.CipherViewType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The vault's home: its item types and folders with how many items each holds, the items in no
 * folder, the search, and the message its snackbar shows.
 */
data class VaultState(
    val types: List<TypeItem> = emptyList(),
    val folders: List<FolderItem> = emptyList(),
    val noFolderItems: List<VaultItem> = emptyList(),
    val searchQuery: String = "",
    val searchResults: List<VaultItem> = emptyList(),
    val snackbarMessage: String? = null,
) {
    /**
     * Type counts cover all items, so the vault counts as empty only with no items and no folders.
     * A single empty folder still shows the sections.
     */
    val isEmpty: Boolean get() = types.all { it.count == 0 } && folders.isEmpty()

    data class TypeItem(val type: VaultItemCipherType, val count: Int)

    data class FolderItem(val id: String, val name: String, val count: Int)

    /** An item as a list shows it: its name, what identifies it (a username, a brand...), and its password. */
    data class VaultItem(val id: String, val name: String, val subtitle: String?, val password: String?)
}

sealed class VaultEvent {
    data object NavigateToAddItem : VaultEvent()

    data class NavigateToItem(val id: String) : VaultEvent()

    data class NavigateToItemListing(val type: VaultItemCipherType?, val folderId: String?) : VaultEvent()

    data object NavigateToVaultSettings : VaultEvent()

    data object NavigateToAccountSecurity : VaultEvent()

    data object NavigateToWorkspace : VaultEvent()

    data object NavigateToVaultUnlock : VaultEvent()

    data class NavigateToTool(val tool: VaultTool) : VaultEvent()
}

/** The app's tools that the vault's top bar opens. */
enum class VaultTool(val label: String, val icon: ImageVector) {
    GENERATOR("Generator", Icons.Filled.Refresh), SEND("Send", Icons.Filled.Send), SETTINGS("Settings", Icons.Filled.Build)
}

sealed class VaultAction {
    data object AddItemClick : VaultAction()

    data class ItemClick(val id: String) : VaultAction()

    data class TypeClick(val type: VaultItemCipherType) : VaultAction()

    data class FolderClick(val id: String) : VaultAction()

    data class SearchInput(val query: String) : VaultAction()

    data class Copied(val what: String) : VaultAction()

    data object SnackbarDismiss : VaultAction()

    data object VaultSettingsClick : VaultAction()

    data object AccountSecurityClick : VaultAction()

    data object WorkspaceClick : VaultAction()

    data object LockClick : VaultAction()

    data class ToolClick(val tool: VaultTool) : VaultAction()
}

class VaultViewModel(private val app: ZenronixApplication) : BaseViewModel<VaultState, VaultEvent, VaultAction>(VaultState()) {
    /**
     * The last data the flow emitted, kept so a search can be recomputed without waiting for a new
     * emission; empty until the first one.
     */
    private var vaultData = VaultData()

    init {
        app.vaultRepository.vaultDataStateFlow.onEach {
            vaultData = it
            // Passes the current state, so the query and snackbar message survive a data update
            // and results are refiltered against the new items.
            mutableStateFlow.value = stateOf(it, state)
        }.launchIn(viewModelScope)
        launch { app.vaultRepository.syncFolders() }
    }

    /**
     * A when used as a value over the sealed actions must be exhaustive, so a new action fails to
     * compile until it gets a branch here.
     */
    override fun handleAction(action: VaultAction) = when (action) {
        VaultAction.AddItemClick -> sendEvent(VaultEvent.NavigateToAddItem)
        is VaultAction.ItemClick -> sendEvent(VaultEvent.NavigateToItem(action.id))
        is VaultAction.TypeClick -> sendEvent(VaultEvent.NavigateToItemListing(action.type, null))
        is VaultAction.FolderClick -> sendEvent(VaultEvent.NavigateToItemListing(null, action.id))
        is VaultAction.SearchInput -> mutableStateFlow.value = stateOf(vaultData, state.copy(searchQuery = action.query))
        is VaultAction.Copied -> mutableStateFlow.value = state.copy(snackbarMessage = "${action.what} copied")
        VaultAction.SnackbarDismiss -> mutableStateFlow.value = state.copy(snackbarMessage = null)
        VaultAction.VaultSettingsClick -> sendEvent(VaultEvent.NavigateToVaultSettings)
        VaultAction.AccountSecurityClick -> sendEvent(VaultEvent.NavigateToAccountSecurity)
        VaultAction.WorkspaceClick -> sendEvent(VaultEvent.NavigateToWorkspace)
        is VaultAction.ToolClick -> sendEvent(VaultEvent.NavigateToTool(action.tool))
        VaultAction.LockClick -> {
            // Locks before navigating, so the unlock screen opens on a vault already locked.
            app.authRepository.lock()
            sendEvent(VaultEvent.NavigateToVaultUnlock)
        }
    }

    /**
     * Builds a new state from data plus the given state's query and message. The lists it returns
     * replace the old ones entirely.
     */
    private fun stateOf(data: VaultData, state: VaultState): VaultState {
        val ciphers = data.cipherViewList.sortedBy { it.name.lowercase() }
        // For example, " bank " becomes "bank" and matches "My Bank" ignoring case. Spaces alone
        // give no results.
        val query = state.searchQuery.trim()
        // Every type appears in types, even with a count of zero. Each folder needs a non-null id
        // or the !! throws. An item in a folder never appears in noFolderItems.
        return state.copy(
            types = VaultItemCipherType.entries.map { type -> VaultState.TypeItem(type, ciphers.count { VaultItemCipherType.of(it.type) == type }) },
            folders = data.folderViewList.map { folder -> VaultState.FolderItem(folder.id!!, folder.name, ciphers.count { it.folderId == folder.id }) },
            noFolderItems = ciphers.filter { it.folderId == null }.map { it.toVaultItem() },
            searchResults = if (query.isEmpty()) emptyList() else ciphers.filter { it.name.contains(query, ignoreCase = true) }.map { it.toVaultItem() },
        )
    }
}

/** The item as a list shows it. */
fun CipherView.toVaultItem(): VaultState.VaultItem {
    // Picks the line that identifies the item for its type; other types get no subtitle. An
    // identity with only a first name shows that name alone, and with neither name the subtitle is
    // null rather than an empty string.
    val subtitle = when (val content = type) {
        is CipherViewType.Login -> content.v1.username
        is CipherViewType.Card -> content.v1.brand
        is CipherViewType.Identity -> listOfNotNull(content.v1.firstName, content.v1.lastName).joinToString(" ").ifEmpty { null }
        is CipherViewType.SshKey -> content.v1.fingerprint
        is CipherViewType.BankAccount -> content.v1.bankName
        is CipherViewType.DriversLicense -> content.v1.licenseNumber
        is CipherViewType.Passport -> content.v1.passportNumber
        else -> null
    }
    // The item needs an id, or !! throws. The password comes only from logins, which is why only
    // login rows can copy one.
    return VaultState.VaultItem(id!!, name, subtitle, (type as? CipherViewType.Login)?.v1?.password)
}
