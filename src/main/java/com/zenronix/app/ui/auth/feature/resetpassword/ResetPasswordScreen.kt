/*
 * Draws the master-password update form and sends each input to the view model as a
 * ResetPasswordAction, while the view model's events call the back and snackbar callbacks. The
 * scaffold content is a ComposeLambda given the state, the scaffold padding and one callback per
 * input. ResetPasswordScreenContent takes the same state and callbacks and lays out two password
 * fields, a hint field and a Save button. restartResetPasswordScreen calls
 * ResetPasswordScreenContent with those values.
 */
package com.zenronix.app.ui.auth.feature.resetpassword

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar
import com.zenronix.ui.platform.components.dialog.ZenronixBasicDialog
import com.zenronix.ui.platform.components.field.ZenronixPasswordField
import com.zenronix.ui.platform.components.field.ZenronixTextField
import unnamed.ComposeLambda

/**
 * Updates the account's master password.
 */
@Composable
fun ResetPasswordScreen(viewModel: ResetPasswordViewModel, onNavigateBack: () -> Unit, onShowSnackbar: (String) -> Unit) {
    val state by viewModel.stateFlow.collectAsState()
    EventsEffect(viewModel) { event ->
        when (event) {
            ResetPasswordEvent.NavigateBack -> onNavigateBack()
            is ResetPasswordEvent.ShowSnackbar -> onShowSnackbar(event.message)
        }
    }
    // Shown while the view model holds an error, whether from a failed check or a failed update;
    // dismissing it clears the error.
    state.errorMessage?.let { ZenronixBasicDialog("An error has occurred", it, { viewModel.trySendAction(ResetPasswordAction.ErrorDialogDismiss) }) }
    // Back goes through the view model as BackClick, which answers with NavigateBack, rather than
    // calling onNavigateBack directly.
    Scaffold(topBar = { ZenronixTopAppBar("Update master password") { viewModel.trySendAction(ResetPasswordAction.BackClick) } }) { padding ->
        @Suppress("UNCHECKED_CAST")
        (ComposeLambda(
            state,
            Modifier.padding(padding),
            { it: String -> viewModel.trySendAction(ResetPasswordAction.PasswordInputChange(it)) },
            { it: String -> viewModel.trySendAction(ResetPasswordAction.RetypeInputChange(it)) },
            { it: String -> viewModel.trySendAction(ResetPasswordAction.HintInputChange(it)) },
            { it: Boolean -> viewModel.trySendAction(ResetPasswordAction.ShowPasswordToggle(it)) },
            { viewModel.trySendAction(ResetPasswordAction.SubmitClick) },
            0, 0, 3.toByte(),
        ) as @Composable () -> Unit)()
    }
}

@Composable
fun ResetPasswordScreenContent(
    state: ResetPasswordState,
    onPasswordInput: (String) -> Unit,
    onRetypeInput: (String) -> Unit,
    onHintInput: (String) -> Unit,
    onShowPasswordToggle: (Boolean) -> Unit,
    onSubmitClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.padding(16.dp)) {
        // Both password fields share this toggle and isPasswordVisible, so they show or hide
        // together. The value sent is the opposite of the current one, so hidden (false) sends
        // true.
        val toggle = { onShowPasswordToggle(!state.isPasswordVisible) }
        ZenronixPasswordField("New master password", state.password, onPasswordInput, state.isPasswordVisible, toggle)
        ZenronixPasswordField("Retype new master password", state.retype, onRetypeInput, state.isPasswordVisible, toggle)
        // The hint may stay empty; it is submitted as typed.
        ZenronixTextField("New master password hint (optional)", state.hint, onHintInput)
        // Save is always enabled, and every check happens in the view model's submit.
        Button(onSubmitClick, Modifier.fillMaxWidth()) { Text("Save") }
    }
}

/** Composes the reset-password content again, as its restart lambda does. */
@Composable
fun restartResetPasswordScreen(
    state: ResetPasswordState,
    onPasswordInput: (String) -> Unit,
    onRetypeInput: (String) -> Unit,
    onHintInput: (String) -> Unit,
    onShowPasswordToggle: (Boolean) -> Unit,
    onSubmitClick: () -> Unit,
    modifier: Modifier,
    changed: Int,
    default: Int,
): Any {
    ResetPasswordScreenContent(
        state, onPasswordInput, onRetypeInput, onHintInput, onShowPasswordToggle, onSubmitClick,
        if (default and 64 != 0) Modifier else modifier,
    )
    return Unit
}
