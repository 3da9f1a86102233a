/*
 * Builds the vault's home screen around its view model. The screen collects the state, keeps
 * remembered callbacks that turn clicks into actions, and maps each event to one of the navigation
 * callbacks. The scaffold's body chooses between search results, the empty state and the vault's
 * sections. The snackbar host shows the state's message, then clears it. A copied password goes
 * from a row's button to the clipboard, then comes back as a Copied action that sets the snackbar
 * message.
 */
package com.zenronix.app.ui.vault.feature.vault

import unnamed.ScreenContentLambda
import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zenronix.app.ui.vault.feature.vault.handlers.VaultHandlers
import com.zenronix.app.ui.vault.model.VaultItemCipherType
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.content.ZenronixEmptyContent
import com.zenronix.ui.platform.components.field.ZenronixTextField
import com.zenronix.ui.platform.components.snackbar.ZenronixSnackbarHostKt
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarData
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarHostState
import com.zenronix.ui.util.asText

/**
 * The vault's home: search, its types and folders, and the items in no folder; it adds items and
 * leads to the vault's settings, the account's security, the documents, and locking.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VaultScreen(
    viewModel: VaultViewModel,
    onNavigateToAddItem: () -> Unit,
    onNavigateToItem: (String) -> Unit,
    onNavigateToItemListing: (VaultItemCipherType?, String?) -> Unit,
    onNavigateToVaultSettings: () -> Unit,
    onNavigateToAccountSecurity: () -> Unit,
    onNavigateToWorkspace: () -> Unit,
    onNavigateToVaultUnlock: () -> Unit,
    onNavigateToTool: (VaultTool) -> Unit,
) {
    // The scaffold reads state.value, so each new state recomposes the screen with it.
    val state = viewModel.stateFlow.collectAsState()
    // Keyed on the view model, so the callbacks are built once and stay the same objects across
    // recompositions.
    val handlers = remember(viewModel) { VaultHandlers.create(viewModel) }
    val snackbarHostState = remember { ZenronixSnackbarHostState() }
    // Saved across configuration changes, so the folders stay shown or hidden as the user left
    // them. They start shown.
    val foldersExpanded = rememberSaveable { mutableStateOf(true) }
    // Events only navigate here. For the lock action, the view model has already called lock()
    // before it sends the unlock event.
    EventsEffect(viewModel) { event ->
        when (event) {
            VaultEvent.NavigateToAddItem -> onNavigateToAddItem()
            is VaultEvent.NavigateToItem -> onNavigateToItem(event.id)
            is VaultEvent.NavigateToItemListing -> onNavigateToItemListing(event.type, event.folderId)
            VaultEvent.NavigateToVaultSettings -> onNavigateToVaultSettings()
            VaultEvent.NavigateToAccountSecurity -> onNavigateToAccountSecurity()
            VaultEvent.NavigateToWorkspace -> onNavigateToWorkspace()
            VaultEvent.NavigateToVaultUnlock -> onNavigateToVaultUnlock()
            is VaultEvent.NavigateToTool -> onNavigateToTool(event.tool)
        }
    }
    // Wraps VaultEmptyContent as a plain composable lambda so it can be handed into the scaffold's
    // content.
    val emptyContent: @Composable () -> Unit = { VaultEmptyContent(handlers) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("My vault") },
                actions = {
                    IconButton({ viewModel.trySendAction(VaultAction.WorkspaceClick) }) { Icon(Icons.Filled.List, "Documents") }
                    IconButton({ viewModel.trySendAction(VaultAction.VaultSettingsClick) }) { Icon(Icons.Filled.Settings, "Folders") }
                    IconButton({ viewModel.trySendAction(VaultAction.AccountSecurityClick) }) { Icon(Icons.Filled.AccountCircle, "Account security") }
                    IconButton({ viewModel.trySendAction(VaultAction.LockClick) }) { Icon(Icons.Filled.Lock, "Lock") }
                    VaultTool.entries.forEach { tool -> IconButton({ viewModel.trySendAction(VaultAction.ToolClick(tool)) }) { Icon(tool.icon, tool.label) } }
                },
            )
        },
        floatingActionButton = { FloatingActionButton(handlers.onAddItemClick) { Column(content = vaultSingleton(14)) } },
        snackbarHost = { vaultSnackbarContent(state.value, snackbarHostState, handlers) },
        content = ScreenContentLambda(state.value, handlers.onSearchInput, foldersExpanded, handlers, emptyContent, 2)
            as @Composable (PaddingValues) -> Unit,
    )
}

@Composable
private fun VaultEmptyContent(handlers: VaultHandlers) {
    // Its button sends the same add action as the floating button, through the shared handler.
    ZenronixEmptyContent("There are no items in your vault.", illustration = vaultSingleton(12)) {
        Button(handlers.onAddItemClick) { Text("New item") }
    }
}

/** The vault scaffold's content: the search field, then the search's results, the empty state or the vault's sections. */
@Composable
fun vaultScaffoldContent(
    state: VaultState,
    onSearchInput: (String) -> Unit,
    foldersExpanded: MutableState<Boolean>,
    handlers: VaultHandlers,
    emptyContent: @Composable () -> Unit,
    padding: PaddingValues,
): Any {
    // The whole column scrolls, search field included, and the scaffold's padding keeps it clear
    // of the top bar.
    Column(Modifier.padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
        ZenronixTextField("Search vault", state.searchQuery, onSearchInput)
        // Order matters: a non-blank query wins, so searching an empty vault reports no matches
        // instead of showing the empty state.
        when {
            // A query of only spaces counts as blank. This agrees with the view model, which trims
            // such a query to nothing and lists no results.
            state.searchQuery.isNotBlank() -> vaultContent(state, handlers, vaultClipboard())
            state.isEmpty -> emptyContent()
            else -> vaultListContent(state, foldersExpanded, handlers)
        }
    }
    return Unit
}

