package com.zenronix.ui.platform.components.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.ComposeLambda

/**
 * Shows [content] for [targetState] while it isn't null, coming in with [enter] and going with
 * [exit]; while it goes, the last value stays shown.
 */
@Composable
fun <T : Any> AnimateNullableContentVisibility(
    targetState: T?,
    modifier: Modifier = Modifier,
    label: String = "AnimateNullableContentVisibility",
    content: @Composable (T) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    (ComposeLambda(targetState, modifier, fadeIn(), fadeOut(), Alignment.TopStart, label, content, 0, 0, 0.toByte()) as @Composable () -> Unit)()
}

/** Composes the nullable content's visibility again, as its restart lambda does. */
@Composable
fun <T : Any> restartAnimateNullableContentVisibility(
    targetState: T?,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    contentAlignment: Alignment,
    label: String,
    content: @Composable (T) -> Unit,
    changed: Int,
    default: Int,
): Any {
    val last = remember { arrayOfNulls<Any>(1) }
    if (targetState != null) last[0] = targetState
    AnimatedVisibility(targetState != null, modifier, enter, exit, label) {
        @Suppress("UNCHECKED_CAST")
        Box(contentAlignment = contentAlignment) { (last[0] as T?)?.let { content(it) } }
    }
    return Unit
}
