/*
 * Tests Android-facing helpers one at a time under Robolectric, each against real framework
 * objects: intents, a package manager, views, paints and activities. The tests share no state.
 * Those that need a window build their own activity and drive it by rendering and clicking on
 * text, so each expected value follows from the framework's own behaviour.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.camera.camera2.pipe.OutputStream
import coil3.asImage
import okio.Path.Companion.toPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidPiecesTest {
    @Test
    fun parcelableExtraComesBackOnlyAsTheAskedClass() {
        val inner = Intent("inner")
        val intent = Intent().putExtra("x", inner)
        // The cast and the action show that the stored Intent comes back as itself. Asking for
        // Bundle, a class it is not, gives null rather than throwing.
        assertEquals("inner", (IntentExtrasCompat.getParcelableExtraCompat(intent, "x", Intent::class.java) as Intent).action)
        assertNull(IntentExtrasCompat.getParcelableExtraCompat(intent, "x", Bundle::class.java))
        assertNull(IntentExtrasCompat.getParcelableExtraCompat(intent, "missing", Intent::class.java))
    }

    @Test
    fun cameraRotationsFollowFacingAndSurface() {
        // Only the boolean differs between these two calls, and it turns 90 into 270, which is 360
        // − 90.
        assertEquals(270, CameraRotations.getRelativeImageRotation(90, 0, true))
        assertEquals(90, CameraRotations.getRelativeImageRotation(90, 0, false))
        // The four indices 0 to 3 map to quarter turns, and 4, the first index past them, is
        // rejected.
        assertEquals(listOf(0, 90, 180, 270), (0..3).map { CameraRotations.toDegrees(it) })
        org.junit.Assert.assertThrows(IllegalArgumentException::class.java) { CameraRotations.toDegrees(4) }
        // The version pattern is blank in this build, so only the blank checks decide
        assertNull(CameraRotations.parse(" "))
        assertNull(CameraRotations.parse("1.2.3"))
    }

    @Test
    fun imageStreamConfigShowsItsStreamAndNeedsASize() {
        // toString prints the raw format, camera id, mirror mode and use case wrapped in their own
        // printed forms, which is what the expected string spells out.
        val config = ImageConfig(android.util.Size(640, 480), 256, "0", null, OutputStream.MirrorMode(1), null, OutputStream.StreamUseCase(2), null, listOf(1))
        assertEquals(
            "Config(size=640x480, format=StreamFormat(256), camera=CameraId(0), mirrorMode=MirrorMode[value=1], timestampBase=null, " +
                "dynamicRangeProfile=null, streamUseCase=StreamUseCase[value=2], streamUseHint=null, sensorPixelModes=[1])",
            config.toString(),
        )
        // A null size is refused at construction with a NullPointerException, even though every
        // other optional argument is also null.
        org.junit.Assert.assertThrows(NullPointerException::class.java) { ImageConfig(null, 256, null, null, null, null, null, null, listOf<Int>()) }
    }

    @Test
    fun componentIsSwitchedOnlyWhenItsStateDiffers() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val packageManager = app.packageManager
        val component = android.content.ComponentName(app, "com.zenronix.app.MainActivity")
        val enabled = android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        // Asking for disabled while the setting is still the default changes nothing, so the state
        // reads back as COMPONENT_ENABLED_STATE_DEFAULT.
        ComponentEnabler.apply(packageManager, component, false) { _: Any?, _: Any? -> false }
        assertEquals(android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, packageManager.getComponentEnabledSetting(component))
        ComponentEnabler.apply(packageManager, component, true) { _: Any?, _: Any? -> false }
        assertEquals(enabled, packageManager.getComponentEnabledSetting(component))
        // Here the lambda throws. apply does not pass the error on, and the component keeps its
        // enabled state.
        ComponentEnabler.apply(packageManager, component, false) { _: Any?, _: Any? -> error("no package manager") }
        assertEquals(enabled, packageManager.getComponentEnabledSetting(component))
    }

    @Test
    fun credentialHintBundleCarriesTheAuthenticatorsAndTheCryptoOperation() {
        val bundle = BiometricHintBundles.toCredentialBundle(
            androidx.credentials.provider.BiometricPromptData(androidx.biometric.BiometricPrompt.CryptoObject(null as javax.crypto.Mac?), 15),
        )
        assertEquals(15, bundle.getInt("androidx.credentials.provider.BUNDLE_HINT_ALLOWED_AUTHENTICATORS"))
        assertEquals(0L, bundle.getLong("androidx.credentials.provider.BUNDLE_HINT_CRYPTO_OP_ID", -1L))
        val cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
        val withCipher = BiometricHintBundles.toCredentialBundle(
            androidx.credentials.provider.BiometricPromptData(androidx.biometric.BiometricPrompt.CryptoObject(cipher), 15),
        )
        // With a real cipher only the key's presence is checked, not its value.
        assertEquals(true, withCipher.containsKey("androidx.credentials.provider.BUNDLE_HINT_CRYPTO_OP_ID"))
    }

    @Test
    fun shaderBrushMakesItsShaderOncePerSizeAndSetsUpThePaint() {
        var made = 0
        val brush = object : ShaderBrush() {
            // The size arrives packed in a Long; its high 32 bits are the width's float bits,
            // which become the gradient's end x.
            override fun createShader(j: Long): android.graphics.Shader {
                made++
                return android.graphics.LinearGradient(0f, 0f, Float.fromBits((j ushr 32).toInt()), 0f, android.graphics.Color.RED, android.graphics.Color.BLUE, android.graphics.Shader.TileMode.CLAMP)
            }
        }
        val paint = androidx.compose.ui.graphics.AndroidPaint(android.graphics.Paint().apply { color = android.graphics.Color.RED })
        // Packs the width into the high 32 bits and the height into the low 32. The height is
        // masked so that sign extension cannot overwrite the width half.
        fun size(width: Float, height: Float) = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        brush.draw(0.5f, size(100f, 50f), paint)
        brush.draw(0.5f, size(100f, 50f), paint)
        // Two draws at the same size build the shader once; a new shader is only made when the
        // size changes, as the 200 by 50 draw shows.
        assertEquals(1, made)
        // Drawing with a shader clears the paint's RGB to black and sets alpha from the 0.5
        // argument: 0.5 × 255 = 127.5, which gives 128.
        assertEquals(0, paint.paint.color and 0xffffff)
        assertEquals(128, paint.paint.alpha)
        // The Compose paint and its Android paint hold the same shader object.
        org.junit.Assert.assertSame(paint.shader, paint.paint.shader)
        brush.draw(1f, size(200f, 50f), paint)
        assertEquals(2, made)
        // An empty width gives no shader, so the paint's shader is cleared, and an alpha of 1
        // gives 255.
        brush.draw(1f, size(0f, 50f), paint)
        assertNull(paint.paint.shader)
        assertEquals(255, paint.paint.alpha)
    }


    @Test
    fun modeIconButtonsAskForTheOtherDateInputMode() {
        val activity = org.robolectric.Robolectric.buildActivity(com.zenronix.app.MainActivity::class.java).setup().get()
        val asked = mutableListOf<Any?>()
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Row {
                // Indices 0 and 1 build the two mode buttons. Each is invoked with the current
                // composer and a zero changed mask, and each click records the mode it asks for.
                for (index in 0..1) IconContentLambda(index, { mode: Any? -> asked += mode }, androidx.compose.ui.Modifier).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val view = ComposeContentView(activity).apply { setContent(content as (androidx.compose.runtime.Composer, Int) -> Unit) }
        activity.setContentView(view)
        view.render()
        view.clickOnText("Switch to text input mode")
        view.clickOnText("Switch to calendar input mode")
        // The button labelled for text input asks for Input and the one labelled for calendar
        // input asks for Picker, recorded in click order.
        assertEquals(listOf(androidx.compose.material3.DisplayMode.Input, androidx.compose.material3.DisplayMode.Picker), asked)
    }


    @Test
    fun filterReapplyTaskReprocessesTheTextOfAViewThatHoldsItsFilter() {
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val filter = androidx.emoji2.viewsintegration.EmojiInputFilter()
        val filtered = android.widget.TextView(activity).apply { filters = arrayOf(filter) }
        val plain = android.widget.TextView(activity)
        activity.setContentView(android.widget.LinearLayout(activity).apply { addView(filtered); addView(plain) })
        // Sets the text, runs the task's onInitialized and drains the main looper. It then reports
        // whether the view now holds a different text object with the same content; a new object
        // means the filter processed the text again.
        fun reapplied(view: android.widget.TextView, text: String): Boolean {
            view.text = text
            val before = view.text
            FilterReapplyTask(view, filter).onInitialized()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(text, view.text.toString())
            return view.text !== before
        }
        // Only text with an emoji, in a view whose filters include this filter, is replaced. Plain
        // text, or a view without the filter, keeps the same object.
        assertEquals(true, reapplied(filtered, "hi \uD83D\uDE00"))
        assertEquals(false, reapplied(filtered, "hi"))
        assertEquals(false, reapplied(plain, "hi \uD83D\uDE00"))
    }

    @Test
    fun spinnerDropDownShowsTheSelectionAtTheSpinnersWidthAndPicksTheClickedItem() {
        org.robolectric.Robolectric.buildActivity(com.zenronix.app.MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val spinner = androidx.appcompat.widget.AppCompatSpinner(activity)
            spinner.adapter = android.widget.ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("Login", "Card", "Identity"))
            // With 10 left and 30 right padding, a 300-wide spinner leaves 300 − 10 − 30 = 260,
            // which is the popup width expected below for MATCH_PARENT.
            spinner.setPadding(10, 0, 30, 0)
            spinner.mDropDownWidth = android.view.ViewGroup.LayoutParams.MATCH_PARENT
            activity.setContentView(spinner, android.view.ViewGroup.LayoutParams(300, 60))
            spinner.layout(0, 0, 300, 60)
            spinner.setSelection(2)

            val popup = DropdownPopupWindow(spinner, activity, null)
            popup.setAdapter(androidx.appcompat.widget.AppCompatSpinner.DropDownAdapter(spinner.adapter))
            // The expected offset of 15 is the left padding of 10 plus this original offset of 5.
            popup.setHorizontalOriginalOffset(5)
            popup.show(android.view.View.TEXT_DIRECTION_LTR, android.view.View.TEXT_ALIGNMENT_VIEW_START)
            assertEquals(true, popup.mPopup.isShowing)
            assertEquals(260, popup.mPopup.width)
            assertEquals(15, popup.mDropDownHorizontalOffset)
            // The list opens with the spinner's current selection, position 2, checked.
            assertEquals(2, popup.mDropDownList.checkedItemPosition)

            // Clicking position 1 changes the spinner's selection and dismisses the popup.
            popup.mDropDownList.performItemClick(null, 1, 1)
            assertEquals(1, spinner.selectedItemPosition)
            assertEquals(false, popup.mPopup.isShowing)
        }
    }

    @Test
    fun eachKindOfImageDataMapsToItsUri() {
        val options = coil3.request.Options(org.robolectric.RuntimeEnvironment.getApplication())
        // The byte passed to FetchKeyLoader selects the kind of data it accepts. fetch gives a URI
        // or null, which is turned into a string for comparison.
        fun uri(kind: Int, data: Any) = FetchKeyLoader(kind.toByte()).fetch(data, options)?.toString()
        assertEquals("content://media/7", uri(0, android.net.Uri.parse("content://media/7")))
        // A File and an okio Path both map to a file: URI with a single slash.
        assertEquals("file:/data/a.png", uri(1, java.io.File("/data/a.png")))
        assertEquals("file:/data/b.png", uri(2, "/data/b.png".toPath()))
        val name = com.zenronix.ui.R.string.app_name
        // A resource id becomes an android.resource URI built from the package and the numeric id;
        // an id with no resource behind it gives null.
        assertEquals("android.resource://com.zenronix.app/$name", uri(3, name))
        assertNull(uri(3, 0x7f7f0001))
        assertEquals("https://example.com/i.png", uri(4, "https://example.com/i.png"))
    }

    @Test
    fun decodeResultsCompareByImageAndSampling() {
        val image = android.graphics.Bitmap.createBitmap(4, 2, android.graphics.Bitmap.Config.ARGB_8888).asImage()
        // Equality uses the image and the sampled flag. The hash is the image's hash × 31 + the
        // flag's hash.
        assertEquals(DecodeResult(image, true), DecodeResult(image, true))
        assertFalse(DecodeResult(image, true) == DecodeResult(image, false))
        assertEquals(image.hashCode() * 31 + true.hashCode(), DecodeResult(image, true).hashCode())
    }
}
