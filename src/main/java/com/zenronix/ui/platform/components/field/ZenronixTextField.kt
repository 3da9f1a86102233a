/*
 * Provides two outlined text inputs, each one line high and as wide as its parent. Both pass value
 * and edits straight through and keep no text of their own. ZenronixPasswordField masks the text
 * unless showPassword is true and adds a Show/Hide button. A click on that button only calls
 * onShowPasswordClick, so the caller must flip showPassword for the field to change.
 */
package com.zenronix.ui.platform.components.field

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.zenronix.ui.platform.components.componentSingleton

/**
 * A one-line text field with its label.
 */
@Composable
fun ZenronixTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
) {
    // With readOnly true the text can still be focused and selected, but edits are refused.
    OutlinedTextField(value, onValueChange, modifier.fillMaxWidth(), readOnly = readOnly, label = { Text(label) }, singleLine = true)
}

/**
 * A password field: its text shows or hides as [showPassword] says, and its Show/Hide button asks
 * to turn that around.
 */
@Composable
fun ZenronixPasswordField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    showPassword: Boolean,
    onShowPasswordClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // PasswordVisualTransformation changes only what is drawn, so onValueChange still receives the
    // real characters typed.
    OutlinedTextField(
        value,
        onValueChange,
        modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
        leadingIcon = componentSingleton(20),
        visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = { TextButton(onShowPasswordClick) { Text(if (showPassword) "Hide" else "Show") } },
    )
}
