/*
 * Wraps each text field's String callback in the matching AddEditSendAction for the view model;
 * the screen builds this set once per view model and remembers it.
 */
package com.zenronix.app.ui.tools.feature.send.addedit.handlers

import com.zenronix.app.ui.tools.feature.send.addedit.AddEditSendAction
import com.zenronix.app.ui.tools.feature.send.addedit.AddEditSendViewModel

/** The add/edit send form's callbacks, each sending its action to the view model. */
data class AddEditSendHandlers(
    val onNameChange: (String) -> Unit,
    val onTextChange: (String) -> Unit,
    val onFileUriChange: (String) -> Unit,
) {
    companion object {
        /**
         * Every call builds a new action from the typed text.
         */
        fun create(viewModel: AddEditSendViewModel) = AddEditSendHandlers(
            onNameChange = { viewModel.trySendAction(AddEditSendAction.NameChange(it)) },
            onTextChange = { viewModel.trySendAction(AddEditSendAction.TextChange(it)) },
            onFileUriChange = { viewModel.trySendAction(AddEditSendAction.FileUriChange(it)) },
        )
    }
}
