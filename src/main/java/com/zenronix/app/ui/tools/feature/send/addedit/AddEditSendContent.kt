package com.zenronix.app.ui.tools.feature.send.addedit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** What kind of send this is; a file send being edited ([isAdd] false) keeps its file. */
@Composable
fun sendTypeContent(content: AddEditSendState.ViewState.Content, isAdd: Boolean, scope: ColumnScope): Any {
    when (content.type) {
        is AddEditSendState.ViewState.Content.SendType.Text -> Text("Text send")
        is AddEditSendState.ViewState.Content.SendType.File -> Text(if (isAdd) "File send" else "File send: its file stays as it is.")
    }
    return Unit
}
