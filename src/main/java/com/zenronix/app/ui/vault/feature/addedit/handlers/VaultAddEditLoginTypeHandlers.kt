/*
 * Bundles the login fields' callbacks so the login composables can send edits without holding the
 * view model. create wires each callback to trySendAction with its action, passing typed text
 * through unchanged.
 */
package com.zenronix.app.ui.vault.feature.addedit.handlers

import com.zenronix.app.ui.vault.feature.addedit.VaultAddEditAction
import com.zenronix.app.ui.vault.feature.addedit.VaultAddEditViewModel

/**
 * The login fields' callbacks, each sending its action to the view model.
 */
class VaultAddEditLoginTypeHandlers(
    val onUsernameChange: (String) -> Unit,
    val onPasswordChange: (String) -> Unit,
    val onUriChange: (String) -> Unit,
    val onTotpChange: (String) -> Unit,
    val onGeneratePasswordClick: () -> Unit,
) {
    companion object {
        /**
         * The screen keeps the result with remember keyed on the view model, so one set serves
         * every recomposition.
         */
        fun create(viewModel: VaultAddEditViewModel) = VaultAddEditLoginTypeHandlers(
            onUsernameChange = { viewModel.trySendAction(VaultAddEditAction.UsernameInput(it)) },
            onPasswordChange = { viewModel.trySendAction(VaultAddEditAction.PasswordInput(it)) },
            onUriChange = { viewModel.trySendAction(VaultAddEditAction.UriInput(it)) },
            onTotpChange = { viewModel.trySendAction(VaultAddEditAction.TotpInput(it)) },
            onGeneratePasswordClick = { viewModel.trySendAction(VaultAddEditAction.GeneratePasswordClick) },
        )
    }
}
