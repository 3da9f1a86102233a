/*
 * Renders the first registration step: an email field, a name field, and Continue, log-in and
 * Cancel buttons. Each keystroke and tap goes to StartRegistrationViewModel as an action. The view
 * model answers in two ways: through its state, which refills both fields, and through one-time
 * events, which this screen maps onto the navigation and snackbar callbacks it was given. The
 * fields show only what the state holds, so typed text appears once the view model has copied it
 * in.
 */
package com.zenronix.app.ui.auth.feature.startregistration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar
import com.zenronix.ui.platform.components.field.ZenronixTextField

/**
 * The first step of creating an account: its email and name.
 */
@Composable
fun StartRegistrationScreen(
    viewModel: StartRegistrationViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToCompleteRegistration: (String, String) -> Unit,
    onNavigateToLogin: (String) -> Unit,
    onNavigateToWelcome: () -> Unit,
    onShowSnackbar: (String, String) -> Unit,
) {
    // The delegated read recomposes the fields whenever the view model stores a new email or name.
    val state by viewModel.stateFlow.collectAsState()
    // The next step is reached only through the event that carries the trimmed email and name,
    // never directly from the button.
    EventsEffect(viewModel) { event ->
        when (event) {
            StartRegistrationEvent.NavigateBack -> onNavigateBack()
            StartRegistrationEvent.NavigateToWelcome -> onNavigateToWelcome()
            is StartRegistrationEvent.NavigateToCompleteRegistration -> onNavigateToCompleteRegistration(event.email, event.name)
            is StartRegistrationEvent.NavigateToLogin -> onNavigateToLogin(event.email)
            is StartRegistrationEvent.ShowSnackbar -> onShowSnackbar(event.header, event.message)
        }
    }
    // The back arrow sends BackClick, which becomes NavigateBack, while Cancel below becomes
    // NavigateToWelcome instead.
    Scaffold(topBar = { ZenronixTopAppBar("Create account") { viewModel.trySendAction(StartRegistrationAction.BackClick) } }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            ZenronixTextField("Email address", state.email, { viewModel.trySendAction(StartRegistrationAction.EmailInputChange(it)) })
            ZenronixTextField("Name", state.name, { viewModel.trySendAction(StartRegistrationAction.NameInputChange(it)) })
            Button({ viewModel.trySendAction(StartRegistrationAction.ContinueClick) }, Modifier.fillMaxWidth()) { Text("Continue") }
            TextButton({ viewModel.trySendAction(StartRegistrationAction.LoginClick) }) { Text("Already have an account? Log in") }
            TextButton({ viewModel.trySendAction(StartRegistrationAction.CloseClick) }) { Text("Cancel") }
        }
    }
}
