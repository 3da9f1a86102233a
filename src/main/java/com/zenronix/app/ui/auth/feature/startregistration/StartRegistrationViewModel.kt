/*
 * Holds the email and name typed on the first registration step and turns the screen's actions
 * into state changes or one-time events. Input actions replace one field through copy. Button
 * actions send a navigation or snackbar event and leave the state unchanged. Continue is the only
 * action that checks anything: it trims the email, tests it against EMAIL, and either moves on
 * with both trimmed values or asks for a snackbar.
 */
package com.zenronix.app.ui.auth.feature.startregistration

import com.zenronix.ui.platform.base.BaseViewModel

/**
 * The email and name a new account starts with.
 */
data class StartRegistrationState(val email: String, val name: String = "")

sealed class StartRegistrationEvent {
    data object NavigateBack : StartRegistrationEvent()

    data object NavigateToWelcome : StartRegistrationEvent()

    data class NavigateToCompleteRegistration(val email: String, val name: String) : StartRegistrationEvent()

    data class NavigateToLogin(val email: String) : StartRegistrationEvent()

    data class ShowSnackbar(val header: String, val message: String) : StartRegistrationEvent()
}

sealed class StartRegistrationAction {
    data class EmailInputChange(val input: String) : StartRegistrationAction()

    data class NameInputChange(val input: String) : StartRegistrationAction()

    data object ContinueClick : StartRegistrationAction()

    data object BackClick : StartRegistrationAction()

    data object CloseClick : StartRegistrationAction()

    data object LoginClick : StartRegistrationAction()
}

/**
 * The email passed in seeds the state, and the name starts empty.
 */
class StartRegistrationViewModel(email: String) :
    BaseViewModel<StartRegistrationState, StartRegistrationEvent, StartRegistrationAction>(StartRegistrationState(email)) {
    override fun handleAction(action: StartRegistrationAction) = when (action) {
        is StartRegistrationAction.EmailInputChange -> mutableStateFlow.value = state.copy(email = action.input)
        is StartRegistrationAction.NameInputChange -> mutableStateFlow.value = state.copy(name = action.input)
        StartRegistrationAction.ContinueClick -> {
            val email = state.email.trim()
            // matches needs the whole trimmed string to fit: one or more characters that are
            // neither @ nor whitespace on each side of a single @. A second @ or an inner space
            // fails, while outer spaces were already trimmed. An empty name is let through
            // unchecked.
            if (EMAIL.matches(email)) {
                sendEvent(StartRegistrationEvent.NavigateToCompleteRegistration(email, state.name.trim()))
            } else {
                sendEvent(StartRegistrationEvent.ShowSnackbar("Invalid email address", "Enter an email address such as name@example.com."))
            }
        }
        StartRegistrationAction.BackClick -> sendEvent(StartRegistrationEvent.NavigateBack)
        StartRegistrationAction.CloseClick -> sendEvent(StartRegistrationEvent.NavigateToWelcome)
        // Log-in passes the trimmed email without the format check that Continue applies.
        StartRegistrationAction.LoginClick -> sendEvent(StartRegistrationEvent.NavigateToLogin(state.email.trim()))
    }

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+")
    }
}
