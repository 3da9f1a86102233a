package com.zenronix.app.ui.vault.feature.addedit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.zenronix.app.ui.vault.feature.vault.vaultSingleton
import com.zenronix.ui.platform.components.field.ZenronixPasswordField
import com.zenronix.ui.platform.components.field.ZenronixTextField

/** The add/edit screen's top bar: its title, the close button, and the save button with its icon. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddEditTopAppBar(title: String, onCloseClick: () -> Unit, onSaveClick: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onCloseClick) { Icon(Icons.Filled.Close, "Close") } },
        actions = { IconButton(onSaveClick) { Column(content = vaultSingleton(4)) } },
    )
}

/** A text button labelled [label]. */
@Composable
fun AddEditTextButton(label: String, onClick: () -> Unit, enabled: Boolean = true) {
    TextButton(onClick, enabled = enabled) { Text(label) }
}

/**
 * A button showing [label] that opens a menu of [options]; picking one hands it to [onSelect].
 */
@Composable
fun <T> AddEditMenuButton(label: String, options: List<Pair<String, T>>, onSelect: (T) -> Unit, modifier: Modifier = Modifier) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier) {
        OutlinedButton({ expanded = true }) { Text(label) }
        DropdownMenu(expanded, { expanded = false }) {
            options.forEach { (name, value) ->
                DropdownMenuItem(text = { Text(name) }, onClick = {
                    expanded = false
                    onSelect(value)
                })
            }
        }
    }
}

/** The fields of a type other than a login, each by its label; a hidden one hides its text. */
@Composable
fun AddEditTypeFields(fields: List<Pair<String, Boolean>>, values: Map<String, String>, onInput: (String, String) -> Unit) {
    fields.forEach { (label, isHidden) ->
        if (isHidden) {
            var shown by remember { mutableStateOf(false) }
            ZenronixPasswordField(label, values[label].orEmpty(), { onInput(label, it) }, shown, { shown = !shown })
        } else {
            ZenronixTextField(label, values[label].orEmpty(), { onInput(label, it) })
        }
    }
}
