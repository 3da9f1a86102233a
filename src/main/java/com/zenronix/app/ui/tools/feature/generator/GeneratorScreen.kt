/*
 * Draws the generator from GeneratorState and sends each gesture to GeneratorViewModel as a
 * GeneratorAction. The tabs come from GeneratorState.Type's entries, the selected tab is the
 * type's ordinal, and each tab button is drawn through GeneratorTabLambda. The options below
 * depend on the selected type. Each option change copies the current request with one field
 * changed and sends it whole. restartGeneratorScreen wraps GeneratorScreen, and the tab functions
 * call generatorTab with fixed indexes. The select functions look up a menu key in a LinkedHashMap
 * and pass on its value.
 */
package com.zenronix.app.ui.tools.feature.generator

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zenronix.app.data.platform.manager.util.AppResumeStateManager
import com.zenronix.app.ui.vault.feature.addedit.AddEditMenuButton
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.animation.AnimateNullableContentVisibility
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar
import com.zenronix.ui.platform.components.dialog.ZenronixBasicDialog
import com.zenronix.ui.platform.components.field.ZenronixTextField
import com.zenronix.ui.platform.components.segment.SegmentedButtonState
import com.zenronix.ui.platform.components.stepper.ZenronixStepper
import com.zenronix.ui.platform.components.toggle.ZenronixSwitch
import com.zenronix.ui.platform.manager.IntentManager
import unnamed.GeneratorTabLambda
import unnamed.MapKeyHandler

/** The generator: its three tabs, the value generated with its copy and regenerate buttons, and the tab's options. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GeneratorScreen(viewModel: GeneratorViewModel, onNavigateBack: () -> Unit) {
    val state by viewModel.stateFlow.collectAsState()
    // A bound reference, so every callback below goes through this view model's trySendAction.
    val send = viewModel::trySendAction
    EventsEffect(viewModel) { event ->
        when (event) {
            GeneratorEvent.NavigateBack -> onNavigateBack()
        }
    }
    // Shown over the screen whenever errorMessage is set, while the screen stays composed beneath
    // it.
    state.errorMessage?.let { ZenronixBasicDialog("An error has occurred", it, { send(GeneratorAction.ErrorDismiss) }) }
    val clipboard = LocalContext.current.getSystemService(ClipboardManager::class.java)!!
    Scaffold(topBar = { ZenronixTopAppBar("Generator") { send(GeneratorAction.BackClick) } }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            // The options follow the enum's declaration order and the selected index is the type's
            // ordinal, so index i maps back to Type.entries[i]; for example, index 1 is
            // PASSPHRASE.
            val segment = SegmentedButtonState(GeneratorState.Type.entries.map { it.label }, state.type.ordinal)
            val onSelect = { index: Int -> send(GeneratorAction.TypeSelect(GeneratorState.Type.entries[index])) }
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
                // index.toByte() is exact for the three tabs.
                for (index in segment.options.indices) {
                    @Suppress("UNCHECKED_CAST")
                    (GeneratorTabLambda(this, segment, onSelect, index.toByte()) as @Composable () -> Unit)()
                }
            }
            // ifEmpty turns "" into null, so no text is drawn until a value has been generated. A
            // later error leaves the last value in place.
            AnimateNullableContentVisibility(state.generatedText.ifEmpty { null }) {
                Text(it, Modifier.padding(vertical = 16.dp), style = MaterialTheme.typography.titleLarge)
            }
            Row {
                Button({ send(GeneratorAction.RegenerateClick) }) { Text("Regenerate") }
                // The clip is labelled with the tab's label, for example "Password", and holds
                // whatever generatedText is at the click, even when it is empty.
                TextButton({ clipboard.setPrimaryClip(ClipData.newPlainText(state.type.label, state.generatedText)) }) { Text("Copy") }
            }
            // Kotlin requires this when over the enum to cover every Type, so a new type must get
            // its own options block.
            when (state.type) {
                GeneratorState.Type.PASSWORD -> PasswordOptions(state, send)
                GeneratorState.Type.PASSPHRASE -> PassphraseOptions(state, send)
                GeneratorState.Type.USERNAME -> UsernameOptions(state, send)
            }
        }
    }
}

/**
 * Composes the generator screen again, as its restart lambda does. The other callbacks and the
 * managers are what the app's navigation hands the screen; the screen itself needs only the way back.
 */
@Composable
fun restartGeneratorScreen(
    viewModel: GeneratorViewModel,
    onNavigateBack: () -> Unit,
    onToggle: ((Boolean) -> Unit)?,
    onNavigateToHistory: (() -> Unit)?,
    onSelect: ((String) -> Unit)?,
    intentManager: IntentManager,
    appResumeStateManager: AppResumeStateManager,
    changed: Int,
    default: Int,
): Any {
    GeneratorScreen(viewModel, onNavigateBack)
    return Unit
}

