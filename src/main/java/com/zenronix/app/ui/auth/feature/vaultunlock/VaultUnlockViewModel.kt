/*
 * Turns the unlock screen's actions into unlock attempts against AuthRepository, state changes and
 * navigation events. The state is seeded once from the active account. Each unlock path (PIN,
 * master password or biometrics) goes through unlock, which sends NavigateToVault on success and
 * shows the failure's message otherwise. Log-out also calls the repository and then returns to the
 * welcome screen.
 */
package com.zenronix.app.ui.auth.feature.vaultunlock

import com.zenronix.app.data.auth.repository.AuthRepository
import com.zenronix.ui.platform.base.BaseViewModel

/**
 * The locked vault: it unlocks with the PIN once one is set, else with the master password, and
 * with biometrics once they are on.
 */
data class VaultUnlockState(
    val email: String,
    val isPinUnlock: Boolean,
    val isBiometricsEnabled: Boolean,
    val input: String = "",
    val isInputVisible: Boolean = false,
    val errorMessage: String? = null,
)

sealed class VaultUnlockEvent {
    data object NavigateToVault : VaultUnlockEvent()

    data object NavigateToWelcome : VaultUnlockEvent()

    data object PromptBiometrics : VaultUnlockEvent()
}

sealed class VaultUnlockAction {
    data class InputChange(val input: String) : VaultUnlockAction()

    data object InputVisibilityToggle : VaultUnlockAction()

    data object UnlockClick : VaultUnlockAction()

    data object BiometricsClick : VaultUnlockAction()

    data object BiometricsSuccess : VaultUnlockAction()

    data class BiometricsError(val message: String) : VaultUnlockAction()

    data object LogOutClick : VaultUnlockAction()

    data object ErrorDialogDismiss : VaultUnlockAction()
}

class VaultUnlockViewModel(private val authRepository: AuthRepository) :
    BaseViewModel<VaultUnlockState, VaultUnlockEvent, VaultUnlockAction>(
        authRepository.activeAccount.let {
            /**
             * With no active account the email is empty and both flags are false, since it?.x !=
             * null is false when it is null. An account with a PIN key but no biometrics key gives
             * isPinUnlock true and isBiometricsEnabled false.
             */
            VaultUnlockState(it?.email.orEmpty(), it?.pinProtectedUserKey != null, it?.biometricsUserKey != null)
        },
    ) {
    override fun handleAction(action: VaultUnlockAction) = when (action) {
        is VaultUnlockAction.InputChange -> mutableStateFlow.value = state.copy(input = action.input)
        VaultUnlockAction.InputVisibilityToggle -> mutableStateFlow.value = state.copy(isInputVisible = !state.isInputVisible)
        // An empty input never reaches the repository. Instead it sets an error message worded for
        // a PIN or a master password.
        VaultUnlockAction.UnlockClick -> when {
            state.input.isNotEmpty() -> unlock {
                if (state.isPinUnlock) authRepository.unlockWithPin(state.input) else authRepository.unlockWithPassword(state.input)
            }
            else -> mutableStateFlow.value = state.copy(errorMessage = if (state.isPinUnlock) "Enter your PIN." else "Enter your master password.")
        }
        VaultUnlockAction.BiometricsClick -> sendEvent(VaultUnlockEvent.PromptBiometrics)
        VaultUnlockAction.BiometricsSuccess -> unlock { authRepository.unlockWithBiometrics() }
        is VaultUnlockAction.BiometricsError -> mutableStateFlow.value = state.copy(errorMessage = action.message)
        // logout finishes before NavigateToWelcome is sent, so if it throws, no navigation
        // happens.
        VaultUnlockAction.LogOutClick -> launch {
            authRepository.logout()
            sendEvent(VaultUnlockEvent.NavigateToWelcome)
        }
        VaultUnlockAction.ErrorDialogDismiss -> mutableStateFlow.value = state.copy(errorMessage = null)
    }

    // Runs block in a coroutine and sends NavigateToVault only after it returns. On any exception
    // the input is cleared and e.message is stored; if that message is null, no dialog appears.
    private fun unlock(block: suspend () -> Unit) {
        launch {
            try {
                block()
                sendEvent(VaultUnlockEvent.NavigateToVault)
            } catch (e: Exception) {
                mutableStateFlow.value = state.copy(input = "", errorMessage = e.message)
            }
        }
    }
}
