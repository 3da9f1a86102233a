/*
 * Draws the add/edit screen from the view model's state flow. VaultAddEditScreen collects the
 * state, turns one-off events into navigation, shows the state's dialog message and sets the title
 * and top bar. addEditScaffoldContent builds the scrolling list: name, type and folder, the type's
 * fields, notes, custom fields and the add-field menu. Every edit goes back as a
 * VaultAddEditAction through trySendAction and the new state flows in to recompose, so the screen
 * keeps no copy of the item. Only whether the add-field menu is open is held here, in one saveable
 * flag shared by both composables.
 */
package com.zenronix.app.ui.vault.feature.addedit

import androidx.compose.foundation.lazy.LazyItemScope
import unnamed.ScreenContentLambda
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.app.ui.vault.feature.addedit.handlers.VaultAddEditLoginTypeHandlers
import com.zenronix.app.ui.vault.feature.vault.vaultSingleton
import com.zenronix.app.ui.vault.model.VaultItemCipherType
import com.zenronix.app.ui.vault.model.fieldLabels
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.coachmark.scope.coachMarkScope
import com.zenronix.ui.platform.components.dialog.ZenronixBasicDialog
import com.zenronix.ui.platform.components.field.ZenronixTextField
import com.zenronix.ui.platform.components.model.CardStyle
import com.zenronix.vault.FieldType

/**
 * Adds an item, of the type picked, or edits one: its name, folder, its type's fields, notes and
 * custom fields.
 */
@Composable
fun VaultAddEditScreen(viewModel: VaultAddEditViewModel, onNavigateBack: () -> Unit, onNavigateToCardScan: () -> Unit) {
    val state = viewModel.stateFlow.collectAsState()
    val addFieldMenuShown = rememberSaveable { mutableStateOf(false) }
    // Each event maps straight to a navigation callback that the graph passed in, and the when
    // covers both event kinds.
    EventsEffect(viewModel) { event ->
        when (event) {
            VaultAddEditEvent.NavigateBack -> onNavigateBack()
            VaultAddEditEvent.NavigateToCardScan -> onNavigateToCardScan()
        }
    }
    // A non-null message shows a dialog. Dismissing it sends DialogDismiss, which clears the
    // message in state and so removes the dialog.
    state.value.dialogMessage?.let { message ->
        ZenronixBasicDialog("Vault item", message, { viewModel.trySendAction(VaultAddEditAction.DialogDismiss) })
    }
    // A null id means a new item or a copy, since applyCipherUpdate drops the id when not editing.
    val title = if (state.value.cipherId == null) "Add item" else "Edit item"
    Scaffold(
        topBar = {
            AddEditTopAppBar(title, { viewModel.trySendAction(VaultAddEditAction.CloseClick) }, { viewModel.trySendAction(VaultAddEditAction.SaveClick) })
        },
        content = ScreenContentLambda(
            viewModel, { viewModel.trySendAction(VaultAddEditAction.ScanCardClick) }, { addFieldMenuShown.value = true }, addFieldMenuShown, state,
        ) as @Composable (PaddingValues) -> Unit,
    )
}

/**
 * The add/edit scaffold's content: the item's name, type (while adding) and folder, its type's
 * fields, notes, and custom fields, with the menu [addFieldMenuShown] opens to add one.
 */
