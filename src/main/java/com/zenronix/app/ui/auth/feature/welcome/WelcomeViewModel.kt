/*
 * Holds the welcome screen's page list and current page index, and turns its actions into index
 * updates or navigation events.
 */
package com.zenronix.app.ui.auth.feature.welcome

import com.zenronix.ui.platform.base.BaseViewModel

/**
 * The welcome screen's pages and the one it shows.
 */
data class WelcomeState(val index: Int = 0, val pages: List<Page> = PAGES) {
    data class Page(val title: String, val message: String)

    companion object {
        /**
         * Two pages by default, so the valid indices are 0 and 1.
         */
        val PAGES = listOf(
            Page("Your vault, encrypted", "Keep your logins, cards and notes in one vault that only your master password opens."),
            Page("Unlock your way", "Unlock with your master password, a PIN or biometrics."),
        )
    }
}

sealed class WelcomeEvent {
    data object NavigateToCreateAccount : WelcomeEvent()

    data object NavigateToLogin : WelcomeEvent()
}

sealed class WelcomeAction {
    data class PagerSwipe(val index: Int) : WelcomeAction()

    data class DotClick(val index: Int) : WelcomeAction()

    data object CreateAccountClick : WelcomeAction()

    data object LoginClick : WelcomeAction()
}

class WelcomeViewModel : BaseViewModel<WelcomeState, WelcomeEvent, WelcomeAction>(WelcomeState()) {
    /**
     * Swipes and dot taps set the index the same way. The index comes from the pager or a dot,
     * both bounded by the page list's size.
     */
    override fun handleAction(action: WelcomeAction) = when (action) {
        is WelcomeAction.PagerSwipe -> mutableStateFlow.value = state.copy(index = action.index)
        is WelcomeAction.DotClick -> mutableStateFlow.value = state.copy(index = action.index)
        WelcomeAction.CreateAccountClick -> sendEvent(WelcomeEvent.NavigateToCreateAccount)
        WelcomeAction.LoginClick -> sendEvent(WelcomeEvent.NavigateToLogin)
    }
}
