/*
 * Robolectric flow tests of the generator, sends and settings, each run after logIn. Generated
 * values are read back through the clipboard that the copy buttons fill. Sends are checked both on
 * screen and in the SDK's send repository. Settings are checked in the app's preferences and in
 * the window's FLAG_SECURE flag.
 */
package com.zenronix.app.ui.tools

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import com.zenronix.app.ui.AppDriver
import com.zenronix.app.ui.platform.feature.settings.other.ALLOW_SCREEN_CAPTURE
import com.zenronix.app.ui.platform.feature.settings.settings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The app's tools, after signing in, driven as the README's start drives them. */
@RunWith(RobolectricTestRunner::class)
class ToolsFlowTest {
    private fun AppDriver.copied() = copiedText("Copy")

    /**
     * Clicks the button, settles, then reads the clipboard's first item. If nothing was copied,
     * primaryClip is null and the !! throws.
     */
    private fun AppDriver.copiedText(button: String) = steps("click:$button").let {
        app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
    }

    @Test
    fun theGeneratorMakesPasswordsPassphrasesAndUsernamesThroughTheSdk() = AppDriver.start {
        logIn().steps("click:Generator")
        val first = copied()
        // The generator's default password is 14 characters long.
        assertEquals(14, first.length)
        steps("click:Regenerate")
        assertNotEquals(first, copied())
        // With numbers and uppercase turned off at length 20, only lowercase is left, so the copy
        // must be twenty a–z letters.
        steps("click:Numbers (0-9)", "click:Uppercase (A-Z)", "type:Length=20")
        assertTrue(copied().matches(Regex("[a-z]{20}")))
        // Turning uppercase back on at length 1 leaves more character sets than characters, so
        // generation is refused.
        steps("type:Length=1", "click:Uppercase (A-Z)")
        assertTrue(shows("the length is shorter than the number of character sets"))
        // Two words is below the passphrase range of 3 to 20.
        steps("click:OK", "click:Passphrase", "type:Number of words=2")
        assertTrue(shows("the number of words must be between 3 and 20"))
        // With three capitalized words and "." as the separator, the copy reads like
        // "Word.Word.Word".
        steps("click:OK", "type:Number of words=3", "click:Word separator", "click:Period (.)", "click:Capitalize")
        assertTrue(copied().matches(Regex("[A-Z][a-z]+\\.[A-Z][a-z]+\\.[A-Z][a-z]+")))
        // Increase adds one word, so splitting on "." gives four parts.
        steps("click:Increase")
        assertEquals(4, copied().split(".").size)
        steps("click:Username", "click:Username type", "click:Plus addressed email", "type:Email=me@example.com", "click:Regenerate")
        // A plus-addressed email keeps the given address and inserts "+" plus eight lowercase
        // letters or digits before "@".
        assertTrue(copied().matches(Regex("me\\+[a-z0-9]{8}@example\\.com")))
        steps("type:Email=nobody", "click:Regenerate")
        assertTrue(shows("not an e-mail address"))
    }

    @Test
    fun textAndFileSendsAreAddedEncryptedViewedAndEdited() = AppDriver.start {
        logIn().steps("click:Send")
        assertTrue(shows("There are no sends."))
        steps("click:New text send", "click:Save")
        assertTrue(shows("The name field is required."))
        steps("click:OK", "type:Name=Note", "type:Text=meet at noon", "click:Save")
        // The stored send's name and text differ from what was typed, so the repository holds them
        // in encrypted form.
        val note = runBlocking { app.sdkRepositories.send!!.list() }.single()
        assertTrue(note.text != "meet at noon" && note.name != "Note")
        steps("click:Note (text)")
        assertTrue(copiedText("Copy text") == "meet at noon")
        steps("click:Share text")
        // Share text starts a chooser whose wrapped intent carries the send's text in EXTRA_TEXT.
        val chooser = shadowOf(view.context as Activity).nextStartedActivity
        assertEquals("meet at noon", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        steps("click:Edit", "type:Text=meet at one", "click:Save", "click:Note (text)")
        assertTrue(shows("meet at one"))
        // A real 12-byte file is written to the cache dir. The first save has no file URI yet, so
        // it fails to read.
        val file = File(app.cacheDir, "plan.txt").apply { writeText("twelve bytes") }
        steps("click:Back", "click:New file send", "type:Name=Plan", "click:Save")
        assertTrue(shows("Could not read the file"))
        steps("click:OK", "type:File URI=${Uri.fromFile(file)}", "click:Save", "click:Plan (file)")
        assertTrue(shows("File: 12 bytes"))
        steps("click:Delete")
        // After Plan is deleted only Note remains, so the list is neither empty nor shows Plan.
        assertTrue(shows("Note (text)") && !shows("Plan") && !shows("There are no sends."))
        steps("click:Edit")
        assertTrue(shows("meet at one"))
    }

    @Test
    fun settingsAreKeptAndScreenCaptureIsAllowedOnlyOnceConfirmed() = AppDriver.start {
        val window = (view.context as Activity).window
        // FLAG_SECURE is set on the window while screen capture is off, and the test starts with
        // it set.
        val secure = { window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }
        assertTrue(secure())
        logIn().steps("click:Settings", "click:Auto-fill", "click:Copy TOTP automatically")
        assertTrue(app.settings().getBoolean("autofill_copy_totp", false))
        steps("click:Back", "click:Other", "click:Allow screen capture")
        assertTrue(shows("Allow it?"))
        steps("click:Cancel")
        // Cancel in the confirmation dialog leaves both the window flag and the stored setting
        // unchanged.
        assertTrue(secure() && !app.settings().getBoolean(ALLOW_SCREEN_CAPTURE, false))
        steps("click:Allow screen capture", "click:Yes")
        assertTrue(!secure() && app.settings().getBoolean(ALLOW_SCREEN_CAPTURE, false))
        // Turning capture off needs no confirmation: one click sets FLAG_SECURE again.
        steps("click:Allow screen capture")
        assertTrue(secure())
        steps("click:About screen capture")
        assertTrue(shows("While it is off, screenshots and recordings of the app come out blank."))
        steps("click:Close")
        assertTrue(!shows("come out blank") && shows("Allow screen capture"))
        steps("click:Back", "click:Back")
        assertTrue(shows("My vault"))
    }
}