@Composable
fun addEditScaffoldContent(
    viewModel: VaultAddEditViewModel,
    onScanCardClick: () -> Unit,
    onAddFieldClick: () -> Unit,
    addFieldMenuShown: MutableState<Boolean>,
    state: State<VaultAddEditState>,
    padding: PaddingValues,
): Any {
    val current = state.value
    // A view state that is not Content can only be Error, the sealed class's other case, so the
    // cast holds and the error message is shown in place of the form.
    val content = current.viewState as? VaultAddEditState.ViewState.Content
        ?: return Text((current.viewState as VaultAddEditState.ViewState.Error).message, Modifier.padding(padding))
    // Keyed on the view model, so the handler set is built once and the same callbacks reach the
    // login fields on every recomposition.
    val handlers = remember(viewModel) { VaultAddEditLoginTypeHandlers.create(viewModel) }
    val send = viewModel::trySendAction
    LazyColumn(Modifier.padding(padding).padding(horizontal = 16.dp)) {
        item {
            Column(content = vaultSingleton(9))
            ZenronixTextField("Name", content.common.name, { send(VaultAddEditAction.NameInput(it)) })
            // The type menu appears only while adding; an edited item keeps its type.
            if (current.cipherId == null) {
                AddEditMenuButton("Type: ${content.type.type.label}", VaultItemCipherType.entries.map { it.label to it }, { send(VaultAddEditAction.TypeSelect(it)) })
            }
            Column(content = vaultSingleton(8))
            // Falls back to "No folder" both when no folder is set and when the id matches none of
            // the listed folders.
            val folderName = current.folders.find { it.id == content.common.folderId }?.name ?: "No folder"
            // The first entry maps to a null folder id, which FolderSelect stores as no folder.
            AddEditMenuButton(folderName, listOf("No folder" to null) + current.folders.map { it.name to it.id }, { send(VaultAddEditAction.FolderSelect(it)) })
        }
        when (val type = content.type) {
            is VaultAddEditState.ViewState.Content.ItemType.Login -> item(
                content = ScreenContentLambda(
                    coachMarkScope(this@LazyColumn), type, handlers,
                    { send(VaultAddEditAction.GenerateUsernameClick) }, { send(VaultAddEditAction.CheckPasswordClick) }, 0,
                ) as @Composable LazyItemScope.() -> Unit,
            )
            is VaultAddEditState.ViewState.Content.ItemType.Fields -> item {
                // Each input carries its label, which is the key under which the view model stores
                // the value.
                val onInput = { label: String, value: String -> send(VaultAddEditAction.FieldInput(label, value)) }
                // Passports use their own composable, and secure notes get no fields beyond the
                // common ones. Every other type gets one field per label from fieldLabels.
                when (type.type) {
                    VaultItemCipherType.PASSPORT -> VaultAddEditPassportItems(type.values, onInput)
                    VaultItemCipherType.SECURE_NOTE -> Unit
                    else -> AddEditTypeFields(type.type.fieldLabels(), type.values, onInput)
                }
                // Only cards get the scan button, which sends ScanCardClick and so leads to the
                // card scan screen.
                if (type.type == VaultItemCipherType.CARD) AddEditTextButton("Scan card", onScanCardClick)
            }
        }
        item {
            Column(content = vaultSingleton(6))
            ZenronixTextField("Notes", content.common.notes, { send(VaultAddEditAction.NotesInput(it)) })
            Column(content = vaultSingleton(5))
            Column(content = vaultSingleton(7))
        }
        items(content.common.customFields.size) { index ->
            val field = content.common.customFields[index]
            val last = content.common.customFields.lastIndex
            // Picks each field's card shape from its position. A single field is Full; with three
            // fields, indexes 0, 1 and 2 get Top, Middle and Bottom; with two, Top and Bottom.
            val style = when {
                last == 0 -> CardStyle.Full
                index == 0 -> CardStyle.Top
                index == last -> CardStyle.Bottom
                else -> CardStyle.Middle
            }
            // Removal names the field by its key, which the view model matches on, not by its list
            // position.
            VaultAddEditCustomField(field, { send(VaultAddEditAction.CustomFieldChange(it)) }, { send(VaultAddEditAction.CustomFieldRemove(field.key)) }, style)
        }
        item {
            Box {
                AddEditTextButton("Add field", onAddFieldClick)
                // The menu is open while the shared flag is true. Dismissing it clears the flag,
                // and so does each item before it sends its action.
                DropdownMenu(addFieldMenuShown.value, { addFieldMenuShown.value = false }) {
                    // Linked fields are offered only for logins, so other types list Text, Hidden
                    // and Boolean.
                    listOf("Text" to FieldType.TEXT, "Hidden" to FieldType.HIDDEN, "Boolean" to FieldType.BOOLEAN, "Linked" to FieldType.LINKED)
                        .filter { it.second != FieldType.LINKED || content.type is VaultAddEditState.ViewState.Content.ItemType.Login }
                        .forEach { (label, fieldType) ->
                            DropdownMenuItem(text = { Text("$label field") }, onClick = {
                                addFieldMenuShown.value = false
                                send(VaultAddEditAction.AddCustomField(fieldType))
                            })
                        }
                }
            }
        }
    }
    return Unit
}
