/*
 * Holds the new master-password form and, on Save, checks it locally before asking the auth
 * repository to update the password and hint. Input actions copy the typed values into state.
 * SubmitClick runs the checks and then either sets errorMessage or starts the update in a
 * coroutine. A successful update sends a snackbar event and then NavigateBack, and any failure is
 * shown through errorMessage until ErrorDialogDismiss clears it.
 */
package com.zenronix.app.ui.auth.feature.resetpassword

import com.zenronix.app.ZenronixApplication
import com.zenronix.core.MasterPasswordPolicyOptions
import com.zenronix.ui.platform.base.BaseViewModel

/**
 * The new master password, typed twice, and its hint.
 */
data class ResetPasswordState(
    val password: String = "",
    val retype: String = "",
    val hint: String = "",
    val isPasswordVisible: Boolean = false,
    val errorMessage: String? = null,
)

sealed class ResetPasswordEvent {
    data object NavigateBack : ResetPasswordEvent()

    data class ShowSnackbar(val message: String) : ResetPasswordEvent()
}

sealed class ResetPasswordAction {
    data class PasswordInputChange(val input: String) : ResetPasswordAction()

    data class RetypeInputChange(val input: String) : ResetPasswordAction()

    data class HintInputChange(val input: String) : ResetPasswordAction()

    data class ShowPasswordToggle(val isVisible: Boolean) : ResetPasswordAction()

    data object SubmitClick : ResetPasswordAction()

    data object BackClick : ResetPasswordAction()

    data object ErrorDialogDismiss : ResetPasswordAction()
}

class ResetPasswordViewModel(private val app: ZenronixApplication) :
    BaseViewModel<ResetPasswordState, ResetPasswordEvent, ResetPasswordAction>(ResetPasswordState()) {
    override fun handleAction(action: ResetPasswordAction) = when (action) {
        is ResetPasswordAction.PasswordInputChange -> mutableStateFlow.value = state.copy(password = action.input)
        is ResetPasswordAction.RetypeInputChange -> mutableStateFlow.value = state.copy(retype = action.input)
        is ResetPasswordAction.HintInputChange -> mutableStateFlow.value = state.copy(hint = action.input)
        is ResetPasswordAction.ShowPasswordToggle -> mutableStateFlow.value = state.copy(isPasswordVisible = action.isVisible)
        ResetPasswordAction.SubmitClick -> submit()
        ResetPasswordAction.BackClick -> sendEvent(ResetPasswordEvent.NavigateBack)
        ResetPasswordAction.ErrorDialogDismiss -> mutableStateFlow.value = state.copy(errorMessage = null)
    }

    /** The new password must be typed twice and meet the master password policy, as the SDK scores it. */
    private fun submit() {
        val auth = app.sdkClient.auth()
        val email = app.authRepository.activeAccount?.email.orEmpty()
        // The first failing check wins, in this order: empty password, mismatch, then policy. An
        // empty password with an empty retype gives "Enter a new master password." rather than the
        // mismatch message. "abc" against "abd" gives the mismatch message and never reaches the
        // strength check.
        val error = when {
            state.password.isEmpty() -> "Enter a new master password."
            state.password != state.retype -> "The master passwords don't match."
            // The strength is scored with the account's email, or with an empty string when there
            // is no active account, and with an empty list as the third input.
            !auth.satisfiesPolicy(state.password, auth.passwordStrength(state.password, email, emptyList()), POLICY) ->
                "The master password is too weak: use at least ${POLICY.minLength} characters that are hard to guess."
            else -> null
        }
        if (error != null) {
            mutableStateFlow.value = state.copy(errorMessage = error)
            return
        }
        launch {
            try {
                app.authRepository.updateMasterPassword(state.password, state.hint)
                // The snackbar event is always sent before NavigateBack.
                sendEvent(ResetPasswordEvent.ShowSnackbar("Master password updated"))
                sendEvent(ResetPasswordEvent.NavigateBack)
            } catch (e: Exception) {
                mutableStateFlow.value = state.copy(errorMessage = e.message)
            }
        }
    }

    private companion object {
        /**
         * All four character-class requirements are turned off; only the two unsigned values are
         * set.
         */
        val POLICY = MasterPasswordPolicyOptions(2u, 12u, requireUpper = false, requireLower = false, requireNumbers = false, requireSpecial = false)
    }
}
