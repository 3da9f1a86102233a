package com.zenronix.ui.platform.components.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.zenronix.ui.platform.components.field.ZenronixPasswordField

/**
 * Asks for a PIN and hands it to [onSubmitClick]; Submit waits for one to be typed.
 */
@Composable
fun ZenronixPinDialog(onSubmitClick: (String) -> Unit, onDismissRequest: () -> Unit) {
    var pin by rememberSaveable { mutableStateOf("") }
    var showPin by rememberSaveable { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton({ onSubmitClick(pin) }, enabled = pin.isNotEmpty()) { Text("Submit") } },
        dismissButton = { TextButton(onDismissRequest) { Text("Cancel") } },
        title = { Text("Enter PIN") },
        text = { ZenronixPasswordField("PIN", pin, { input -> pin = input.filter { it.isDigit() } }, showPin, { showPin = !showPin }) },
    )
}
