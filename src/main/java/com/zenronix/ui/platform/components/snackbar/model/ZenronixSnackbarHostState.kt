package com.zenronix.ui.platform.components.snackbar.model

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

/**
 * The state of the app's snackbar host: the Material host state queues the snackbars, each one
 * under its data's key, and the data of the one it shows is the current snackbar data.
 */
class ZenronixSnackbarHostState(
    val snackbarHostState: SnackbarHostState = SnackbarHostState(),
) {
    private val queued = mutableMapOf<String, ZenronixSnackbarData>()

    val currentSnackbarData: ZenronixSnackbarData?
        get() = snackbarHostState.currentSnackbarData?.let { queued[it.visuals.message] }

    /**
     * Shows [snackbarData] once the snackbars before it are done, and returns how it ended.
     */
    suspend fun showSnackbar(snackbarData: ZenronixSnackbarData): SnackbarResult {
        queued[snackbarData.key] = snackbarData
        try {
            return snackbarHostState.showSnackbar(
                message = snackbarData.key,
                duration = if (snackbarData.actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
            )
        } finally {
            queued.remove(snackbarData.key)
        }
    }
}
