/*
 * Draws the complete-registration form from the view model's state and sends clicks to it as
 * actions. Text edits and the visibility toggle go through a handler made once per view model. The
 * view model's one-off events become the navigation callbacks, and an error message in the state
 * shows a dialog until it is dismissed.
 */
package com.zenronix.app.ui.auth.feature.completeregistration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.app.ui.auth.feature.completeregistration.handlers.CompleteRegistrationHandler
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar
import com.zenronix.ui.platform.components.dialog.ZenronixBasicDialog
import com.zenronix.ui.platform.components.field.ZenronixPasswordField
import com.zenronix.ui.platform.components.field.ZenronixTextField

/**
 * The last step of creating an account: its master password, typed twice, and a hint.
 */
@Composable
fun CompleteRegistrationScreen(
    viewModel: CompleteRegistrationViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: (String) -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    // Keyed on the view model, so the handler is only rebuilt if a different view model is passed.
    val handler = remember(viewModel) { CompleteRegistrationHandler.create(viewModel) }
    // Navigation happens only on events from the view model, so both back and success pass through
    // its action handling.
    EventsEffect(viewModel) { event ->
        when (event) {
            CompleteRegistrationEvent.NavigateBack -> onNavigateBack()
            is CompleteRegistrationEvent.NavigateToLogin -> onNavigateToLogin(event.email)
        }
    }
    // Shown while errorMessage is set; dismissing sends ErrorDialogDismiss, which clears the
    // message and removes the dialog.
    state.errorMessage?.let {
        ZenronixBasicDialog("An error has occurred", it, { viewModel.trySendAction(CompleteRegistrationAction.ErrorDialogDismiss) })
    }
    Scaffold(topBar = { ZenronixTopAppBar("Set a master password") { viewModel.trySendAction(CompleteRegistrationAction.BackClick) } }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            Text("Creating the account ${state.email}")
            // One toggle for both fields, so they always show or hide together; it sends the
            // opposite of the current visibility.
            val toggle = { handler.onShowPasswordToggle(!state.isPasswordVisible) }
            ZenronixPasswordField("Master password", state.password, handler.onPasswordInput, state.isPasswordVisible, toggle)
            ZenronixPasswordField("Retype master password", state.confirmation, handler.onConfirmationInput, state.isPasswordVisible, toggle)
            ZenronixTextField("Master password hint (optional)", state.hint, handler.onHintInput)
            Button({ viewModel.trySendAction(CompleteRegistrationAction.CreateAccountClick) }, Modifier.fillMaxWidth()) {
                Text("Create account")
            }
        }
    }
}
