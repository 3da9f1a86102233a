package com.zenronix.ui.platform.components.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A dialog with a title, a message and one button that dismisses it.
 */
@Composable
fun ZenronixBasicDialog(title: String, message: String, onDismissRequest: () -> Unit, onConfirmClick: () -> Unit = onDismissRequest) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onConfirmClick) { Text("OK") } },
        title = { Text(title) },
        text = { Text(message) },
    )
}

