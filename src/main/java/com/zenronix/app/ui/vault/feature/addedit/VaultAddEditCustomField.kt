/*
 * Edits one custom field of a vault item, with VaultAddEditCustomField picking the layout by the
 * field's type. Every edit hands onFieldChange a copy of the field with one property replaced, so
 * the caller keeps the field's state. Text, hidden and switch fields share CustomField, which
 * shows the name, the value control and a remove button. Linked fields use LinkedCustomField,
 * whose menu lists the VaultLinkedFieldType entries by label.
 */
package com.zenronix.app.ui.vault.feature.addedit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.app.ui.vault.model.VaultLinkedFieldType
import com.zenronix.ui.platform.components.field.ZenronixPasswordField
import com.zenronix.ui.platform.components.field.ZenronixTextField
import com.zenronix.ui.platform.components.model.CardStyle
import com.zenronix.ui.platform.components.model.cardStyle
import com.zenronix.vault.FieldType
import unnamed.ComposeLambda
import unnamed.MapKeyHandler

/** One custom field being edited, by its type: text, hidden text, a switch, or a link to a login field. */
@Composable
fun VaultAddEditCustomField(
    field: VaultAddEditState.ViewState.Content.Custom,
    onFieldChange: (VaultAddEditState.ViewState.Content.Custom) -> Unit,
    onRemoveClick: () -> Unit,
    cardStyle: CardStyle,
) {
    // Shared by every branch, so a rename keeps the field's type, value and link.
    val onNameChange = { name: String -> onFieldChange(field.copy(name = name)) }
    @Suppress("UNCHECKED_CAST")
    when (field.type) {
        // Arguments follow restartLinkedCustomField's parameter order, with onNameChange after the
        // modifier.
        FieldType.LINKED -> (ComposeLambda(field.name, field.linked, { it: VaultLinkedFieldType -> onFieldChange(field.copy(linked = it)) }, onRemoveClick, cardStyle, Modifier, onNameChange, 0, 0) as @Composable () -> Unit)()
        // Arguments follow restartCustomField's parameter order. Any other type, such as BOOLEAN
        // or HIDDEN, goes straight to CustomField below.
        FieldType.TEXT -> (ComposeLambda(field.name, field.value, { it: String -> onFieldChange(field.copy(value = it)) }, onRemoveClick, onNameChange, cardStyle, Modifier, 0, 0) as @Composable () -> Unit)()
        else -> CustomField(field.name, field.value, field.type, { onFieldChange(field.copy(value = it)) }, onRemoveClick, onNameChange, cardStyle)
    }
}

/** A text, hidden or switch field: its name, its value, and a button that removes it. */
@Composable
fun CustomField(
    label: String,
    value: String,
    type: FieldType,
    onValueChange: (String) -> Unit,
    onRemoveClick: () -> Unit,
    onNameChange: (String) -> Unit,
    cardStyle: CardStyle,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().padding(vertical = 4.dp).cardStyle(cardStyle)) {
        // label is the field's name, so this text field edits the same string it is labelled with.
        ZenronixTextField("Name of $label", label, onNameChange)
        when (type) {
            FieldType.BOOLEAN -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text(label, Modifier.weight(1f))
                // The switch is on only for the exact value "true", so "True" or an empty value
                // shows it off. A toggle writes "true" or "false".
                Switch(value == "true", { onValueChange(it.toString()) })
            }
            FieldType.HIDDEN -> {
                // Visibility starts hidden and lives only in this composition, not in the field.
                var shown by remember { mutableStateOf(false) }
                ZenronixPasswordField("Value of $label", value, onValueChange, shown, { shown = !shown })
            }
            else -> ZenronixTextField("Value of $label", value, onValueChange)
        }
        AddEditTextButton("Remove $label", onRemoveClick)
    }
}

/** A linked field: its name, the login field it stands for (picked from a menu), and its remove button. */
@Composable
fun LinkedCustomField(
    label: String,
    linked: VaultLinkedFieldType?,
    onLinkedChange: (VaultLinkedFieldType) -> Unit,
    onRemoveClick: () -> Unit,
    onNameChange: (String) -> Unit,
    cardStyle: CardStyle,
    modifier: Modifier = Modifier,
) {
    // Built once. Insertion order keeps the entries' declaration order in the menu, and two
    // entries sharing a label leave only the later one under that key.
    val choices = remember { VaultLinkedFieldType.entries.associateByTo(LinkedHashMap()) { it.label } }
    Column(modifier.fillMaxWidth().padding(vertical = 4.dp).cardStyle(cardStyle)) {
        ZenronixTextField("Name of $label", label, onNameChange)
        // Each option pairs a label with itself, so the pick is a label string. With no link yet,
        // the button reads e.g. "Field links to: Choose".
        AddEditMenuButton("$label links to: ${linked?.label ?: "Choose"}", choices.keys.map { it to it }, { MapKeyHandler(choices, onLinkedChange, 2).invoke(it) })
        AddEditTextButton("Remove $label", onRemoveClick)
    }
}

/** Composes a text field again, as its restart lambda does. */
@Composable
fun restartCustomField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    onRemoveClick: () -> Unit,
    onNameChange: (String) -> Unit,
    cardStyle: CardStyle,
    modifier: Modifier,
    changed: Int,
    default: Int,
): Any {
    // Always composes the plain text type, whatever type the field had.
    CustomField(label, value, FieldType.TEXT, onValueChange, onRemoveClick, onNameChange, cardStyle, modifier)
    return Unit
}

/** Composes a linked field again, as its restart lambda does. */
@Composable
fun restartLinkedCustomField(
    label: String,
    linked: VaultLinkedFieldType?,
    onLinkedChange: (VaultLinkedFieldType) -> Unit,
    onRemoveClick: () -> Unit,
    cardStyle: CardStyle,
    modifier: Modifier,
    onNameChange: (String) -> Unit,
    changed: Int,
    default: Int,
): Any {
    // Its parameters put cardStyle and the modifier before onNameChange; here they are passed in
    // LinkedCustomField's order.
    LinkedCustomField(label, linked, onLinkedChange, onRemoveClick, onNameChange, cardStyle, modifier)
    return Unit
}

/** Hands [onSelect] the linked field type that [choices] keeps under [key]. */
fun selectLinkedFieldType(choices: LinkedHashMap<String, VaultLinkedFieldType>, onSelect: (VaultLinkedFieldType) -> Unit, key: String): Any =
    onSelect(choices.getValue(key))
