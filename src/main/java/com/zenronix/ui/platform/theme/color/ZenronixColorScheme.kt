/*
 * Defines the app's colours as six nested groups of Compose colours and builds the light or dark
 * variant from one flag. Each getter is pinned to a fixed JVM name with @get:JvmName, so Java
 * callers must use exactly those names. zenronixColorScheme chooses each colour through darkTheme,
 * with two exceptions. The disabled filled-button foreground is the same in both variants. The
 * slider's knob and filled track get the same colour in each variant.
 */
package com.zenronix.ui.platform.theme.color

import androidx.compose.ui.graphics.Color

/**
 * The app's colours, grouped by what they paint. Java callers read each colour by its getter's
 * JVM name, so the getters carry those names.
 */
data class ZenronixColorScheme(
    val background: BackgroundColors,
    val text: TextColors,
    val icon: IconColors,
    val filledButton: FilledButtonColors,
    val outlineButton: OutlineButtonColors,
    val sliderButton: SliderButtonColors,
) {
    /**
     * In the light scheme, the alert background takes the value that the dark scheme uses for
     * reversed text and icons.
     */
    data class BackgroundColors(
        @get:JvmName("getAlert_0d7_KjU") val alert: Color,
    )

    /**
     * Reversed text is white in the light scheme and the light scheme's alert background colour in
     * the dark one.
     */
    data class TextColors(
        @get:JvmName("getReversed_0d7_KjU") val reversed: Color,
    )

    /**
     * Set to the same value as reversed text in both schemes, but kept separate so that each can
     * be changed on its own.
     */
    data class IconColors(
        @get:JvmName("getReversed_0d7_KjU") val reversed: Color,
    )

    /**
     * foregroundDisabled does not depend on darkTheme, and only backgroundDisabled changes between
     * schemes.
     */
    data class FilledButtonColors(
        @get:JvmName("getForegroundDisabled_0d7_KjU") val foregroundDisabled: Color,
        @get:JvmName("getBackgroundDisabled_0d7_KjU") val backgroundDisabled: Color,
    )

    /**
     * Unlike the other groups, this one holds only a border colour.
     */
    data class OutlineButtonColors(
        @get:JvmName("getBorderReversed_0d7_KjU") val borderReversed: Color,
    )

    /**
     * knobBackground and filled are built from identical expressions, so changing one scheme value
     * leaves the other unchanged.
     */
    data class SliderButtonColors(
        @get:JvmName("getKnobBackground_0d7_KjU") val knobBackground: Color,
        @get:JvmName("getFilled_0d7_KjU") val filled: Color,
        @get:JvmName("getUnfilled_0d7_KjU") val unfilled: Color,
    )
}

/**
 * The light or the dark colour scheme.
 */
fun zenronixColorScheme(darkTheme: Boolean): ZenronixColorScheme = ZenronixColorScheme(
    background = ZenronixColorScheme.BackgroundColors(alert = if (darkTheme) Color(0xFFE3E8EF) else Color(0xFF1B2029)),
    text = ZenronixColorScheme.TextColors(reversed = if (darkTheme) Color(0xFF1B2029) else Color.White),
    icon = ZenronixColorScheme.IconColors(reversed = if (darkTheme) Color(0xFF1B2029) else Color.White),
    filledButton = ZenronixColorScheme.FilledButtonColors(
        foregroundDisabled = Color(0xFF79808A),
        backgroundDisabled = if (darkTheme) Color(0xFF3A404A) else Color(0xFFD1D6DD),
    ),
    outlineButton = ZenronixColorScheme.OutlineButtonColors(borderReversed = if (darkTheme) Color(0xFF5A6170) else Color(0xFFAAB4C3)),
    sliderButton = ZenronixColorScheme.SliderButtonColors(
        knobBackground = if (darkTheme) Color(0xFF7AA7FF) else Color(0xFF175DDC),
        filled = if (darkTheme) Color(0xFF7AA7FF) else Color(0xFF175DDC),
        unfilled = if (darkTheme) Color(0xFF3A404A) else Color(0xFFC3D3F2),
    ),
)
