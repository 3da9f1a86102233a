package com.zenronix.data.manager.appstate;

import unnamed.ObservableState;

/**
 * Class used for maintaining state about the application.
 */
public interface AppStateManager {
    /**
     * The current foreground/background state.
     */
    ObservableState getAppForegroundStateFlow();

    /**
     * The current created state.
     */
    ObservableState getAppCreatedStateFlow();
}
