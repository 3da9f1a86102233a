/*
 * Stand-in for Jetpack Compose's Android string resources (androidx.compose.ui:ui, not served by
 * Maven Central): reads the string from the hosting Context.
 */
@file:JvmName("StringResources_androidKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext

@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String = LocalContext.current.resources.getString(id)
