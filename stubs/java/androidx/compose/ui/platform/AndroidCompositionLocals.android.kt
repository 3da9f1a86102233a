/*
 * Stand-in for Jetpack Compose's Android composition locals (androidx.compose.ui:ui, not served by
 * Maven Central): the hosting Context, which AbstractComposeView provides.
 */
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
