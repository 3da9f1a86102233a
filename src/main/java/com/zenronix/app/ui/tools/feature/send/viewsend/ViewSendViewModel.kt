/*
 * Loads one send by id and decrypts it; for a file send it also decrypts the whole file just to
 * count its bytes. Close, edit and delete become navigation events, and delete first removes the
 * send.
 */
package com.zenronix.app.ui.tools.feature.send.viewsend

import com.zenronix.app.ZenronixApplication
import com.zenronix.app.ui.tools.feature.send.sendFile
import com.zenronix.ui.platform.base.BaseViewModel

/** A send, decrypted: its name, and its text or the size of its file. */
data class ViewSendState(val name: String = "", val text: String? = null, val fileSize: Int? = null)

sealed class ViewSendEvent {
    data object NavigateBack : ViewSendEvent()

    data class NavigateToEdit(val id: String) : ViewSendEvent()
}

sealed class ViewSendAction {
    data object CloseClick : ViewSendAction()

    data object EditClick : ViewSendAction()

    data object DeleteClick : ViewSendAction()
}

class ViewSendViewModel(private val app: ZenronixApplication, private val sendId: String) :
    BaseViewModel<ViewSendState, ViewSendEvent, ViewSendAction>(ViewSendState()) {
    init {
        launch {
            // A send missing from the store makes !! throw in the launched block.
            val send = app.sdkRepositories.send!!.get(sendId)!!
            val sends = app.sdkClient.sends()
            val view = sends.decrypt(send)
            val file = app.sendFile(sendId).takeIf { it.exists() }
            // fileSize counts decrypted bytes, so it is the content's size, not the stored file's.
            mutableStateFlow.value = ViewSendState(view.name, view.text, file?.let { sends.decryptBuffer(send, it.readBytes()).size })
        }
    }

    override fun handleAction(action: ViewSendAction) = when (action) {
        ViewSendAction.CloseClick -> sendEvent(ViewSendEvent.NavigateBack)
        ViewSendAction.EditClick -> sendEvent(ViewSendEvent.NavigateToEdit(sendId))
        // The store entry goes first, then the file, whose delete just returns false when there is
        // none; navigation back follows both.
        ViewSendAction.DeleteClick -> launch {
            app.sdkRepositories.send!!.remove(sendId)
            app.sendFile(sendId).delete()
            sendEvent(ViewSendEvent.NavigateBack)
        }
    }
}
