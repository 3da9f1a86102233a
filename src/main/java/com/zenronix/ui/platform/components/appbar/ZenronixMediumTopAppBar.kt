/*
 * Draws a medium top bar that collapses as the screen scrolls. ZenronixMediumTopAppBar reads the
 * default top-bar colours and passes them, with its other arguments, to a ComposeLambda that it
 * invokes at once. restartZenronixMediumTopAppBar draws the bar from those same values. The bar
 * and its optional divider share one Column, so the divider sits directly under the bar.
 */
package com.zenronix.ui.platform.components.appbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenronix.ui.platform.components.appbar.model.TopAppBarDividerStyle
import com.zenronix.ui.platform.components.componentSingleton
import unnamed.ComposeLambda

/**
 * A medium top bar: its [title] under the [navigationIcon] and [actions], collapsing as
 * [scrollBehavior] scrolls, with a divider under it once the content scrolls when [dividerStyle] asks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenronixMediumTopAppBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior,
    navigationIcon: NavigationIcon?,
    modifier: Modifier = Modifier,
    dividerStyle: TopAppBarDividerStyle = TopAppBarDividerStyle.ON_SCROLL,
    actions: @Composable RowScope.() -> Unit,
) {
    // topAppBarColors is composable and reads the current theme, so it is resolved here, during
    // composition, and then passed on as a plain value.
    val colors = TopAppBarDefaults.topAppBarColors()
    // Function3::class.java.cast checks at run time that actions is a three-argument function and
    // throws ClassCastException if it is not.
    @Suppress("UNCHECKED_CAST")
    (ComposeLambda(title, scrollBehavior, modifier, colors, navigationIcon, dividerStyle, Function3::class.java.cast(actions), 0, 0) as @Composable () -> Unit)()
}

/** Composes the medium top bar again, as its restart lambda does. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun restartZenronixMediumTopAppBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier,
    colors: TopAppBarColors,
    navigationIcon: NavigationIcon?,
    dividerStyle: TopAppBarDividerStyle,
    actions: @Composable RowScope.() -> Unit,
    changed: Int,
    default: Int,
): Any {
    // The caller's modifier goes on the Column, so its size and padding cover both the bar and the
    // divider.
    Column(modifier) {
        // The bar collapses only if the screen also connects scrollBehavior to its scrolling
        // content, for example through nestedScroll. When navigationIcon is null, the navigation
        // slot stays empty.
        MediumTopAppBar(
            title = { Text(title) },
            navigationIcon = {
                navigationIcon?.let { IconButton(it.onNavigationIconClick) { Icon(it.navigationIcon, it.navigationIconContentDescription) } }
            },
            actions = actions,
            colors = colors,
            scrollBehavior = scrollBehavior,
        )
        // contentOffset drops below zero once content has scrolled under the bar. An offset of
        // -12f draws the shared composable at tag 17, while 0f (content at the top) does not. NONE
        // never draws it.
        if (dividerStyle == TopAppBarDividerStyle.ON_SCROLL && scrollBehavior.state.contentOffset < 0f) componentSingleton(17)()
    }
    return Unit
}
