package com.zenronix.ui.platform.components.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenronix.ui.platform.components.componentSingleton

/** A screen's content while it loads: a progress indicator in its middle. */
@Composable
fun ZenronixLoadingContent(modifier: Modifier = Modifier) {
    val indicator = componentSingleton(15)
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        indicator()
    }
}
