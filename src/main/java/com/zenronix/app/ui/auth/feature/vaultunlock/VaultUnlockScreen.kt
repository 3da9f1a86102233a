/*
 * Draws the locked-vault screen from VaultUnlockViewModel's state and sends each tap and keystroke
 * back as an action. Events from the view model either navigate away or start the device's
 * biometric prompt, whose success or error returns as another action. While the state holds an
 * error message a dialog shows it, and dismissing the dialog clears the message.
 * vaultUnlockContent emits the field and buttons into the scaffold's column from the same State
 * object.
 */
package com.zenronix.app.ui.auth.feature.vaultunlock

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zenronix.app.ui.platform.manager.biometrics.BiometricsManager
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar
import com.zenronix.ui.platform.components.dialog.ZenronixBasicDialog
import com.zenronix.ui.platform.components.field.ZenronixPasswordField

/**
 * Unlocks the vault of the account signed in on this device, or logs it out.
 */
@Composable
fun VaultUnlockScreen(viewModel: VaultUnlockViewModel, onNavigateToVault: () -> Unit, onNavigateToWelcome: () -> Unit) {
    val state = viewModel.stateFlow.collectAsState()
    val activity = LocalContext.current as Activity
    // Keyed on the activity, so one manager is built per activity and rebuilt only if the activity
    // changes.
    val biometricsManager = remember(activity) { BiometricsManager(activity) }
    EventsEffect(viewModel) { event ->
        when (event) {
            VaultUnlockEvent.NavigateToVault -> onNavigateToVault()
            VaultUnlockEvent.NavigateToWelcome -> onNavigateToWelcome()
            VaultUnlockEvent.PromptBiometrics -> biometricsManager.promptBiometrics(
                onSuccess = { viewModel.trySendAction(VaultUnlockAction.BiometricsSuccess) },
                onError = { viewModel.trySendAction(VaultUnlockAction.BiometricsError(it)) },
            )
        }
    }
    // Shown above the scaffold while errorMessage is set. ErrorDialogDismiss sets it back to null,
    // which removes the dialog.
    state.value.errorMessage?.let {
        ZenronixBasicDialog("An error has occurred", it, { viewModel.trySendAction(VaultUnlockAction.ErrorDialogDismiss) })
    }
    Scaffold(topBar = { ZenronixTopAppBar("Verify your identity") }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) { vaultUnlockContent(viewModel, biometricsManager, state) }
    }
}

/** The unlock screen's scaffold content: the PIN or master password field and its buttons. */
@Composable
fun vaultUnlockContent(viewModel: VaultUnlockViewModel, biometricsManager: BiometricsManager, state: State<VaultUnlockState>): Any {
    val current = state.value
    Text("Your vault is locked. Verify your identity to continue.\nLogged in as ${current.email}")
    // The label follows isPinUnlock, the same flag the view model uses to pick PIN or password
    // unlock, so what the field asks for matches how its input is checked.
    ZenronixPasswordField(
        if (current.isPinUnlock) "PIN" else "Master password",
        current.input,
        { viewModel.trySendAction(VaultUnlockAction.InputChange(it)) },
        current.isInputVisible,
        { viewModel.trySendAction(VaultUnlockAction.InputVisibilityToggle) },
    )
    Button({ viewModel.trySendAction(VaultUnlockAction.UnlockClick) }, Modifier.fillMaxWidth()) { Text("Unlock") }
    // Appears only when the state's isBiometricsEnabled is true, which is set when the account has
    // a biometrics key.
    if (current.isBiometricsEnabled) {
        OutlinedButton({ viewModel.trySendAction(VaultUnlockAction.BiometricsClick) }, Modifier.fillMaxWidth()) { Text("Use biometrics to unlock") }
    }
    TextButton({ viewModel.trySendAction(VaultUnlockAction.LogOutClick) }) { Text("Log out") }
    return Unit
}