@Composable
private fun PasswordOptions(state: GeneratorState, send: (GeneratorAction) -> Unit) {
    // Read from the state at this composition, so each change below copies the options currently
    // shown.
    val request = state.password
    val change = { changed: com.zenronix.generators.PasswordGeneratorRequest -> send(GeneratorAction.PasswordChange(changed)) }
    // The stepper works in Ints from 5 to 128 while length is a UByte. The 0..255 check stops
    // toUByte from wrapping; for example, 300 would become 44.
    ZenronixStepper("Length", request.length.toInt(), { length -> if (length in 0..255) change(request.copy(length = length.toUByte())) }, 5..128)
    // Each switch sends a whole copied request, and the view model regenerates on every such
    // change.
    ZenronixSwitch("Uppercase (A-Z)", request.uppercase) { change(request.copy(uppercase = it)) }
    ZenronixSwitch("Lowercase (a-z)", request.lowercase) { change(request.copy(lowercase = it)) }
    ZenronixSwitch("Numbers (0-9)", request.numbers) { change(request.copy(numbers = it)) }
    ZenronixSwitch("Special (!@#$%^&*)", request.special) { change(request.copy(special = it)) }
}

@Composable
private fun PassphraseOptions(state: GeneratorState, send: (GeneratorAction) -> Unit) {
    val request = state.passphrase
    val change = { changed: com.zenronix.generators.PassphraseGeneratorRequest -> send(GeneratorAction.PassphraseChange(changed)) }
    // Uses the same guard as the length stepper, for a word count shown in 3..20.
    ZenronixStepper("Number of words", request.numWords.toInt(), { words -> if (words in 0..255) change(request.copy(numWords = words.toUByte())) }, 3..20)
    // Remembered across recompositions. Its insertion order is the menu's order, its keys are the
    // names shown, and its values are the separators put into the request.
    val separators = remember { linkedMapOf("Hyphen (-)" to "-", "Space" to " ", "Period (.)" to ".", "Underscore (_)" to "_") }
    // A separator that is not among the values gives an empty name; for example, "+" shows "Word
    // separator: ".
    val separatorName = separators.entries.find { it.value == request.wordSeparator }?.key.orEmpty()
    val onSeparator = { separator: String -> change(request.copy(wordSeparator = separator)) }
    // Each menu item uses the same display name as its id and its text, and that name is the map's
    // key.
    AddEditMenuButton("Word separator: $separatorName", separators.keys.map { it to it }, { MapKeyHandler(separators, onSeparator, 1).invoke(it) })
    ZenronixSwitch("Capitalize", request.capitalize) { change(request.copy(capitalize = it)) }
    ZenronixSwitch("Include number", request.includeNumber) { change(request.copy(includeNumber = it)) }
}

@Composable
private fun UsernameOptions(state: GeneratorState, send: (GeneratorAction) -> Unit) {
    // The keys are the enum labels in declaration order, for example "Random word" for WORD, and
    // the LinkedHashMap keeps that order in the menu.
    val types = remember { GeneratorState.UsernameType.entries.associateByTo(LinkedHashMap()) { it.label } }
    // Selecting a type only updates state; the view model does not regenerate until Regenerate is
    // pressed.
    val onType = { type: GeneratorState.UsernameType -> send(GeneratorAction.UsernameTypeSelect(type)) }
    AddEditMenuButton("Username type: ${state.usernameType.label}", types.keys.map { it to it }, { MapKeyHandler(types, onType, 0).invoke(it) })
    // WORD needs no input. The other two share usernameText, so switching between them keeps what
    // was typed.
    when (state.usernameType) {
        GeneratorState.UsernameType.WORD -> Unit
        GeneratorState.UsernameType.SUBADDRESS -> ZenronixTextField("Email", state.usernameText, { send(GeneratorAction.UsernameTextInput(it)) })
        GeneratorState.UsernameType.CATCHALL -> ZenronixTextField("Domain name", state.usernameText, { send(GeneratorAction.UsernameTextInput(it)) })
    }
}

/**
 * Draws the segmented button at index. It is selected when index equals segment.selectedIndex, its
 * shape comes from its position among segment.options.size buttons, and clicking it reports index.
 */
@Composable
private fun generatorTab(scope: SingleChoiceSegmentedButtonRowScope, segment: SegmentedButtonState, onSelect: (Int) -> Unit, index: Int): Any {
    scope.SegmentedButton(segment.selectedIndex == index, { onSelect(index) }, SegmentedButtonDefaults.itemShape(index, segment.options.size)) {
        Text(segment.options[index])
    }
    return Unit
}

/** The password tab's button. */
@Composable
fun passwordTab(scope: SingleChoiceSegmentedButtonRowScope, segment: SegmentedButtonState, onSelect: (Int) -> Unit): Any =
    generatorTab(scope, segment, onSelect, 0)

/** The passphrase tab's button. */
@Composable
fun passphraseTab(scope: SingleChoiceSegmentedButtonRowScope, segment: SegmentedButtonState, onSelect: (Int) -> Unit): Any =
    generatorTab(scope, segment, onSelect, 1)

/** The username tab's button. */
@Composable
fun usernameTab(scope: SingleChoiceSegmentedButtonRowScope, segment: SegmentedButtonState, onSelect: (Int) -> Unit): Any =
    generatorTab(scope, segment, onSelect, 2)

/** Hands [onSelect] the username type that [choices] keeps under [key]. */
fun selectUsernameType(choices: LinkedHashMap<String, GeneratorState.UsernameType>, onSelect: (GeneratorState.UsernameType) -> Unit, key: String): Any =
    onSelect(choices.getValue(key))

/** Hands [onSelect] the word separator that [choices] keeps under [key]. */
fun selectWordSeparator(choices: LinkedHashMap<String, String>, onSelect: (String) -> Unit, key: String): Any = onSelect(choices.getValue(key))
