/*
 * Checks that the slider colours produced under the dark Zenronix theme are taken from that
 * theme's colour scheme. The colours are captured into a local while an offscreen scene renders
 * once. The scene is closed before anything is compared against a scheme built separately with the
 * same darkTheme flag.
 */
package com.zenronix.ui

import androidx.compose.material3.SliderColors
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.graphics.Color
import com.zenronix.ui.platform.components.slider.color.ZenronixSliderColorsKt
import com.zenronix.ui.platform.theme.ZenronixTheme
import com.zenronix.ui.platform.theme.color.zenronixColorScheme
import org.junit.Assert.assertEquals
import org.junit.Test

class SliderColorsTest {
    @Test
    fun sliderTakesItsColoursFromTheTheme() {
        var colors: SliderColors? = null
        val scheme = zenronixColorScheme(darkTheme = true)
        val scene = ImageComposeScene(100, 100) {
            ZenronixTheme(darkTheme = true) { colors = ZenronixSliderColorsKt.zenronixSliderColors(currentComposer, 0) }
        }
        scene.render()
        scene.close()
        // Throws a NullPointerException if the content never composed, because colors is only set
        // inside the scene's content.
        val c = colors!!
        assertEquals(scheme.sliderButton.knobBackground, c.thumbColor)
        assertEquals(scheme.sliderButton.filled, c.activeTrackColor)
        assertEquals(scheme.sliderButton.unfilled, c.inactiveTrackColor)
        assertEquals(scheme.filledButton.foregroundDisabled, c.disabledThumbColor)
        assertEquals(scheme.filledButton.backgroundDisabled, c.disabledInactiveTrackColor)
        assertEquals(Color.Unspecified, c.activeTickColor)
    }
}
