/*
 * Hosts the item listing: the top bar shows the state's title and sends BackClick, item taps send
 * ItemClick with the item id, and the view model's events become the back and open-item callbacks.
 */
package com.zenronix.app.ui.vault.feature.itemlisting

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.zenronix.ui.platform.base.EventsEffect
import com.zenronix.ui.platform.components.appbar.ZenronixTopAppBar

/** The items of one type or one folder. */
@Composable
fun VaultItemListingScreen(viewModel: VaultItemListingViewModel, onNavigateBack: () -> Unit, onNavigateToItem: (String) -> Unit) {
    val state by viewModel.stateFlow.collectAsState()
    EventsEffect(viewModel) { event ->
        when (event) {
            VaultItemListingEvent.NavigateBack -> onNavigateBack()
            is VaultItemListingEvent.NavigateToItem -> onNavigateToItem(event.id)
        }
    }
    // The scaffold's padding goes to the content as its modifier, so the list starts below the top
    // bar.
    Scaffold(topBar = { ZenronixTopAppBar(state.title) { viewModel.trySendAction(VaultItemListingAction.BackClick) } }) { padding ->
        VaultItemListingContent(state.items, { viewModel.trySendAction(VaultItemListingAction.ItemClick(it)) }, Modifier.padding(padding))
    }
}

@JvmName("previewClickAction")
fun previewListingScreenClickAction(): Any = Unit

@JvmName("previewDismissAction")
fun previewListingScreenDismissAction(): Any = Unit
