package com.zenronix.app.ui.tools.feature.send.addedit

import android.net.Uri
import com.zenronix.app.ZenronixApplication
import com.zenronix.app.ui.tools.feature.send.sendFile
import com.zenronix.send.SendView
import com.zenronix.ui.platform.base.BaseViewModel
import java.io.IOException
import java.util.UUID

/**
 * A send being added or edited ([sendId] set): its name and its content, a text or (while adding)
 * the content Uri of a file; and the message of a dialog, when one shows.
 */
data class AddEditSendState(val sendId: String?, val viewState: ViewState, val dialogMessage: String? = null) {
    sealed class ViewState {
        data object Loading : ViewState()

        data class Content(val name: String, val type: SendType) : ViewState() {
            sealed class SendType {
                data class Text(val text: String) : SendType()

                /** A file send: the Uri to read it from while adding, or the file it holds. */
                data class File(val uri: String) : SendType()
            }
        }
    }
}

sealed class AddEditSendEvent {
    data object NavigateBack : AddEditSendEvent()
}

sealed class AddEditSendAction {
    data object CloseClick : AddEditSendAction()

    data object SaveClick : AddEditSendAction()

    data class NameChange(val name: String) : AddEditSendAction()

    data class TextChange(val text: String) : AddEditSendAction()

    data class FileUriChange(val uri: String) : AddEditSendAction()

    data object DialogDismiss : AddEditSendAction()
}

class AddEditSendViewModel(private val app: ZenronixApplication, sendId: String?, isFile: Boolean) :
    BaseViewModel<AddEditSendState, AddEditSendEvent, AddEditSendAction>(
        AddEditSendState(
            sendId,
            if (sendId != null) AddEditSendState.ViewState.Loading
            else AddEditSendState.ViewState.Content("", if (isFile) AddEditSendState.ViewState.Content.SendType.File("") else AddEditSendState.ViewState.Content.SendType.Text("")),
        ),
    ) {
    init {
        if (sendId != null) launch {
            val view = app.sdkClient.sends().decrypt(app.sdkRepositories.send!!.get(sendId)!!)
            val type = if (app.sendFile(sendId).exists()) AddEditSendState.ViewState.Content.SendType.File("") else AddEditSendState.ViewState.Content.SendType.Text(view.text.orEmpty())
            mutableStateFlow.value = state.copy(viewState = AddEditSendState.ViewState.Content(view.name, type))
        }
    }

    private fun update(change: (AddEditSendState.ViewState.Content) -> AddEditSendState.ViewState.Content) {
        (state.viewState as? AddEditSendState.ViewState.Content)?.let { mutableStateFlow.value = state.copy(viewState = change(it)) }
    }

    override fun handleAction(action: AddEditSendAction) = when (action) {
        AddEditSendAction.CloseClick -> sendEvent(AddEditSendEvent.NavigateBack)
        AddEditSendAction.SaveClick -> save()
        is AddEditSendAction.NameChange -> update { it.copy(name = action.name) }
        is AddEditSendAction.TextChange -> update { it.copy(type = AddEditSendState.ViewState.Content.SendType.Text(action.text)) }
        is AddEditSendAction.FileUriChange -> update { it.copy(type = AddEditSendState.ViewState.Content.SendType.File(action.uri)) }
        AddEditSendAction.DialogDismiss -> mutableStateFlow.value = state.copy(dialogMessage = null)
    }

    /**
     * Encrypts the send through the SDK's send client (a new send gets a new key) and keeps it in
     * the app's send store; a new file send's content is read from its Uri and kept encrypted under
     * the send's key. A send needs a name, and a new file send a file.
     */
    private fun save() {
        val content = state.viewState as? AddEditSendState.ViewState.Content ?: return
        if (content.name.isBlank()) {
            mutableStateFlow.value = state.copy(dialogMessage = "The name field is required.")
            return
        }
        launch {
            val sends = app.sdkClient.sends()
            val existing = state.sendId?.let { app.sdkRepositories.send!!.get(it) }
            val id = state.sendId ?: UUID.randomUUID().toString()
            val text = (content.type as? AddEditSendState.ViewState.Content.SendType.Text)?.text
            val send = sends.encrypt(SendView(id, existing?.let { sends.decrypt(it).key }, content.name, text))
            val fileUri = (content.type as? AddEditSendState.ViewState.Content.SendType.File)?.uri.orEmpty()
            if (existing == null && content.type is AddEditSendState.ViewState.Content.SendType.File) {
                try {
                    if (fileUri.isBlank()) throw IOException("no file was chosen")
                    val bytes = app.contentResolver.openInputStream(Uri.parse(fileUri))?.use { it.readBytes() } ?: throw IOException(fileUri)
                    app.sendFile(id).apply { parentFile!!.mkdirs() }.writeBytes(sends.encryptBuffer(send, bytes))
                } catch (e: IOException) {
                    mutableStateFlow.value = state.copy(dialogMessage = "Could not read the file: ${e.message}")
                    return@launch
                }
            }
            app.sdkRepositories.send!!.set(id, send)
            sendEvent(AddEditSendEvent.NavigateBack)
        }
    }
}
