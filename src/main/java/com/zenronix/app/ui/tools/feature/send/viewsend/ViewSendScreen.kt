package com.zenronix.app.ui.tools.feature.send.viewsend

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar

/** A send: its name and text (which copies) or file, with "Edit" and "Delete". */
@Composable
fun ViewSendScreen(viewModel: ViewSendViewModel, onNavigateBack: () -> Unit, onNavigateToEdit: (String) -> Unit) {
    val state = viewModel.stateFlow.collectAsState()
    EventsEffect(viewModel) { event ->
        when (event) {
            ViewSendEvent.NavigateBack -> onNavigateBack()
            is ViewSendEvent.NavigateToEdit -> onNavigateToEdit(event.id)
        }
    }
    val clipboard = LocalContext.current.getSystemService(ClipboardManager::class.java)!!
    Scaffold(topBar = { ZenronixTopAppBar("View send") { viewModel.trySendAction(ViewSendAction.CloseClick) } }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) { viewSendContent(viewModel, clipboard, state) }
    }
}

/** The send's name, its text with "Copy text", or its file's size; then its actions. */
@Composable
fun viewSendContent(viewModel: ViewSendViewModel, clipboard: ClipboardManager, state: State<ViewSendState>): Any {
    val current = state.value
    Text(current.name)
    current.text?.let { text ->
        Text(text)
        TextButton({ clipboard.setPrimaryClip(ClipData.newPlainText(current.name, text)) }) { Text("Copy text") }
    }
    current.fileSize?.let { Text("File: $it bytes") }
    Row {
        TextButton({ viewModel.trySendAction(ViewSendAction.EditClick) }) { Text("Edit") }
        TextButton({ viewModel.trySendAction(ViewSendAction.DeleteClick) }) { Text("Delete") }
    }
    return Unit
}
