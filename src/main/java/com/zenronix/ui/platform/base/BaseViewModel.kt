package com.zenronix.ui.platform.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A screen's view model: holds its state [S] as a StateFlow, takes its actions [A] and sends its
 * one-off events [E] (navigation) to the screen.
 */
abstract class BaseViewModel<S, E, A>(initialState: S) : ViewModel() {
    protected val mutableStateFlow = MutableStateFlow(initialState)
    private val eventChannel = Channel<E>(Channel.UNLIMITED)

    val stateFlow: StateFlow<S> = mutableStateFlow.asStateFlow()

    val state: S get() = mutableStateFlow.value

    val eventFlow = eventChannel.receiveAsFlow()

    fun trySendAction(action: A) = handleAction(action)

    protected abstract fun handleAction(action: A)

    protected fun sendEvent(event: E) {
        eventChannel.trySend(event)
    }

    /** Runs [block] in the view model's scope, as a screen's work that calls the SDK does. */
    protected fun launch(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }
}

/** Hands each event of [viewModel] to [handler] while the screen shows. */
@Composable
fun <E> EventsEffect(viewModel: BaseViewModel<*, E, *>, handler: (E) -> Unit) {
    LaunchedEffect(viewModel) { viewModel.eventFlow.collect { handler(it) } }
}
