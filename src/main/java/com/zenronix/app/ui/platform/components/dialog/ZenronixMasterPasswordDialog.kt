package com.zenronix.app.ui.platform.components.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.zenronix.ui.platform.components.field.ZenronixPasswordField
import unnamed.MasterPasswordLambda

/**
 * Asks for the master password and hands what was typed to [onConfirmClick].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ZenronixMasterPasswordDialog(onConfirmClick: (String) -> Unit, onDismissRequest: () -> Unit) {
    val password = rememberSaveable { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = MasterPasswordLambda(password.value, onConfirmClick, password, 0) as @Composable () -> Unit,
        dismissButton = { TextButton(onDismissRequest) { Text("Cancel") } },
        title = { Text("Master password confirmation") },
        text = MasterPasswordLambda(password.value, onConfirmClick, password, 1) as @Composable () -> Unit,
    )
}

/** The dialog's Submit button, handing the typed [password] to [onConfirmClick]. */
@Composable
fun masterPasswordSubmitButton(password: String, onConfirmClick: (String) -> Unit, passwordState: MutableState<String>): Any {
    TextButton({ onConfirmClick(password) }) { Text("Submit") }
    return Unit
}

/** The dialog's text: the master password field, which keeps what is typed in [passwordState]. */
@Composable
fun masterPasswordText(password: String, onConfirmClick: (String) -> Unit, passwordState: MutableState<String>): Any {
    val showPassword = rememberSaveable { mutableStateOf(false) }
    ZenronixPasswordField("Master password", password, { passwordState.value = it }, showPassword.value, { showPassword.value = !showPassword.value })
    return Unit
}
