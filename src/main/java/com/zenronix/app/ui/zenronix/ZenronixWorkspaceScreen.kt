package com.zenronix.app.ui.zenronix

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar
import unnamed.ScreenContentLambda
import unnamed.WorkspacePanelLambda

/** The workspace: the vault's items and their documents, and profiles read from documents. */
@Composable
fun ZenronixWorkspaceScreen(viewModel: ZenronixWorkspaceViewModel, onNavigateBack: () -> Unit) {
    EventsEffect(viewModel) { event ->
        when (event) {
            ZenronixWorkspaceEvent.NavigateBack -> onNavigateBack()
        }
    }
    Scaffold(topBar = { ZenronixTopAppBar("Documents") { viewModel.trySendAction(ZenronixWorkspaceAction.BackClick) } }) { padding ->
        Box(Modifier.padding(padding)) { workspaceContent(ZenronixMobilePalette.Default, "Workspace", viewModel) }
    }
}

/** One of the workspace's panels through WorkspacePanelLambda: 0 and 1 take a document's Uri, 2 to 4 are the screen's own. */
@Suppress("UNCHECKED_CAST")
fun workspacePanel(palette: ZenronixMobilePalette, viewModel: ZenronixWorkspaceViewModel, kind: Int) =
    WorkspacePanelLambda(palette, viewModel, kind.toByte()) as @Composable ColumnScope.() -> Unit

/** Under [title], the panels: the items, the selected item's documents, the Uri and the profile. */
@Composable
fun workspaceContent(palette: ZenronixMobilePalette, title: String, viewModel: ZenronixWorkspaceViewModel): Any {
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        listOf(2, 3, 0, 1, 4).forEach { kind ->
            Column(Modifier.fillMaxWidth().background(palette.panel).padding(12.dp), content = workspacePanel(palette, viewModel, kind))
        }
    }
    return Unit
}

/** The vault's items, the selected one in the accent colour; a click selects one. */
@Composable
fun itemsPanel(palette: ZenronixMobilePalette, viewModel: ZenronixWorkspaceViewModel, scope: ColumnScope): Any {
    val state by viewModel.stateFlow.collectAsState()
    Text("Items", color = palette.muted)
    if (state.items.isEmpty()) Text("There are no items in your vault.")
    state.items.forEach { item ->
        val selected = item.id == state.selectedItem?.id
        Text(
            item.name,
            Modifier.fillMaxWidth().clickable { viewModel.trySendAction(ZenronixWorkspaceAction.ItemSelect(item.id!!)) }.padding(vertical = 6.dp),
            color = if (selected) palette.accent else MaterialTheme.colorScheme.onSurface,
        )
    }
    return Unit
}

/** The selected item's documents. */
@Composable
fun documentsPanel(palette: ZenronixMobilePalette, viewModel: ZenronixWorkspaceViewModel, scope: ColumnScope): Any {
    val state by viewModel.stateFlow.collectAsState()
    val item = state.selectedItem ?: return Unit
    val documents = item.attachments.map { ZenronixDocumentItem.of(it) }
    (ScreenContentLambda(documents, palette, LocalContext.current, item, viewModel.documentStatus, 3) as @Composable ColumnScope.() -> Unit)(scope)
    return Unit
}

/** Opens the profile last read, once there is one. */
@Composable
fun openProfilePanel(palette: ZenronixMobilePalette, viewModel: ZenronixWorkspaceViewModel, scope: ColumnScope): Any {
    val state by viewModel.stateFlow.collectAsState()
    Text("Profile", color = palette.muted)
    state.profile?.let { ZenronixProfileDetailSheet(it, state.showValues, palette, viewModel) }
        ?: Text("Read a profile from a document to see its values.")
    return Unit
}
