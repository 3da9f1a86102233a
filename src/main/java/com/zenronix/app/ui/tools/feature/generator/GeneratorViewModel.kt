/*
 * Holds the generator's state and produces values through the SDK client's generators. A change of
 * type, or of the password or passphrase options, stores the new state and regenerates at once. A
 * change of username type or text only updates state until Regenerate is pressed. Each generation
 * cancels the job before it and works from a snapshot of the state taken as it starts. Results and
 * SDK errors are written back into the state the screen collects.
 */
package com.zenronix.app.ui.tools.feature.generator

import androidx.lifecycle.viewModelScope
import com.zenronix.app.ZenronixApplication
import com.zenronix.generators.PassphraseGeneratorRequest
import com.zenronix.generators.PasswordGeneratorRequest
import com.zenronix.generators.UsernameGeneratorRequest
import com.zenronix.ui.platform.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The generator: what it makes (a password, a passphrase or a username), the options of each, the
 * value last generated, and the SDK's error when it refuses the options.
 */
data class GeneratorState(
    val type: Type = Type.PASSWORD,
    val password: PasswordGeneratorRequest = PasswordGeneratorRequest(true, true, true, false, 14u),
    val passphrase: PassphraseGeneratorRequest = PassphraseGeneratorRequest(6u, "-", false, false),
    val usernameType: UsernameType = UsernameType.WORD,
    val usernameText: String = "",
    val generatedText: String = "",
    val errorMessage: String? = null,
) {
    /**
     * Declaration order matters, because the screen uses entries as the tab order and ordinal as
     * the tab index.
     */
    enum class Type(val label: String) { PASSWORD("Password"), PASSPHRASE("Passphrase"), USERNAME("Username") }

    /**
     * The labels are also the keys of the screen's type menu, so they must stay distinct.
     */
    enum class UsernameType(val label: String) { WORD("Random word"), SUBADDRESS("Plus addressed email"), CATCHALL("Catch-all email") }
}

sealed class GeneratorEvent {
    data object NavigateBack : GeneratorEvent()
}

sealed class GeneratorAction {
    data object BackClick : GeneratorAction()

    data object RegenerateClick : GeneratorAction()

    data class TypeSelect(val type: GeneratorState.Type) : GeneratorAction()

    data class PasswordChange(val request: PasswordGeneratorRequest) : GeneratorAction()

    data class PassphraseChange(val request: PassphraseGeneratorRequest) : GeneratorAction()

    data class UsernameTypeSelect(val type: GeneratorState.UsernameType) : GeneratorAction()

    data class UsernameTextInput(val text: String) : GeneratorAction()

    data object ErrorDismiss : GeneratorAction()
}

class GeneratorViewModel(private val app: ZenronixApplication) :
    BaseViewModel<GeneratorState, GeneratorEvent, GeneratorAction>(GeneratorState()) {
    /** The generation under way; a new one cancels it. */
    @JvmField
    var generateTextJob: Job = Job()

    init {
        // Generates once on creation with GeneratorState's defaults, so the screen has a value
        // before any click.
        generate()
    }

    override fun handleAction(action: GeneratorAction) {
        when (action) {
            // Back goes out as a one-off event, not as state, so the screen's EventsEffect handles
            // it once.
            GeneratorAction.BackClick -> sendEvent(GeneratorEvent.NavigateBack)
            GeneratorAction.RegenerateClick -> generate()
            is GeneratorAction.TypeSelect -> update(state.copy(type = action.type))
            is GeneratorAction.PasswordChange -> update(state.copy(password = action.request))
            is GeneratorAction.PassphraseChange -> update(state.copy(passphrase = action.request))
            // The e-mail and domain kinds need their text first: they generate on "Regenerate".
            is GeneratorAction.UsernameTypeSelect -> mutableStateFlow.value = state.copy(usernameType = action.type)
            is GeneratorAction.UsernameTextInput -> mutableStateFlow.value = state.copy(usernameText = action.text)
            // Clears only the message; the last generated text stays.
            GeneratorAction.ErrorDismiss -> mutableStateFlow.value = state.copy(errorMessage = null)
        }
    }

    /**
     * The state is written before generate(), which reads it, so the new options are the ones
     * used.
     */
    private fun update(newState: GeneratorState) {
        mutableStateFlow.value = newState
        generate()
    }

    /** Generates a value of the state's type with its options through the SDK's generators client. */
    private fun generate() {
        // Cancelling a job that has finished has no effect, so this also works on the first call.
        generateTextJob.cancel()
        // The snapshot is taken before launch, so the request matches the state that started this
        // generation even if the options change meanwhile.
        val current = state
        val generators = app.sdkClient.generators()
        generateTextJob = viewModelScope.launch {
            try {
                val text = when (current.type) {
                    GeneratorState.Type.PASSWORD -> generators.password(current.password)
                    GeneratorState.Type.PASSPHRASE -> generators.passphrase(current.passphrase)
                    GeneratorState.Type.USERNAME -> generators.username(
                        when (current.usernameType) {
                            // Word usernames use these fixed options; no state field changes them.
                            GeneratorState.UsernameType.WORD -> UsernameGeneratorRequest.Word(capitalize = false, includeNumber = true)
                            // usernameText goes in as typed, even when empty, and anything the SDK
                            // rejects lands in errorMessage.
                            GeneratorState.UsernameType.SUBADDRESS -> UsernameGeneratorRequest.Subaddress(current.usernameText)
                            GeneratorState.UsernameType.CATCHALL -> UsernameGeneratorRequest.Catchall(current.usernameText)
                        },
                    )
                }
                // Copies the state as it is now rather than the snapshot, so edits made during
                // generation are not undone.
                mutableStateFlow.value = state.copy(generatedText = text)
            } catch (e: Exception) {
                // Rethrown so that a job cancelled by a newer generation ends as cancelled instead
                // of reporting an error.
                if (e is CancellationException) throw e
                mutableStateFlow.value = state.copy(errorMessage = e.message)
            }
        }
    }
}
