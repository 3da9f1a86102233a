/*
 * Loads the account's sends once, when the view model is created, and keeps them as sorted list
 * items. Every click action is passed straight back as the matching navigation event. A send
 * counts as a file send when its file exists under the app's files directory.
 */
package com.zenronix.app.ui.tools.feature.send

import com.zenronix.app.ZenronixApplication
import com.zenronix.ui.platform.base.BaseViewModel
import java.io.File

/** The account's sends, decrypted for the list: each one's id, name and whether it holds a file. */
data class SendState(val sends: List<SendItem> = emptyList()) {
    data class SendItem(val id: String, val name: String, val isFile: Boolean)
}

sealed class SendEvent {
    data object NavigateBack : SendEvent()

    data class NavigateToAdd(val isFile: Boolean) : SendEvent()

    data class NavigateToView(val id: String) : SendEvent()

    data class NavigateToEdit(val id: String) : SendEvent()
}

sealed class SendAction {
    data object BackClick : SendAction()

    data class AddClick(val isFile: Boolean) : SendAction()

    data class SendClick(val id: String) : SendAction()

    data class EditClick(val id: String) : SendAction()
}

/** Where a file send's content lies, encrypted under the send's key. */
fun ZenronixApplication.sendFile(id: String) = File(filesDir, "sends/$id")

class SendViewModel(private val app: ZenronixApplication) : BaseViewModel<SendState, SendEvent, SendAction>(SendState()) {
    init {
        launch {
            val sends = app.sdkRepositories.send!!.list()
            val views = app.sdkClient.sends().decryptList(sends)
            // isFile comes from whether the send's file exists on disk, not from the decrypted
            // view. Sorting uses String order, so "Zoo" lists before "apple".
            mutableStateFlow.value = SendState(views.map { SendState.SendItem(it.id!!, it.name, app.sendFile(it.id!!).exists()) }.sortedBy { it.name })
        }
    }

    // Each action maps to exactly one event, with its flag or id carried over unchanged.
    override fun handleAction(action: SendAction) = when (action) {
        SendAction.BackClick -> sendEvent(SendEvent.NavigateBack)
        is SendAction.AddClick -> sendEvent(SendEvent.NavigateToAdd(action.isFile))
        is SendAction.SendClick -> sendEvent(SendEvent.NavigateToView(action.id))
        is SendAction.EditClick -> sendEvent(SendEvent.NavigateToEdit(action.id))
    }
}