/** The vault's sections, with the items in no folder. */
@Composable
fun vaultListContent(state: VaultState, foldersExpanded: MutableState<Boolean>, handlers: VaultHandlers): Any {
    // Fetched once and handed to every row's copy button through vaultContent.
    val clipboard = vaultClipboard()
    // The items in no folder are drawn by the same vaultContent that shows search results.
    Column { VaultContent(state, foldersExpanded, handlers) { vaultContent(state, handlers, clipboard) } }
    return Unit
}

/** The items in no folder, or the search's results: each opens, and a login's password copies. */
@Composable
fun vaultContent(state: VaultState, handlers: VaultHandlers, clipboard: ClipboardManager): Any {
    // Uses the same test as vaultScaffoldContent, so rows show search results exactly when that
    // function took the search branch.
    val items = if (state.searchQuery.isNotBlank()) state.searchResults else state.noFolderItems
    // For example, a search for "zzz" that matches nothing shows the search message, while an
    // empty no-folder list outside a search shows "No items."
    if (items.isEmpty()) Text(if (state.searchQuery.isNotBlank()) "No items match your search." else "No items.", Modifier.padding(vertical = 8.dp))
    items.forEach { item ->
        Row(Modifier.fillMaxWidth().clickable { handlers.onItemClick(item.id) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(content = vaultSingleton(13))
            Column(Modifier.weight(1f)) {
                Text(item.name)
                item.subtitle?.let { Text(it) }
            }
            // Only logins carry a password, so only their rows get a copy button.
            item.password?.let { password ->
                TextButton({
                    // The clip is labelled "Password", and the same word goes to onCopied. The
                    // view model turns it into the message "Password copied".
                    clipboard.setPrimaryClip(ClipData.newPlainText("Password", password))
                    handlers.onCopied("Password")
                }) { Text("Copy password") }
            }
        }
    }
    return Unit
}

/** The vault's own snackbar host, showing the state's message until it is dismissed. */
@Composable
fun vaultSnackbarContent(state: VaultState, snackbarHostState: ZenronixSnackbarHostState, handlers: VaultHandlers): Any {
    // Keyed on the message: a new message restarts the effect, and a null one does nothing.
    LaunchedEffect(state.snackbarMessage) {
        state.snackbarMessage?.let {
            snackbarHostState.showSnackbar(ZenronixSnackbarData(it.asText(), null, null, true))
            // Clearing the message after showSnackbar returns sets the key back to null. The same
            // text, such as a second copy, can then show again.
            handlers.onSnackbarDismiss()
        }
    }
    ZenronixSnackbarHostKt.ZenronixSnackbarHost(snackbarHostState, Modifier, null, currentComposer, 0, 4)
    return Unit
}

@Composable
private fun vaultClipboard(): ClipboardManager = LocalContext.current.getSystemService(ClipboardManager::class.java)!!

fun previewClickAction(): Any = Unit
