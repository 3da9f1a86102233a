package com.zenronix.app.ui.zenronix

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.zenronix.app.ZenronixApplication
import com.zenronix.ui.platform.base.BaseViewModel
import com.zenronix.vault.AttachmentView
import com.zenronix.vault.CipherView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.UUID

/**
 * The workspace: the vault's items, the documents of the selected one (its attachments), the
 * content Uri typed to add a document or read a profile from, and the profile read, which the
 * profile sheet shows while it is not null.
 */
data class ZenronixWorkspaceState(
    val items: List<CipherView> = emptyList(),
    val selectedId: String? = null,
    val documentUri: String = "",
    val profile: List<Pair<String, ZenronixParsedVariant>>? = null,
    val showValues: Boolean = false,
) {
    val selectedItem: CipherView? get() = items.find { it.id == selectedId } ?: items.firstOrNull()
}

sealed class ZenronixWorkspaceEvent {
    data object NavigateBack : ZenronixWorkspaceEvent()
}

sealed class ZenronixWorkspaceAction {
    data object BackClick : ZenronixWorkspaceAction()

    data class ItemSelect(val id: String) : ZenronixWorkspaceAction()

    data class DocumentUriInput(val uri: String) : ZenronixWorkspaceAction()

    /** A document of [size] bytes read from [uri], to attach to the selected item. */
    data class DocumentAdd(val fileName: String, val size: Long, val uri: String) : ZenronixWorkspaceAction()

    data class ProfileRead(val profile: List<Pair<String, ZenronixParsedVariant>>) : ZenronixWorkspaceAction()

    data object ShowValuesToggle : ZenronixWorkspaceAction()

    data object ProfileDismiss : ZenronixWorkspaceAction()
}

class ZenronixWorkspaceViewModel(private val app: ZenronixApplication) :
    BaseViewModel<ZenronixWorkspaceState, ZenronixWorkspaceEvent, ZenronixWorkspaceAction>(ZenronixWorkspaceState()) {
    /** What the last document that was added, read or removed gave. */
    val documentStatus = mutableStateOf("")

    init {
        app.vaultRepository.vaultDataStateFlow.onEach { data ->
            mutableStateFlow.value = state.copy(items = data.cipherViewList.sortedBy { it.name.lowercase() })
        }.launchIn(viewModelScope)
    }

    override fun handleAction(action: ZenronixWorkspaceAction) = when (action) {
        ZenronixWorkspaceAction.BackClick -> sendEvent(ZenronixWorkspaceEvent.NavigateBack)
        is ZenronixWorkspaceAction.ItemSelect -> mutableStateFlow.value = state.copy(selectedId = action.id)
        is ZenronixWorkspaceAction.DocumentUriInput -> mutableStateFlow.value = state.copy(documentUri = action.uri)
        is ZenronixWorkspaceAction.DocumentAdd -> state.selectedItem?.let { item ->
            val sizeName = if (action.size < 1024) "${action.size} B" else "%.1f KB".format(action.size / 1024.0)
            val document = AttachmentView(UUID.randomUUID().toString(), action.uri, action.size.toString(), sizeName, action.fileName, null)
            app.vaultRepository.saveCipher(item.copy(attachments = item.attachments + document))
            Unit
        } ?: Unit
        is ZenronixWorkspaceAction.ProfileRead -> mutableStateFlow.value = state.copy(profile = action.profile, showValues = false)
        ZenronixWorkspaceAction.ShowValuesToggle -> mutableStateFlow.value = state.copy(showValues = !state.showValues)
        ZenronixWorkspaceAction.ProfileDismiss -> mutableStateFlow.value = state.copy(profile = null)
    }
}
