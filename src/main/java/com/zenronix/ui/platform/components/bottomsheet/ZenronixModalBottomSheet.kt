/*
 * Shows a modal bottom sheet with a title row and close button above two content slots.
 * ZenronixModalBottomSheet remembers a sheet state and hands it, with the title, topContent,
 * onDismiss and content, to a ScreenContentLambda that becomes the sheet's body. modalSheetContent
 * composes that body: the title row first, then topContent, then content. The close button
 * animates the sheet down before it reports the close.
 */
package com.zenronix.ui.platform.components.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import unnamed.ScreenContentLambda

/**
 * A modal bottom sheet under [title] with a close button, then [topContent] (a composable body that
 * takes the composer, as a ComposableSingletons member does) and [content].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun ZenronixModalBottomSheet(
    title: String,
    onDismiss: () -> Unit,
    topContent: (Composer, Int) -> Any,
    content: @Composable ColumnScope.() -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open fully and hide in one step, with no half-height
    // stop. Because the state is remembered, it survives recomposition.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // ModalBottomSheet calls onDismiss itself when the user swipes the sheet away, taps outside it
    // or presses back.
    ModalBottomSheet(onDismiss, sheetState = sheetState, content = ScreenContentLambda(sheetState, title, topContent, onDismiss, content, 4) as @Composable ColumnScope.() -> Unit)
}

/** The sheet's content: its title and close button, which hides the sheet and then calls [onClose]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalSheetContent(
    sheetState: SheetState,
    onClose: () -> Unit,
    title: String,
    topContent: (Composer, Int) -> Any,
    content: @Composable ColumnScope.() -> Unit,
    scope: ColumnScope,
): Any {
    // This scope is tied to the composition, so a hide still running is cancelled if the sheet
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the title fill whatever space the close button leaves, which pushes the
        // button to the end of the row.
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        // invokeOnCompletion runs once hide ends, whether it finished or was cancelled, so onClose
        // is called in both cases, after the animation.
        IconButton({ coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onClose() } }) { Icon(Icons.Filled.Close, "Close") }
    }
    // topContent receives the current composer and 0 as its changed flags, so it composes right
    // here, between the title row and content.
    topContent(currentComposer, 0)
    // content runs with the sheet's ColumnScope as its receiver, so it can use Column modifiers
    // such as weight.
    scope.content()
    return Unit
}
