package com.zenronix.ui.platform.components.snackbar.model

import com.zenronix.ui.util.Text
import java.util.UUID

/**
 * What a snackbar shows: an optional header, the message, an optional action, and whether it has
 * a close icon. Each one gets its own key, which the host uses to find it again.
 */
data class ZenronixSnackbarData(
    val message: Text,
    val messageHeader: Text? = null,
    val actionLabel: Text? = null,
    val withDismissAction: Boolean = false,
) {
    val key: String = UUID.randomUUID().toString()
}
