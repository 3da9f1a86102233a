package com.zenronix.ui.util

import androidx.compose.runtime.Composable

/**
 * A text that a composable resolves to a string.
 */
interface Text {
    @Composable
    operator fun invoke(): String
}

private data class StaticText(private val text: String) : Text {
    @Composable
    override fun invoke(): String = text
}

fun String.asText(): Text = StaticText(this)
