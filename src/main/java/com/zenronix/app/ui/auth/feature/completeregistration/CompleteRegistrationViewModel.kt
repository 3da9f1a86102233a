/*
 * Holds the complete-registration form and turns its actions into state changes or events. Input
 * actions replace one field each. CreateAccountClick checks the form and then registers through
 * AuthRepository. Success and back clicks go out as events for the screen to navigate. A failed
 * check or a failed registration puts its message into errorMessage.
 */
package com.zenronix.app.ui.auth.feature.completeregistration

import com.zenronix.app.data.auth.repository.AuthRepository
import com.zenronix.ui.platform.base.BaseViewModel

/**
 * The master password a new account is created with, typed twice, and its hint.
 */
data class CompleteRegistrationState(
    val email: String,
    val name: String,
    val password: String = "",
    val confirmation: String = "",
    val hint: String = "",
    val isPasswordVisible: Boolean = false,
    val errorMessage: String? = null,
)

sealed class CompleteRegistrationEvent {
    data object NavigateBack : CompleteRegistrationEvent()

    data class NavigateToLogin(val email: String) : CompleteRegistrationEvent()
}

sealed class CompleteRegistrationAction {
    data class PasswordInputChange(val input: String) : CompleteRegistrationAction()

    data class ConfirmationInputChange(val input: String) : CompleteRegistrationAction()

    data class HintInputChange(val input: String) : CompleteRegistrationAction()

    data class ShowPasswordToggle(val isVisible: Boolean) : CompleteRegistrationAction()

    data object CreateAccountClick : CompleteRegistrationAction()

    data object BackClick : CompleteRegistrationAction()

    data object ErrorDialogDismiss : CompleteRegistrationAction()
}

/**
 * The email and name come from the route and stay fixed for the view model's life.
 */
class CompleteRegistrationViewModel(private val authRepository: AuthRepository, email: String, name: String) :
    BaseViewModel<CompleteRegistrationState, CompleteRegistrationEvent, CompleteRegistrationAction>(CompleteRegistrationState(email, name)) {
    override fun handleAction(action: CompleteRegistrationAction) = when (action) {
        is CompleteRegistrationAction.PasswordInputChange -> mutableStateFlow.value = state.copy(password = action.input)
        is CompleteRegistrationAction.ConfirmationInputChange -> mutableStateFlow.value = state.copy(confirmation = action.input)
        is CompleteRegistrationAction.HintInputChange -> mutableStateFlow.value = state.copy(hint = action.input)
        is CompleteRegistrationAction.ShowPasswordToggle -> mutableStateFlow.value = state.copy(isPasswordVisible = action.isVisible)
        CompleteRegistrationAction.CreateAccountClick -> createAccount()
        CompleteRegistrationAction.BackClick -> sendEvent(CompleteRegistrationEvent.NavigateBack)
        CompleteRegistrationAction.ErrorDialogDismiss -> mutableStateFlow.value = state.copy(errorMessage = null)
    }

    private fun createAccount() {
        // The empty check comes first: "" and "" gives "Enter a master password.", while "abc" and
        // "abd" gives the mismatch message.
        val error = when {
            state.password.isEmpty() -> "Enter a master password."
            state.password != state.confirmation -> "The master passwords don't match."
            else -> null
        }
        if (error != null) {
            mutableStateFlow.value = state.copy(errorMessage = error)
            return
        }
        // Registration runs in a coroutine, and state is read when it runs, not when the button
        // was clicked.
        launch {
            try {
                // AuthRepository stores no hint when it is blank.
                authRepository.register(state.email, state.password, state.hint)
                // Sent only if register returned without throwing, so login is reached only for a
                // registered account.
                sendEvent(CompleteRegistrationEvent.NavigateToLogin(state.email))
            } catch (e: Exception) {
                // Any exception from registration, SDK errors included, stays on this screen as
                // the dialog's message.
                mutableStateFlow.value = state.copy(errorMessage = e.message)
            }
        }
    }
}
