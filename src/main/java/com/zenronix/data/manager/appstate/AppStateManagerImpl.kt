package com.zenronix.data.manager.appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenronix.data.manager.appstate.model.AppForegroundState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows the application's activities: foregrounded while one of them is started, created while
 * one of them exists.
 */
class AppStateManagerImpl(application: Application) : AppStateManager {
    private val foregroundState = MutableStateFlow(AppForegroundState.BACKGROUNDED)
    private val createdState = MutableStateFlow(false)
    private var startedActivities = 0
    private var createdActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                createdState.value = ++createdActivities > 0
            }

            override fun onActivityStarted(activity: Activity) {
                if (++startedActivities == 1) foregroundState.value = AppForegroundState.FOREGROUNDED
            }

            override fun onActivityResumed(activity: Activity) = Unit

            override fun onActivityPaused(activity: Activity) = Unit

            override fun onActivityStopped(activity: Activity) {
                if (--startedActivities == 0) foregroundState.value = AppForegroundState.BACKGROUNDED
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

            override fun onActivityDestroyed(activity: Activity) {
                createdState.value = --createdActivities > 0
            }
        })
    }

    override fun getAppForegroundStateFlow(): StateFlow<AppForegroundState> = foregroundState

    override fun getAppCreatedStateFlow(): StateFlow<Boolean> = createdState
}
