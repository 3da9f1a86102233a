/*
 * Groups the vault screen's callbacks into one object that is passed down through its composables.
 * create builds each callback as a wrapper that sends the matching VaultAction through
 * trySendAction.
 */
package com.zenronix.app.ui.vault.feature.vault.handlers

import com.zenronix.app.ui.vault.feature.vault.VaultAction
import com.zenronix.app.ui.vault.feature.vault.VaultViewModel
import com.zenronix.app.ui.vault.model.VaultItemCipherType

/**
 * The vault screen's callbacks, each sending its action to the view model.
 */
class VaultHandlers(
    val onAddItemClick: () -> Unit,
    val onItemClick: (String) -> Unit,
    val onTypeClick: (VaultItemCipherType) -> Unit,
    val onFolderClick: (String) -> Unit,
    val onSearchInput: (String) -> Unit,
    val onCopied: (String) -> Unit,
    val onSnackbarDismiss: () -> Unit,
) {
    companion object {
        /**
         * Each lambda holds the given view model, so the set must be rebuilt for another view
         * model, as the screen's remember keyed on it does.
         */
        fun create(viewModel: VaultViewModel) = VaultHandlers(
            onAddItemClick = { viewModel.trySendAction(VaultAction.AddItemClick) },
            onItemClick = { viewModel.trySendAction(VaultAction.ItemClick(it)) },
            onTypeClick = { viewModel.trySendAction(VaultAction.TypeClick(it)) },
            onFolderClick = { viewModel.trySendAction(VaultAction.FolderClick(it)) },
            onSearchInput = { viewModel.trySendAction(VaultAction.SearchInput(it)) },
            onCopied = { viewModel.trySendAction(VaultAction.Copied(it)) },
            onSnackbarDismiss = { viewModel.trySendAction(VaultAction.SnackbarDismiss) },
        )
    }
}
