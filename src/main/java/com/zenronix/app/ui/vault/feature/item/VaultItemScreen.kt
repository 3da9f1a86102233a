/*
 * Renders one vault item and sends taps to the view model as VaultItemActions; the view model
 * answers with state, which drives the delete dialog, snackbar and content, and with events, which
 * become the navigation callbacks. vaultItemEventContent reads that state and picks the content
 * for the item's type, and all its field rows share one VaultItemFieldActions for copying and
 * revealing.
 */
package com.zenronix.app.ui.vault.feature.item

import android.content.ClipboardManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zenronix.app.ui.vault.feature.item.component.VaultItemAttachments
import com.zenronix.app.ui.vault.feature.item.component.VaultItemCustomFields
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldActions
import com.zenronix.app.ui.vault.feature.item.component.VaultItemFieldRow
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.snackbar.ZenronixSnackbarHostKt
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarData
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarHostState
import com.zenronix.ui.util.asText
import com.zenronix.vault.CipherViewType

/**
 * Shows one item: its name, folder and organization, its type's fields, custom fields, notes and
 * attachments; it edits, moves to an organization, or deletes the item.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VaultItemScreen(
    viewModel: VaultItemViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToEdit: (String) -> Unit,
    onNavigateToMoveToOrganization: (String) -> Unit,
) {
    // collectAsState recomposes on each new state; the State itself goes down to
    // vaultItemEventContent.
    val state = viewModel.stateFlow.collectAsState()
    // The clipboard is looked up on each recomposition, and the !! throws if the system returns no
    // ClipboardManager.
    val clipboard = LocalContext.current.getSystemService(ClipboardManager::class.java)!!
    // remember keeps one host state across recompositions, so a snackbar in progress survives
    // redraws.
    val snackbarHostState = remember { ZenronixSnackbarHostState() }
    EventsEffect(viewModel) { event ->
        when (event) {
            VaultItemEvent.NavigateBack -> onNavigateBack()
            is VaultItemEvent.NavigateToEdit -> onNavigateToEdit(event.id)
            is VaultItemEvent.NavigateToMoveToOrganization -> onNavigateToMoveToOrganization(event.id)
        }
    }
    // The dialog stays while isDeleteConfirming is true: a tap outside, back or Cancel sends
    // DeleteDismiss to clear it, and Yes sends DeleteConfirm, which deletes and navigates back.
    if (state.value.isDeleteConfirming) {
        AlertDialog(
            onDismissRequest = { viewModel.trySendAction(VaultItemAction.DeleteDismiss) },
            confirmButton = { TextButton({ viewModel.trySendAction(VaultItemAction.DeleteConfirm) }) { Text("Yes, delete") } },
            dismissButton = { TextButton({ viewModel.trySendAction(VaultItemAction.DeleteDismiss) }) { Text("Cancel") } },
            title = { Text("Delete this item?") },
        )
    }
    // Keyed on the message, so a changed message restarts this effect: Copied("Username") sets
    // "Username copied", which is shown, then SnackbarDismiss sets null and the rerun finds
    // nothing to show.
    LaunchedEffect(state.value.snackbarMessage) {
        state.value.snackbarMessage?.let {
            snackbarHostState.showSnackbar(ZenronixSnackbarData(it.asText(), null, null, true))
            // Clearing comes only after the show call, since changing the key earlier would cancel
            // this coroutine.
            viewModel.trySendAction(VaultItemAction.SnackbarDismiss)
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("View item") },
                navigationIcon = { IconButton({ viewModel.trySendAction(VaultItemAction.BackClick) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
                actions = {
                    IconButton({ viewModel.trySendAction(VaultItemAction.EditClick) }) { Icon(Icons.Filled.Edit, "Edit") }
                    IconButton({ viewModel.trySendAction(VaultItemAction.MoveToOrganizationClick) }) { Icon(Icons.Filled.Share, "Move to organization") }
                    IconButton({ viewModel.trySendAction(VaultItemAction.DeleteClick) }) { Icon(Icons.Filled.Delete, "Delete") }
                },
            )
        },
        snackbarHost = { ZenronixSnackbarHostKt.ZenronixSnackbarHost(snackbarHostState, Modifier, null, currentComposer, 0, 4) },
    ) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            // The enclosing column applies the scaffold padding and 16 dp sides before
            // verticalScroll, so they stay fixed while the content scrolls.
            vaultItemEventContent(clipboard, viewModel, state)
        }
    }
}

/** The item's content, copying to [clipboard]. */
@Composable
fun vaultItemEventContent(clipboard: ClipboardManager, viewModel: VaultItemViewModel, state: State<VaultItemState>): Any {
    val current = state.value
    // With no cipher, shows a message and returns; the state starts with a null cipher, and the
    // view model sets null again when its vault data has no item with this id.
    val cipher = current.cipher ?: return Text("This item no longer exists.")
    val actions = VaultItemFieldActions(clipboard, current.revealed, viewModel)
    Text(cipher.name, style = MaterialTheme.typography.headlineSmall)
    current.folderName?.let { Text("Folder: $it") }
    current.organizationName?.let { Text("Organization: $it") }
    // Each listed type gets its own content composable; a secure note is drawn from cipher.notes,
    // and any other type falls to else and shows only the common parts.
    when (val content = cipher.type) {
        is CipherViewType.Login -> VaultItemLoginContent(content.v1, actions)
        is CipherViewType.Card -> VaultItemCardContent(content.v1, actions)
        is CipherViewType.Identity -> VaultItemIdentityContent(content.v1, actions)
        is CipherViewType.SecureNote -> VaultItemSecureNoteContent(cipher.notes, actions)
        is CipherViewType.SshKey -> VaultItemSshKeyContent(content.v1, actions)
        is CipherViewType.BankAccount -> VaultItemBankAccountContent(content.v1, actions)
        is CipherViewType.DriversLicense -> VaultItemDriversLicenseContent(content.v1, actions)
        is CipherViewType.Passport -> VaultItemPassportContent(content.v1, actions)
        else -> Unit
    }
    // The login view is passed only for Login items, so a linked custom field on any other type
    // gets a null login and shows an empty value.
    VaultItemCustomFields(cipher.fields, (cipher.type as? CipherViewType.Login)?.v1, actions)
    // Secure notes already draw their text above, so notes get a row only on other types and only
    // when non-empty; a login with notes "abc" gets one.
    if (cipher.type !is CipherViewType.SecureNote && !cipher.notes.isNullOrEmpty()) VaultItemFieldRow("Notes", cipher.notes, false, actions)
    VaultItemAttachments(cipher.attachments)
    return Unit
}
