/*
 * Draws the form from AddEditSendViewModel's state and sends each edit, close, save or dialog
 * dismissal back as an AddEditSendAction. Until an edited send has loaded, viewState is Loading
 * and only a loading view shows; a new send starts with Content at once. The screen's one event,
 * NavigateBack, follows a close or a save that stored the send.
 */
package com.zenronix.app.ui.tools.feature.send.addedit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.app.ui.tools.feature.send.addedit.handlers.AddEditSendHandlers
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar
import com.zenronix.ui.platform.components.content.ZenronixLoadingContent
import com.zenronix.ui.platform.components.dialog.ZenronixBasicDialog
import com.zenronix.ui.platform.components.field.ZenronixTextField

/** Adds or edits a send: its kind, name and text or file, and "Save". */
@Composable
fun AddEditSendScreen(viewModel: AddEditSendViewModel, onNavigateBack: () -> Unit) {
    val state by viewModel.stateFlow.collectAsState()
    // Keyed on the view model, so the same handler set survives recomposition.
    val handlers = remember(viewModel) { AddEditSendHandlers.create(viewModel) }
    EventsEffect(viewModel) { event ->
        when (event) {
            AddEditSendEvent.NavigateBack -> onNavigateBack()
        }
    }
    // Shown while dialogMessage is set, e.g. after saving with a blank name; dismissing it clears
    // the message.
    state.dialogMessage?.let { ZenronixBasicDialog("Send", it, { viewModel.trySendAction(AddEditSendAction.DialogDismiss) }) }
    // Only an edit is created with a send id.
    val isAdd = state.sendId == null
    Scaffold(topBar = { ZenronixTopAppBar(if (isAdd) "New send" else "Edit send") { viewModel.trySendAction(AddEditSendAction.CloseClick) } }) { padding ->
        val content = state.viewState as? AddEditSendState.ViewState.Content ?: return@Scaffold ZenronixLoadingContent(Modifier.padding(padding))
        Column(Modifier.padding(padding).padding(16.dp)) {
            sendTypeContent(content, isAdd, this)
            ZenronixTextField("Name", content.name, handlers.onNameChange)
            // A file send being edited gets no field here, since its stored file is kept and only
            // its name can change.
            when (val type = content.type) {
                is AddEditSendState.ViewState.Content.SendType.Text -> ZenronixTextField("Text", type.text, handlers.onTextChange)
                is AddEditSendState.ViewState.Content.SendType.File -> if (isAdd) ZenronixTextField("File URI", type.uri, handlers.onFileUriChange)
            }
            Button({ viewModel.trySendAction(AddEditSendAction.SaveClick) }) { Text("Save") }
        }
    }
}
