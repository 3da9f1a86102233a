/*
 * Keeps the typed PIN and its visibility in saveable state, so both outlast recreation of the
 * composable, and hands the PIN to onSubmitClick from the dialog's Submit button.
 */
package com.zenronix.app.ui.platform.components.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.zenronix.ui.platform.components.componentSingleton
import com.zenronix.ui.platform.components.dialog.ZenronixDialogButton
import com.zenronix.ui.platform.components.field.ZenronixPasswordField

/**
 * Asks for a PIN and hands it to [onSubmitClick]; Submit waits for one to be typed.
 */
@Composable
fun ZenronixPinDialog(onSubmitClick: (String) -> Unit, onDismissRequest: () -> Unit) {
    var pin by rememberSaveable { mutableStateOf("") }
    var showPin by rememberSaveable { mutableStateOf(false) }
    // The field drops non-digits as they are typed, so pasting 12a3 leaves 123, and onSubmitClick
    // only receives digits.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { ZenronixDialogButton("Submit", { onSubmitClick(pin) }, pin.isNotEmpty()) },
        dismissButton = { ZenronixDialogButton("Cancel", onDismissRequest) },
        title = componentSingleton(21),
        text = { ZenronixPasswordField("PIN", pin, { input -> pin = input.filter { it.isDigit() } }, showPin, { showPin = !showPin }) },
    )
}
