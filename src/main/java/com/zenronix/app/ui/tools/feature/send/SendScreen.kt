package com.zenronix.app.ui.tools.feature.send

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar

/** The account's sends, each opening when clicked, and the buttons that add a text or file send. */
@Composable
fun SendScreen(viewModel: SendViewModel, onNavigateBack: () -> Unit, onNavigateToAdd: (Boolean) -> Unit, onNavigateToView: (String) -> Unit) {
    val state by viewModel.stateFlow.collectAsState()
    EventsEffect(viewModel) { event ->
        when (event) {
            SendEvent.NavigateBack -> onNavigateBack()
            is SendEvent.NavigateToAdd -> onNavigateToAdd(event.isFile)
            is SendEvent.NavigateToView -> onNavigateToView(event.id)
        }
    }
    Scaffold(topBar = { ZenronixTopAppBar("Send") { viewModel.trySendAction(SendAction.BackClick) } }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            if (state.sends.isEmpty()) Text("There are no sends.")
            state.sends.forEach { send ->
                Text(
                    "${send.name} (${if (send.isFile) "file" else "text"})",
                    Modifier.fillMaxWidth().clickable { viewModel.trySendAction(SendAction.SendClick(send.id)) }.padding(vertical = 8.dp),
                )
            }
            Row {
                Button({ viewModel.trySendAction(SendAction.AddClick(false)) }) { Text("New text send") }
                Button({ viewModel.trySendAction(SendAction.AddClick(true)) }, Modifier.padding(start = 8.dp)) { Text("New file send") }
            }
        }
    }
}
