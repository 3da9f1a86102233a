/*
 * Holds the login form and runs login and logout through the auth repository, reporting results to
 * the screen as LoginEvent values. At creation it records the active account's email as
 * lockedAccountEmail only if that account's vault is locked; with no active account, or with an
 * unlocked vault, the field stays null. Every change replaces the whole state with a copy. The
 * empty-field check and failed logins fill errorMessage, which only ErrorDialogDismiss clears.
 */
package com.zenronix.app.ui.auth.feature.login

import com.zenronix.app.data.auth.repository.AuthRepository
import com.zenronix.ui.platform.base.BaseViewModel

/**
 * The login screen's email and master password, the error the last attempt gave, and the
 * account signed in on this device while its vault is locked.
 */
data class LoginState(
    val email: String,
    val password: String = "",
    val isPasswordVisible: Boolean = false,
    val errorMessage: String? = null,
    val lockedAccountEmail: String? = null,
)

sealed class LoginEvent {
    data object NavigateBack : LoginEvent()

    data class NavigateToStartRegistration(val email: String) : LoginEvent()

    data class NavigateToVaultUnlock(val email: String) : LoginEvent()

    data class NavigateToVault(val email: String) : LoginEvent()

    data class ShowSnackbar(val header: String, val message: String, val actionLabel: String) : LoginEvent()
}

sealed class LoginAction {
    data class EmailInputChange(val input: String) : LoginAction()

    data class PasswordInputChange(val input: String) : LoginAction()

    data object LoginButtonClick : LoginAction()

    data object BackClick : LoginAction()

    data object CreateAccountClick : LoginAction()

    data object ErrorDialogDismiss : LoginAction()

    data object NotYouClick : LoginAction()

    data object UnlockClick : LoginAction()

    data object LogOutClick : LoginAction()

    data object PasswordVisibilityToggle : LoginAction()
}

class LoginViewModel(private val authRepository: AuthRepository, email: String) :
    BaseViewModel<LoginState, LoginEvent, LoginAction>(
        LoginState(email, lockedAccountEmail = authRepository.activeAccount?.takeIf { !it.isVaultUnlocked }?.email),
    ) {
    override fun handleAction(action: LoginAction) {
        when (action) {
            is LoginAction.EmailInputChange -> mutableStateFlow.value = state.copy(email = action.input)
            is LoginAction.PasswordInputChange -> mutableStateFlow.value = state.copy(password = action.input)
            LoginAction.LoginButtonClick -> login()
            LoginAction.BackClick -> sendEvent(LoginEvent.NavigateBack)
            LoginAction.CreateAccountClick -> sendEvent(LoginEvent.NavigateToStartRegistration(state.email))
            LoginAction.ErrorDialogDismiss -> mutableStateFlow.value = state.copy(errorMessage = null)
            LoginAction.NotYouClick -> mutableStateFlow.value = state.copy(email = "", password = "")
            LoginAction.UnlockClick -> state.lockedAccountEmail?.let { sendEvent(LoginEvent.NavigateToVaultUnlock(it)) }
            LoginAction.LogOutClick -> launch {
                // The email is read before logout and before the state is cleared, so the snackbar
                // still names the logged-out account; with no locked account it is empty.
                val email = state.lockedAccountEmail.orEmpty()
                authRepository.logout()
                mutableStateFlow.value = state.copy(lockedAccountEmail = null)
                sendEvent(LoginEvent.ShowSnackbar("Logged out", email, ""))
            }
            LoginAction.PasswordVisibilityToggle -> mutableStateFlow.value = state.copy(isPasswordVisible = !state.isPasswordVisible)
        }
    }

    private fun login() {
        val email = state.email.trim()
        if (email.isEmpty() || state.password.isEmpty()) {
            mutableStateFlow.value = state.copy(errorMessage = "Enter your email and master password.")
            return
        }
        launch {
            try {
                // If login throws, nothing below runs: the password stays in state and no
                // navigation happens.
                authRepository.login(email, state.password)
                mutableStateFlow.value = state.copy(password = "", lockedAccountEmail = null)
                sendEvent(LoginEvent.NavigateToVault(email))
            } catch (e: Exception) {
                // The hint is looked up for the trimmed email after the failure. With hint "dog",
                // the message becomes the exception message, then a new line, then "Your master
                // password hint: dog". A null hint adds nothing.
                val hint = authRepository.passwordHint(email)?.let { "\nYour master password hint: $it" }.orEmpty()
                mutableStateFlow.value = state.copy(errorMessage = e.message + hint)
            }
        }
    }
}
