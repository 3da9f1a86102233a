package com.zenronix.app.ui.zenronix

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zenronix.app.ZenronixApplication
import com.zenronix.ui.platform.components.field.ZenronixTextField
import com.zenronix.vault.CipherView
import unnamed.DocumentUriHandler
import java.io.IOException

/** The content Uri of a document, and the button that adds that document to the selected item. */
@Composable
fun addDocumentPanel(palette: ZenronixMobilePalette, viewModel: ZenronixWorkspaceViewModel, scope: ColumnScope): Any {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    Text("Add a document", color = palette.muted)
    ZenronixTextField("Document URI", state.documentUri, { viewModel.trySendAction(ZenronixWorkspaceAction.DocumentUriInput(it)) })
    Button(
        { DocumentUriHandler(context, viewModel, viewModel.documentStatus, 0).invoke(Uri.parse(state.documentUri)) },
        enabled = state.selectedItem != null && state.documentUri.isNotBlank(),
    ) { Text("Add document") }
    return Unit
}

/** What the last document gave, and the button that reads a profile from the document at the Uri. */
@Composable
fun readProfilePanel(palette: ZenronixMobilePalette, viewModel: ZenronixWorkspaceViewModel, scope: ColumnScope): Any {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    val status by viewModel.documentStatus
    if (status.isNotEmpty()) Text(status, color = palette.accent)
    Button(
        { DocumentUriHandler(context, viewModel, viewModel.documentStatus, 1).invoke(Uri.parse(state.documentUri)) },
        enabled = state.documentUri.isNotBlank(),
    ) { Text("Read profile") }
    return Unit
}

private fun readDocument(context: Context, uri: Uri): ByteArray =
    (context.contentResolver.openInputStream(uri) ?: throw IOException("nothing at $uri")).use { it.readBytes() }

/** Adds the document at [uri] to the selected item, or says in [status] why it could not. */
fun addDocument(context: Context, viewModel: ZenronixWorkspaceViewModel, status: MutableState<String>, uri: Uri): Any {
    try {
        val size = readDocument(context, uri).size.toLong()
        val name = uri.lastPathSegment ?: uri.toString()
        viewModel.trySendAction(ZenronixWorkspaceAction.DocumentAdd(name, size, uri.toString()))
        status.value = "Added $name"
    } catch (e: IOException) {
        status.value = "Could not read the document: ${e.message}"
    }
    return Unit
}

/** Reads the "label: value" lines of the document at [uri] as a profile, or says in [status] why it could not. */
fun readProfile(context: Context, viewModel: ZenronixWorkspaceViewModel, status: MutableState<String>, uri: Uri): Any {
    try {
        val profile = ZenronixParsedVariant.parseProfile(readDocument(context, uri).decodeToString())
        if (profile.isEmpty()) {
            status.value = "The document holds no values."
        } else {
            viewModel.trySendAction(ZenronixWorkspaceAction.ProfileRead(profile))
            status.value = "Read ${profile.size} values"
        }
    } catch (e: IOException) {
        status.value = "Could not read the document: ${e.message}"
    }
    return Unit
}

/** The documents of [item]; each one's link copies and it can be removed from the item. */
@Composable
fun documentListContent(
    documents: List<ZenronixDocumentItem>,
    palette: ZenronixMobilePalette,
    context: Context,
    item: CipherView,
    status: MutableState<String>,
    scope: ColumnScope,
): Any {
    Text("Documents of ${item.name}", color = palette.muted)
    if (documents.isEmpty()) Text("This item has no documents.")
    val clipboard = context.getSystemService(ClipboardManager::class.java)!!
    documents.forEach { document ->
        documentItemContent(document, clipboard) {
            val app = context.applicationContext as ZenronixApplication
            app.vaultRepository.saveCipher(item.copy(attachments = item.attachments.filter { it.id != document.id }))
            status.value = "Removed ${document.fileName}"
        }
    }
    return Unit
}

/** One document: its name and size, and buttons that copy its link and remove it. */
@Composable
fun documentItemContent(document: ZenronixDocumentItem, clipboard: ClipboardManager, onRemove: () -> Unit): Any {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(document.fileName)
            Text(document.sizeName)
        }
        TextButton({ clipboard.setPrimaryClip(ClipData.newPlainText(document.fileName, document.uri)) }) { Text("Copy link") }
        TextButton(onRemove) { Text("Remove") }
    }
    return Unit
}
