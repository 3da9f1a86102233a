package com.zenronix.data.manager.appstate;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Class used for maintaining state about the application.
 */
public interface AppStateManager {
    /**
     * The current foreground/background state.
     */
    StateFlow getAppForegroundStateFlow();

    /**
     * The current created state.
     */
    StateFlow getAppCreatedStateFlow();
}
