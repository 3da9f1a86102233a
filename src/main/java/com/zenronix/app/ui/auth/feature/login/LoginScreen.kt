/*
 * Draws the login screen from LoginState and forwards user input as LoginAction values. Some input
 * goes straight to trySendAction, and the rest goes through LoginActionLambda references built
 * from the view model and an index. Events from the view model become calls to the caller's
 * navigation and snackbar callbacks. The scaffold content is drawn by a MultiKindLambda given the
 * state, the view model, the scroll state and whether login is allowed. loginScreenContent takes
 * the same values and lays out the fields and buttons. The one-line functions at the end each send
 * a single action.
 */
package com.zenronix.app.ui.auth.feature.login

import unnamed.MultiKindLambda
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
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
import com.zenronix.ui.platform.components.dialog.ZenronixBasicDialog
import com.zenronix.ui.platform.components.field.ZenronixPasswordField
import com.zenronix.ui.platform.components.field.ZenronixTextField
import unnamed.LoginActionLambda

/**
 * Logs in with an email and master password; while an account signed in on this device is
 * locked, it offers to unlock it or to log it out.
 */
@Composable
fun LoginScreen(
    viewModel: LoginViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToStartRegistration: (String) -> Unit,
    onNavigateToVaultUnlock: (String) -> Unit,
    onNavigateToVault: (String) -> Unit,
    onShowSnackbar: (String, String, String) -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    // rememberScrollState keeps the scroll position across recompositions and saved-state
    // restoration.
    val scrollState = rememberScrollState()
    EventsEffect(viewModel) { event ->
        when (event) {
            LoginEvent.NavigateBack -> onNavigateBack()
            is LoginEvent.NavigateToStartRegistration -> onNavigateToStartRegistration(event.email)
            is LoginEvent.NavigateToVaultUnlock -> onNavigateToVaultUnlock(event.email)
            is LoginEvent.NavigateToVault -> onNavigateToVault(event.email)
            is LoginEvent.ShowSnackbar -> onShowSnackbar(event.header, event.message, event.actionLabel)
        }
    }
    // Shown while errorMessage is non-null, which happens after an incomplete or failed login
    // attempt.
    state.errorMessage?.let {
        ZenronixBasicDialog("An error has occurred", it, LoginActionLambda(viewModel, 3)::invoke, LoginActionLambda(viewModel, 4)::invoke)
    }
    Scaffold(topBar = { ZenronixTopAppBar("Log in", LoginActionLambda(viewModel, 1)::invoke) }) { padding ->
        Column(Modifier.padding(padding)) {
            @Suppress("UNCHECKED_CAST")
            (MultiKindLambda(1, state, viewModel, scrollState, state.email.isNotBlank() && state.password.isNotEmpty()) as @Composable () -> Unit)()
        }
    }
}

/** The login screen's scaffold content; the Log in button is enabled as [isLoginEnabled] says. */
@Composable
fun loginScreenContent(state: LoginState, viewModel: LoginViewModel, isLoginEnabled: Boolean, scrollState: ScrollState): Any {
    Column(Modifier.verticalScroll(scrollState).padding(16.dp)) {
        // The card appears only while the view model holds a locked account signed in on this
        // device; logging out from the card clears it.
        state.lockedAccountEmail?.let { email ->
            Card(Modifier.fillMaxWidth()) {
                Text("$email is signed in on this device and locked.", Modifier.padding(16.dp))
                Row {
                    TextButton(LoginActionLambda(viewModel, 6)::invoke) { Text("Unlock") }
                    TextButton(LoginActionLambda(viewModel, 7)::invoke) { Text("Log out") }
                }
            }
        }
        // Each keystroke stores the email in state exactly as typed; trimming happens only when
        // logging in.
        ZenronixTextField("Email address", state.email, { viewModel.trySendAction(LoginAction.EmailInputChange(it)) })
        TextButton(LoginActionLambda(viewModel, 5)::invoke) { Text("Not you?") }
        // Visibility is kept in the view model's state, and PasswordVisibilityToggle flips it
        // there.
        ZenronixPasswordField(
            "Master password",
            state.password,
            { viewModel.trySendAction(LoginAction.PasswordInputChange(it)) },
            state.isPasswordVisible,
            LoginActionLambda(viewModel, 8)::invoke,
        )
        Button(LoginActionLambda(viewModel, 0)::invoke, Modifier.fillMaxWidth(), enabled = isLoginEnabled) { Text("Log in with master password") }
        TextButton(LoginActionLambda(viewModel, 2)::invoke) { Text("Create account") }
    }
    return Unit
}

/**
 * The button is disabled unless isLoginEnabled is true, but the view model still validates the
 * fields when this action arrives.
 */
fun loginButtonClick(viewModel: LoginViewModel): Any = viewModel.trySendAction(LoginAction.LoginButtonClick)

fun backClick(viewModel: LoginViewModel): Any = viewModel.trySendAction(LoginAction.BackClick)

fun createAccountClick(viewModel: LoginViewModel): Any = viewModel.trySendAction(LoginAction.CreateAccountClick)

/** The error dialog's dismiss request. */
fun errorDialogDismissRequest(viewModel: LoginViewModel): Any = viewModel.trySendAction(LoginAction.ErrorDialogDismiss)

/** The error dialog's OK button. */
fun errorDialogOkClick(viewModel: LoginViewModel): Any = viewModel.trySendAction(LoginAction.ErrorDialogDismiss)

/**
 * Clears the email and password but keeps the locked-account card.
 */
fun notYouClick(viewModel: LoginViewModel): Any = viewModel.trySendAction(LoginAction.NotYouClick)

/**
 * Does nothing unless the state holds a locked account email.
 */
fun unlockClick(viewModel: LoginViewModel): Any = viewModel.trySendAction(LoginAction.UnlockClick)

fun logOutClick(viewModel: LoginViewModel): Any = viewModel.trySendAction(LoginAction.LogOutClick)

fun passwordVisibilityToggle(viewModel: LoginViewModel): Any = viewModel.trySendAction(LoginAction.PasswordVisibilityToggle)
