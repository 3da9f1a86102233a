/*
 * Shows one send from ViewSendViewModel's state and routes its events to the navigation callbacks.
 * viewSendContent builds the callbacks: close, edit and delete become actions, copy puts the text
 * on the system clipboard, and share opens a chooser for a plain-text send intent.
 * restartViewSendScreen lays out the name, then the text with copy and share buttons or the file's
 * size, then the edit and delete buttons.
 */
package com.zenronix.app.ui.tools.feature.send.viewsend

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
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
import unnamed.ComposeLambda

/** A send: its name and text (which copies) or file, with "Edit" and "Delete". */
@Composable
fun ViewSendScreen(viewModel: ViewSendViewModel, onNavigateBack: () -> Unit, onNavigateToEdit: (String) -> Unit) {
    // Kept as a State rather than a delegated value, so viewSendContent reads its current value
    // itself.
    val state = viewModel.stateFlow.collectAsState()
    EventsEffect(viewModel) { event ->
        when (event) {
            ViewSendEvent.NavigateBack -> onNavigateBack()
            is ViewSendEvent.NavigateToEdit -> onNavigateToEdit(event.id)
        }
    }
    // The clipboard service is asserted non-null, and the copy callback writes to it.
    val clipboard = LocalContext.current.getSystemService(ClipboardManager::class.java)!!
    viewSendContent(viewModel, clipboard, state)
}

/** The send's name, its text with "Copy text" and "Share text", or its file's size; then its actions. */
@Composable
fun viewSendContent(viewModel: ViewSendViewModel, clipboard: ClipboardManager, state: State<ViewSendState>): Any {
    // The copy and share lambdas capture this snapshot, so they act on the text shown in this
    // composition.
    val current = state.value
    val context = LocalContext.current
    // The clip is labelled with the send's name, and the share chooser is titled with it.
    @Suppress("UNCHECKED_CAST")
    (ComposeLambda(
        current,
        Modifier,
        { viewModel.trySendAction(ViewSendAction.CloseClick) },
        { current.text?.let { clipboard.setPrimaryClip(ClipData.newPlainText(current.name, it)) } },
        { context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, current.text), current.name)) },
        { viewModel.trySendAction(ViewSendAction.EditClick) },
        { viewModel.trySendAction(ViewSendAction.DeleteClick) },
        0, 0, 6.toByte(),
    ) as @Composable () -> Unit)()
    return Unit
}

/** Composes the send's screen again, as its restart lambda does: its top bar, which [onCloseClick] closes, and its content. */
@Composable
fun restartViewSendScreen(
    state: ViewSendState,
    onCloseClick: () -> Unit,
    onCopyClick: () -> Unit,
    onShareClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier,
    changed: Int,
    default: Int,
): Any {
    Scaffold(topBar = { ZenronixTopAppBar("View send", onCloseClick) }) { padding ->
        Column(modifier.padding(padding).padding(16.dp)) {
            Text(state.name)
            // Copy and share appear only for a send with text, so their buttons are never shown
            // here for a file send.
            state.text?.let { text ->
                Text(text)
                Row {
                    TextButton(onCopyClick) { Text("Copy text") }
                    TextButton(onShareClick) { Text("Share text") }
                }
            }
            // The size is a decrypted byte count, e.g. "File: 2048 bytes".
            state.fileSize?.let { Text("File: $it bytes") }
            Row {
                TextButton(onEditClick) { Text("Edit") }
                TextButton(onDeleteClick) { Text("Delete") }
            }
        }
    }
    return Unit
}
