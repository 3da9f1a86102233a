package com.zenronix.ui.platform.components.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.zenronix.ui.platform.components.componentSingleton

/**
 * A dialog with a title, a message and one button that dismisses it.
 */
@Composable
fun ZenronixBasicDialog(title: String, message: String, onDismissRequest: () -> Unit, onConfirmClick: () -> Unit = onDismissRequest) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { ZenronixDialogButton("OK", onConfirmClick) },
        icon = componentSingleton(0),
        title = { Text(title) },
        text = { Text(message) },
    )
}

/** A dialog's text button, showing its [label]. */
@Composable
fun ZenronixDialogButton(label: String, onClick: () -> Unit, isEnabled: Boolean = true) {
    TextButton(onClick, enabled = isEnabled) { Text(label) }
}

