/*
 * Keeps the local-vault screen's state in step with the active account that the auth repository
 * reports. It handles the screen's actions by calling that repository or the SDK's auth client, or
 * by sending navigation events. The email and the PIN and biometrics flags come only from the user
 * state flow. errorMessage is set only when the master-password check throws, and
 * ErrorDialogDismiss clears it.
 */
package com.zenronix.app.ui.auth.feature.localvault

import androidx.lifecycle.viewModelScope
import com.zenronix.app.ZenronixApplication
import com.zenronix.ui.platform.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The account whose vault is unlocked on this device, and how the vault unlocks.
 */
data class LocalVaultState(
    val email: String = "",
    val isPinEnabled: Boolean = false,
    val isBiometricsEnabled: Boolean = false,
    val errorMessage: String? = null,
)

sealed class LocalVaultEvent {
    data object NavigateToUpdateBiometrics : LocalVaultEvent()

    data object NavigateToResetPassword : LocalVaultEvent()

    data object NavigateToVaultUnlock : LocalVaultEvent()

    data object NavigateToWelcome : LocalVaultEvent()
}

sealed class LocalVaultAction {
    data class PinSubmit(val pin: String) : LocalVaultAction()

    data object PinOffClick : LocalVaultAction()

    data class MasterPasswordSubmit(val password: String) : LocalVaultAction()

    data object BiometricsClick : LocalVaultAction()

    data object LockClick : LocalVaultAction()

    data object LogOutClick : LocalVaultAction()

    data object ErrorDialogDismiss : LocalVaultAction()
}

class LocalVaultViewModel(private val app: ZenronixApplication) :
    BaseViewModel<LocalVaultState, LocalVaultEvent, LocalVaultAction>(LocalVaultState()) {
    private val authRepository = app.authRepository

    init {
        // The flow is collected in viewModelScope for the view model's lifetime. A null user state
        // or a missing active account leaves the last state untouched. Example: an account with a
        // PIN-protected key and no biometrics key gives isPinEnabled true and isBiometricsEnabled
        // false.
        authRepository.userStateFlow.onEach { userState ->
            val account = userState?.activeAccount ?: return@onEach
            mutableStateFlow.value = state.copy(
                email = account.email,
                isPinEnabled = account.pinProtectedUserKey != null,
                isBiometricsEnabled = account.biometricsUserKey != null,
            )
        }.launchIn(viewModelScope)
    }

    override fun handleAction(action: LocalVaultAction) = when (action) {
        is LocalVaultAction.PinSubmit -> authRepository.setPin(action.pin)
        LocalVaultAction.PinOffClick -> authRepository.setPin(null)
        is LocalVaultAction.MasterPasswordSubmit -> checkMasterPassword(action.password)
        LocalVaultAction.BiometricsClick -> sendEvent(LocalVaultEvent.NavigateToUpdateBiometrics)
        LocalVaultAction.LockClick -> {
            // lock() is called directly, while logout() below runs inside launch. In both branches
            // the navigation event is sent only after the repository call.
            authRepository.lock()
            sendEvent(LocalVaultEvent.NavigateToVaultUnlock)
        }
        LocalVaultAction.LogOutClick -> launch {
            authRepository.logout()
            sendEvent(LocalVaultEvent.NavigateToWelcome)
        }
        LocalVaultAction.ErrorDialogDismiss -> mutableStateFlow.value = state.copy(errorMessage = null)
    }

    /** The master password, checked against the account's key, opens the master password update. */
    private fun checkMasterPassword(password: String) = launch {
        try {
            // Any exception from this check skips the navigation below, and its message becomes
            // errorMessage.
            app.sdkClient.auth().validatePasswordUserKey(password, authRepository.activeAccount!!.userKey)
            sendEvent(LocalVaultEvent.NavigateToResetPassword)
        } catch (e: Exception) {
            mutableStateFlow.value = state.copy(errorMessage = e.message)
        }
    }
}
