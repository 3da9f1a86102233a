/*
 * Shows two auto-fill switches, each stored under its own preferences key through SettingsToggle.
 * Both pass their change through autofillToggleHandler with needsConfirmation false, so they
 * change at once, and neither gives a confirmText.
 */
package com.zenronix.app.ui.platform.feature.settings.autofill

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.app.ui.platform.feature.settings.SettingsToggle
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar

/** The auto-fill settings' switches. */
@Composable
fun AutoFillScreen(onNavigateBack: () -> Unit) {
    Scaffold(topBar = { ZenronixTopAppBar("Auto-fill", onNavigateBack) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            // onToggle captures checked, so change receives the switch's new value.
            SettingsToggle("Copy TOTP automatically", "autofill_copy_totp", { checked, change, confirmation ->
                autofillToggleHandler(false, { change(checked) }, confirmation, checked)
            })
            SettingsToggle("Ask to add login", "autofill_ask_to_add_login", { checked, change, confirmation ->
                autofillToggleHandler(false, { change(checked) }, confirmation, checked)
            })
        }
    }
}

/** Turns a switch to [checked] through [onToggle], or first asks through [confirmation] when turning on needs it. */
fun autofillToggleHandler(needsConfirmation: Boolean, onToggle: () -> Unit, confirmation: MutableState<Boolean>, checked: Boolean): Any {
    // Only turning on with needsConfirmation set raises the dialog. Turning off goes straight
    // through onToggle; for example, checked=false with needsConfirmation=true calls onToggle.
    if (checked && needsConfirmation) confirmation.value = true else onToggle()
    return Unit
}
