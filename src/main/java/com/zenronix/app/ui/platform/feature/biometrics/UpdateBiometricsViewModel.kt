/*
 * Turns the biometric-unlock screen's actions into two state flags, a navigation back, and calls
 * to AuthRepository.setBiometricsEnabled. Enabling first asks the screen for a prompt. Only
 * BiometricsSuccess writes true, while confirming the skip writes false. Both writes finish before
 * NavigateBack is sent.
 */
package com.zenronix.app.ui.platform.feature.biometrics

import com.zenronix.app.data.auth.repository.AuthRepository
import com.zenronix.ui.platform.base.BaseViewModel

/**
 * Turning on biometric unlock: the dialog that confirms skipping it, or the prompt's error.
 */
data class UpdateBiometricsState(val isSkipDialogShown: Boolean = false, val errorMessage: String? = null)

sealed class UpdateBiometricsEvent {
    data object NavigateBack : UpdateBiometricsEvent()

    data object PromptBiometrics : UpdateBiometricsEvent()
}

sealed class UpdateBiometricsAction {
    data object EnableClick : UpdateBiometricsAction()

    data object SkipClick : UpdateBiometricsAction()

    data object ConfirmSkipClick : UpdateBiometricsAction()

    data object DismissDialog : UpdateBiometricsAction()

    data object BackClick : UpdateBiometricsAction()

    data object BiometricsSuccess : UpdateBiometricsAction()

    data class BiometricsError(val message: String) : UpdateBiometricsAction()
}

class UpdateBiometricsViewModel(private val authRepository: AuthRepository) :
    BaseViewModel<UpdateBiometricsState, UpdateBiometricsEvent, UpdateBiometricsAction>(UpdateBiometricsState()) {
    override fun handleAction(action: UpdateBiometricsAction) = when (action) {
        // The view model only asks for the prompt. The screen shows it and reports the result as
        // BiometricsSuccess or BiometricsError.
        UpdateBiometricsAction.EnableClick -> sendEvent(UpdateBiometricsEvent.PromptBiometrics)
        UpdateBiometricsAction.SkipClick -> mutableStateFlow.value = state.copy(isSkipDialogShown = true)
        UpdateBiometricsAction.ConfirmSkipClick -> launch {
            authRepository.setBiometricsEnabled(false)
            sendEvent(UpdateBiometricsEvent.NavigateBack)
        }
        // Resets to the defaults rather than one flag, so a single dismissal closes the skip
        // dialog and clears any error.
        UpdateBiometricsAction.DismissDialog -> mutableStateFlow.value = UpdateBiometricsState()
        UpdateBiometricsAction.BackClick -> sendEvent(UpdateBiometricsEvent.NavigateBack)
        // If setBiometricsEnabled throws, NavigateBack is never sent and the screen stays.
        UpdateBiometricsAction.BiometricsSuccess -> launch {
            authRepository.setBiometricsEnabled(true)
            sendEvent(UpdateBiometricsEvent.NavigateBack)
        }
        is UpdateBiometricsAction.BiometricsError -> mutableStateFlow.value = state.copy(errorMessage = action.message)
    }
}
