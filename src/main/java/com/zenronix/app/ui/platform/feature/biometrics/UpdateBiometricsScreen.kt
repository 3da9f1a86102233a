/*
 * Offers to turn on biometric unlock, drawing the page, the skip confirmation and the error dialog
 * from UpdateBiometricsViewModel's state. Its buttons and dialogs call BiometricsAction handlers
 * built over the view model, and the top-level functions below each send one action to it. Events
 * from the view model either navigate back or start the device's biometric prompt, whose result
 * returns as BiometricsSuccess or BiometricsError.
 */
package com.zenronix.app.ui.platform.feature.biometrics

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zenronix.app.ui.platform.manager.biometrics.BiometricsManager
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar
import com.zenronix.ui.platform.components.dialog.ZenronixBasicDialog
import unnamed.BiometricsAction

/**
 * Turns on biometric unlock once the device's prompt confirms the user, or skips it.
 */
@Composable
fun UpdateBiometricsScreen(viewModel: UpdateBiometricsViewModel, onNavigateBack: () -> Unit) {
    val state by viewModel.stateFlow.collectAsState()
    val activity = LocalContext.current as Activity
    val biometricsManager = remember(activity) { BiometricsManager(activity) }
    EventsEffect(viewModel) { event ->
        when (event) {
            UpdateBiometricsEvent.NavigateBack -> onNavigateBack()
            UpdateBiometricsEvent.PromptBiometrics -> biometricsManager.promptBiometrics(
                onSuccess = { viewModel.trySendAction(UpdateBiometricsAction.BiometricsSuccess) },
                onError = { viewModel.trySendAction(UpdateBiometricsAction.BiometricsError(it)) },
            )
        }
    }
    // One handler serves the skip dialog's outside tap, its Cancel button and the error dialog, so
    // all three close the same way.
    val onDismiss: () -> Unit = BiometricsAction(viewModel, 1)::invoke
    // Shown while isSkipDialogShown is true, which the view model sets on SkipClick.
    if (state.isSkipDialogShown) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(BiometricsAction(viewModel, 3)::invoke) { Text("Yes, skip") } },
            dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
            title = { Text("Skip biometric unlock?") },
            text = { Text("You can turn it on later from your vault.") },
        )
    }
    // The prompt's error message shows in its own dialog. Both flags live in one state, so this
    // dialog can be up together with the skip dialog.
    state.errorMessage?.let { ZenronixBasicDialog("Biometric unlock is unavailable", it, onDismiss) }
    Scaffold(topBar = { ZenronixTopAppBar("Biometric unlock", BiometricsAction(viewModel, 4)::invoke) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            Text("Unlock your vault with your fingerprint or face instead of your master password.")
            Button(BiometricsAction(viewModel, 0)::invoke, Modifier.fillMaxWidth()) { Text("Turn on biometric unlock") }
            OutlinedButton(BiometricsAction(viewModel, 2)::invoke, Modifier.fillMaxWidth()) { Text("Not now") }
        }
    }
}

/**
 * Sends EnableClick, which the view model turns into the biometric prompt event.
 */
fun onEnableClicked(viewModel: UpdateBiometricsViewModel): Any = viewModel.trySendAction(UpdateBiometricsAction.EnableClick)

/**
 * Sends DismissDialog, which resets the whole state: it closes the skip dialog and clears any
 * error together.
 */
fun onDismissRequested(viewModel: UpdateBiometricsViewModel): Any = viewModel.trySendAction(UpdateBiometricsAction.DismissDialog)

/**
 * Sends SkipClick, which opens the skip confirmation.
 */
fun onSkipClicked(viewModel: UpdateBiometricsViewModel): Any = viewModel.trySendAction(UpdateBiometricsAction.SkipClick)

/**
 * Sends ConfirmSkipClick, which switches biometrics off and then navigates back.
 */
fun onConfirmClicked(viewModel: UpdateBiometricsViewModel): Any = viewModel.trySendAction(UpdateBiometricsAction.ConfirmSkipClick)

/**
 * Sends BackClick, which navigates back without changing the setting.
 */
fun onBackClicked(viewModel: UpdateBiometricsViewModel): Any = viewModel.trySendAction(UpdateBiometricsAction.BackClick)
