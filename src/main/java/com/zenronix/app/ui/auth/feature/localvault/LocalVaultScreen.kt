/*
 * Draws the account-security screen and turns its clicks into LocalVaultAction values for the view
 * model, while navigation events from the view model become calls to the caller's callbacks. Two
 * saveable flags decide whether the PIN dialog and the master-password dialog are shown. The
 * switch, the change-password button and the dialogs' dismiss requests act on these flags through
 * LocalVaultLambda, and each dialog's submit handler clears its own flag. An error message in the
 * state shows a dialog until ErrorDialogDismiss clears it. The four helpers at the end each store
 * their isShown argument in the given flag and return Unit.
 */
package com.zenronix.app.ui.auth.feature.localvault

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.app.ui.platform.components.dialog.ZenronixMasterPasswordDialog
import com.zenronix.app.ui.platform.components.dialog.ZenronixPinDialog
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar
import com.zenronix.ui.platform.components.dialog.ZenronixBasicDialog
import com.zenronix.ui.platform.components.toggle.ZenronixSwitch
import unnamed.LocalVaultLambda

/**
 * The security of the account whose vault is unlocked on this device: unlock with a PIN or
 * biometrics, change the master password (after it is confirmed), lock, or log out.
 */
@Composable
fun LocalVaultScreen(
    viewModel: LocalVaultViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToUpdateBiometrics: () -> Unit,
    onNavigateToResetPassword: () -> Unit,
    onNavigateToVaultUnlock: () -> Unit,
    onNavigateToWelcome: () -> Unit,
) {
    val state by viewModel.stateFlow.collectAsState()
    // rememberSaveable keeps the dialog flags across configuration changes, so an open dialog
    // comes back open.
    val showPinDialog = rememberSaveable { mutableStateOf(false) }
    val showPasswordDialog = rememberSaveable { mutableStateOf(false) }
    // Every LocalVaultEvent subclass has a branch, so this when is exhaustive over the sealed
    // class, and a new event must be handled here.
    EventsEffect(viewModel) { event ->
        when (event) {
            LocalVaultEvent.NavigateToUpdateBiometrics -> onNavigateToUpdateBiometrics()
            LocalVaultEvent.NavigateToResetPassword -> onNavigateToResetPassword()
            LocalVaultEvent.NavigateToVaultUnlock -> onNavigateToVaultUnlock()
            LocalVaultEvent.NavigateToWelcome -> onNavigateToWelcome()
        }
    }
    if (showPinDialog.value) {
        // On submit, the PIN goes to the view model, which stores it with setPin, and then the
        // dialog is hidden.
        ZenronixPinDialog(
            onSubmitClick = {
                viewModel.trySendAction(LocalVaultAction.PinSubmit(it))
                showPinDialog.value = false
            },
            onDismissRequest = LocalVaultLambda(false, showPinDialog, 1)::invoke,
        )
    }
    if (showPasswordDialog.value) {
        // This dialog is hidden first and the password is sent afterwards for checking; a wrong
        // password comes back as state.errorMessage and does not reopen this dialog.
        ZenronixMasterPasswordDialog(
            onConfirmClick = {
                showPasswordDialog.value = false
                viewModel.trySendAction(LocalVaultAction.MasterPasswordSubmit(it))
            },
            onDismissRequest = LocalVaultLambda(false, showPasswordDialog, 3)::invoke,
        )
    }
    // Shown while errorMessage is non-null; dismissing it sends ErrorDialogDismiss, which sets the
    // message back to null.
    state.errorMessage?.let { ZenronixBasicDialog("An error has occurred", it, { viewModel.trySendAction(LocalVaultAction.ErrorDialogDismiss) }) }
    Scaffold(topBar = { ZenronixTopAppBar("Account security", onNavigateBack) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            Text("Vault unlocked for ${state.email}")
            // Turning the switch on only opens the PIN dialog. isPinEnabled changes once the
            // repository's user state reports a PIN-protected key. Turning the switch off clears
            // the PIN at once through PinOffClick.
            ZenronixSwitch("Unlock with PIN", state.isPinEnabled) { on ->
                if (on) LocalVaultLambda(true, showPinDialog, 0)() else viewModel.trySendAction(LocalVaultAction.PinOffClick)
            }
            OutlinedButton({ viewModel.trySendAction(LocalVaultAction.BiometricsClick) }, Modifier.fillMaxWidth()) {
                // The label follows isBiometricsEnabled, but in both cases the click only asks to
                // navigate to the biometrics update.
                Text(if (state.isBiometricsEnabled) "Biometric unlock is on" else "Unlock with biometrics")
            }
            OutlinedButton(LocalVaultLambda(true, showPasswordDialog, 2)::invoke, Modifier.fillMaxWidth()) { Text("Change master password") }
            Button({ viewModel.trySendAction(LocalVaultAction.LockClick) }, Modifier.fillMaxWidth()) { Text("Lock now") }
            OutlinedButton({ viewModel.trySendAction(LocalVaultAction.LogOutClick) }, Modifier.fillMaxWidth()) { Text("Log out") }
        }
    }
}

/** Opens the PIN dialog. */
fun openPinDialog(isShown: Boolean, showPinDialog: MutableState<Boolean>): Any {
    showPinDialog.value = isShown
    return Unit
}

/** Closes the PIN dialog. */
fun closePinDialog(isShown: Boolean, showPinDialog: MutableState<Boolean>): Any {
    showPinDialog.value = isShown
    return Unit
}

/** Opens the master password dialog. */
fun openPasswordDialog(isShown: Boolean, showPasswordDialog: MutableState<Boolean>): Any {
    showPasswordDialog.value = isShown
    return Unit
}

/** Closes the master password dialog. */
fun closePasswordDialog(isShown: Boolean, showPasswordDialog: MutableState<Boolean>): Any {
    showPasswordDialog.value = isShown
    return Unit
}
