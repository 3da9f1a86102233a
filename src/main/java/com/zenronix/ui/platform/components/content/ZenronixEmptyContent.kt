/*
 * Fills the width with a centred column, padded 32dp, holding an illustration, a line of text and
 * the caller's actions, in that order.
 */
package com.zenronix.ui.platform.components.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenronix.ui.platform.components.componentSingleton

/** What a screen shows when it has nothing to list: [illustration] (an icon if none), [text], then [actions]. */
@Composable
fun ZenronixEmptyContent(
    text: String,
    modifier: Modifier = Modifier,
    illustration: (@Composable ColumnScope.() -> Unit)? = null,
    actions: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // When illustration is null, the composable that componentSingleton(7) returns is invoked
        // in its place.
        if (illustration != null) illustration() else componentSingleton(7)()
        Text(text)
        // actions runs in the column's scope, so its items stack and centre like the rest.
        actions()
    }
}
