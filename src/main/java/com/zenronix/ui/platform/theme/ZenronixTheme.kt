/*
 * Holds the app's theme in three static composition locals, and the ZenronixTheme object's getters
 * read their current values. The ZenronixTheme composable provides a colour scheme and shapes for
 * its content, then wraps that content in a MaterialTheme with its defaults. The typography local
 * is private and never provided in this file, so readers always get the default built by its
 * factory. Any value that no enclosing ZenronixTheme provides falls back to its local's factory
 * default.
 */
package com.zenronix.ui.platform.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenronix.ui.platform.theme.color.ZenronixColorScheme
import com.zenronix.ui.platform.theme.color.zenronixColorScheme

/**
 * The shapes the app's components use.
 */
data class ZenronixShapes(val snackbar: Shape)

/**
 * The text styles the app's components use.
 */
data class ZenronixTypography(val titleSmall: TextStyle, val bodyMedium: TextStyle)

/**
 * Without an enclosing ZenronixTheme, readers get the light scheme. Because the local is static, a
 * newly provided value recomposes the whole provided content, not only the readers.
 */
private val LocalZenronixColorScheme = staticCompositionLocalOf { zenronixColorScheme(darkTheme = false) }
/**
 * The default for the snackbar shape is rounded corners of 8 dp. The theme composable also
 * re-provides this default when no outer theme has set shapes and it receives null.
 */
private val LocalZenronixShapes = staticCompositionLocalOf { ZenronixShapes(snackbar = RoundedCornerShape(8.dp)) }
/**
 * The only place typography is set: a 16 sp semibold small title on 22 sp lines, and 14 sp body
 * text on 20 sp lines.
 */
private val LocalZenronixTypography = staticCompositionLocalOf {
    ZenronixTypography(
        titleSmall = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold),
        bodyMedium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    )
}

/**
 * The app's theme, as its composables read it.
 */
object ZenronixTheme {
    /**
     * ReadOnlyComposable fits because each getter only reads a local and emits no UI.
     */
    val colorScheme: ZenronixColorScheme
        @Composable @ReadOnlyComposable get() = LocalZenronixColorScheme.current

    val shapes: ZenronixShapes
        @Composable @ReadOnlyComposable get() = LocalZenronixShapes.current

    val typography: ZenronixTypography
        @Composable @ReadOnlyComposable get() = LocalZenronixTypography.current
}

/**
 * Provides the app's theme (the given colour scheme, or the light or dark one) to [content].
 */
@Composable
fun ZenronixTheme(
    colorScheme: ZenronixColorScheme? = null,
    shapes: ZenronixShapes? = null,
    darkTheme: Boolean = false,
    content: @Composable () -> Unit,
) {
    // A non-null colorScheme wins, and darkTheme matters only when it is null. A null shapes
    // argument re-provides the value already in scope, so a nested theme keeps its outer theme's
    // shapes rather than resetting them to the default.
    CompositionLocalProvider(
        LocalZenronixColorScheme provides (colorScheme ?: zenronixColorScheme(darkTheme)),
        LocalZenronixShapes provides (shapes ?: LocalZenronixShapes.current),
    ) {
        // MaterialTheme receives no colours or typography from here, so Material components inside
        // it use Material's own defaults.
        MaterialTheme(content = content)
    }
}
