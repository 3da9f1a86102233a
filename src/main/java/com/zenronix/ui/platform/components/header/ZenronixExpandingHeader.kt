/*
 * Draws a clickable header whose text and arrow follow whether a section is expanded.
 * ZenronixExpandingHeader reads the theme's label style, builds a ComponentContentLambda from the
 * row's settings and invokes it as a composable. expandingHeaderContent wraps the row in a
 * composable lambda and calls it with the composer it is given. The header holds no expansion
 * state: isExpanded comes in and clicks go to onClick, so the caller must flip it.
 */
@file:JvmName("ZenronixExpandingHeaderKt")

package com.zenronix.ui.platform.components.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import unnamed.ComponentContentLambda

/**
 * A header that shows what it hides or shows: [collapsedText] while collapsed, [expandedText] while
 * expanded, with an arrow that points the way a click turns it.
 */
@Composable
fun ZenronixExpandingHeader(collapsedText: String, expandedText: String, isExpanded: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The style is read here in composable scope and passed on as a plain value.
    val textStyle = MaterialTheme.typography.labelLarge
    // Fixed settings go in here: 12dp vertical insets, no divider, 8dp rounded corners and the
    // arrow shown.
    @Suppress("UNCHECKED_CAST")
    (ComponentContentLambda(isExpanded, onClick, modifier, PaddingValues(vertical = 12.dp), collapsedText, expandedText, false, textStyle, RoundedCornerShape(8.dp), true, 0, 0) as @Composable () -> Unit)()
}

/** The header's content, as its restart lambda composes it with the composer it hands on. */
fun expandingHeaderContent(
    isExpanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    insets: PaddingValues,
    collapsedText: String,
    expandedText: String,
    showDivider: Boolean,
    textStyle: TextStyle,
    shape: Shape,
    showExpansionIndicator: Boolean,
    changed: Int,
    default: Int,
    composer: Composer,
    force: Int,
): Any {
    val content: @Composable () -> Unit = {
        Row(modifier.fillMaxWidth().clip(shape).clickable(onClick = onClick).padding(insets), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f lets the text take all the width the arrow leaves.
            Text(if (isExpanded) expandedText else collapsedText, Modifier.weight(1f), style = textStyle)
            // The arrow points up while expanded and down while collapsed, the way the next click
            // moves the section.
            if (showExpansionIndicator) Icon(if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
        }
        if (showDivider) HorizontalDivider()
    }
    // The lambda is called with changed having bit 1 set, so 0 becomes 1 and 4 becomes 5.
    @Suppress("UNCHECKED_CAST")
    return (content as (Composer, Int) -> Unit)(composer, changed or 1)
}
