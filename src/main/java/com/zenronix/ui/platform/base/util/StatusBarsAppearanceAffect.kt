package com.zenronix.ui.platform.base.util

import android.view.View
import android.view.WindowInsetsController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/**
 * While it shows, gives the system bars in [mask] dark icons ([isLight], for a light background)
 * or light ones, and puts them back after.
 */
@Composable
private fun BarsAppearanceAffect(isLight: Boolean, view: View, mask: Int) {
    DisposableEffect(isLight, view) {
        val controller = view.windowInsetsController
        val before = controller?.systemBarsAppearance ?: 0
        controller?.setSystemBarsAppearance(if (isLight) mask else 0, mask)
        onDispose { controller?.setSystemBarsAppearance(before, mask) }
    }
}

@Composable
fun StatusBarsAppearanceAffect(isLightStatusBars: Boolean, view: View) =
    BarsAppearanceAffect(isLightStatusBars, view, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)

@Composable
fun NavigationBarsAppearanceAffect(isLightNavigationBars: Boolean, view: View) =
    BarsAppearanceAffect(isLightNavigationBars, view, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)

@Composable
fun SystemBarsAppearanceAffect(isLightSystemBars: Boolean, view: View) = BarsAppearanceAffect(
    isLightSystemBars,
    view,
    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
)

/** Composes the status bars' appearance again, as its restart lambda does. */
@Composable
fun restartStatusBarsAppearance(isLightStatusBars: Boolean, view: View, changed: Int, default: Int): Any = StatusBarsAppearanceAffect(isLightStatusBars, view)

/** Composes the navigation bars' appearance again, as its restart lambda does. */
@Composable
fun restartNavigationBarsAppearance(isLightNavigationBars: Boolean, view: View, changed: Int, default: Int): Any = NavigationBarsAppearanceAffect(isLightNavigationBars, view)

/** Composes the system bars' appearance again, as its restart lambda does. */
@Composable
fun restartSystemBarsAppearance(isLightSystemBars: Boolean, view: View, changed: Int, default: Int): Any = SystemBarsAppearanceAffect(isLightSystemBars, view)
