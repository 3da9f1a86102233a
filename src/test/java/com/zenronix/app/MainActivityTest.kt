package com.zenronix.app

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.toArgb
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsTheThemedContent() {
        assertTrue(RuntimeEnvironment.getApplication() is ZenronixApplication)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { c ->
            val view = c.get().contentView
            assertTrue(view.isAttachedToWindow && view.composeViewContext != null)
            val bitmap = Bitmap.makeFromImage(Image.makeFromEncoded(view.render()))
            assertEquals(lightColorScheme().surface.toArgb(), bitmap.getColor(bitmap.width / 2, bitmap.height / 2))
        }
    }
}
