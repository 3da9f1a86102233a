/*
 * Gives the complete-registration screen four input callbacks, all bound to one view model. create
 * builds each callback from a CompleteRegistrationFunction made with that view model and an index,
 * 0 to 3, in constructor order. The companion's handle functions each wrap one input in its
 * CompleteRegistrationAction and pass it to trySendAction, returning whatever that call returns.
 */
package com.zenronix.app.ui.auth.feature.completeregistration.handlers

import com.zenronix.app.ui.auth.feature.completeregistration.CompleteRegistrationAction
import com.zenronix.app.ui.auth.feature.completeregistration.CompleteRegistrationViewModel
import unnamed.CompleteRegistrationFunction

/**
 * The complete-registration screen's input handlers, each sending its action to the view model.
 */
class CompleteRegistrationHandler(
    val onPasswordInput: (String) -> Unit,
    val onConfirmationInput: (String) -> Unit,
    val onHintInput: (String) -> Unit,
    val onShowPasswordToggle: (Boolean) -> Unit,
) {
    companion object {
        /**
         * The four references are matched to the constructor's parameters by position only, so the
         * index order decides which callback each one fills.
         */
        fun create(viewModel: CompleteRegistrationViewModel) = CompleteRegistrationHandler(
            CompleteRegistrationFunction(viewModel, 0)::invoke,
            CompleteRegistrationFunction(viewModel, 1)::invoke,
            CompleteRegistrationFunction(viewModel, 2)::invoke,
            CompleteRegistrationFunction(viewModel, 3)::invoke,
        )

        /**
         * The input is passed on unchanged, with no trimming or check, so an empty string is sent
         * as well.
         */
        fun handleTextInput(viewModel: CompleteRegistrationViewModel, input: String): Any =
            viewModel.trySendAction(CompleteRegistrationAction.PasswordInputChange(input))

        fun handleConfirmationInput(viewModel: CompleteRegistrationViewModel, input: String): Any =
            viewModel.trySendAction(CompleteRegistrationAction.ConfirmationInputChange(input))

        fun handleHintInput(viewModel: CompleteRegistrationViewModel, input: String): Any =
            viewModel.trySendAction(CompleteRegistrationAction.HintInputChange(input))

        /**
         * The visibility is sent as given, not flipped here; the caller decides the new value.
         */
        fun handleToggle(viewModel: CompleteRegistrationViewModel, isVisible: Boolean): Any =
            viewModel.trySendAction(CompleteRegistrationAction.ShowPasswordToggle(isVisible))
    }
}
