/*
 * Drives the app's snackbar host through a real main activity under Robolectric. Each test starts
 * showSnackbar as a main-thread coroutine and pumps the looper and redraws until the UI settles.
 * It then reads the semantics tree or clicks text and checks how the suspended caller was resumed.
 * Because show returns a Deferred, results are read with getCompleted, which only succeeds once a
 * click has finished that coroutine.
 */
package com.zenronix.ui

import android.os.Looper
import androidx.compose.material3.SnackbarResult
import com.zenronix.app.MainActivity
import com.zenronix.ui.platform.components.snackbar.model.ZenronixSnackbarData
import com.zenronix.ui.util.asText
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SnackbarTest {
    /**
     * Built once per test instance; JUnit runs each test method on a fresh instance, so each test
     * gets its own activity and snackbar host state.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val view = activity.contentView

    private fun show(data: ZenronixSnackbarData): Deferred<SnackbarResult> =
        GlobalScope.async(Dispatchers.Main) { activity.snackbarHostState.showSnackbar(data) }.also { settle() }

    /**
     * Thirty rounds of idling the main looper and rendering give the coroutine, recomposition and
     * layout several passes to finish before anything is asserted.
     */
    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        view.render()
    }

    private fun click(text: String) {
        view.clickOnText(text)
        settle()
    }

    @Test
    fun actionButtonResumesTheCallerWithActionPerformed() {
        val result = show(ZenronixSnackbarData("Saved".asText(), "Vault".asText(), "Undo".asText(), withDismissAction = true))
        val tree = view.semanticsTree()
        // The tree string is also the failure message, so a missing label prints the whole tree.
        assertTrue(tree, listOf("Vault", "Saved", "Undo", "Close").all { it in tree })
        click("Undo")
        assertEquals(SnackbarResult.ActionPerformed, result.getCompleted())
        assertFalse(view.semanticsTree().contains("Saved"))
    }

    @Test
    fun closeIconOrTheRowWithoutOneDismisses() {
        val withIcon = show(ZenronixSnackbarData("Copied".asText(), withDismissAction = true))
        click("Close")
        assertEquals(SnackbarResult.Dismissed, withIcon.getCompleted())
        val withoutIcon = show(ZenronixSnackbarData("Offline".asText()))
        assertFalse(view.semanticsTree().contains("Close"))
        click("Offline")
        assertEquals(SnackbarResult.Dismissed, withoutIcon.getCompleted())
    }

    @Test
    fun onlyTheCurrentEntryIsDrawn() {
        val first = show(ZenronixSnackbarData("First".asText(), withDismissAction = true))
        val second = show(ZenronixSnackbarData("Second".asText(), withDismissAction = true))
        // Only one entry is shown at a time: the second showSnackbar call stays suspended behind
        // the first and is not drawn yet.
        assertTrue(view.semanticsTree().contains("First") && !view.semanticsTree().contains("Second"))
        click("Close")
        assertEquals(SnackbarResult.Dismissed, first.getCompleted())
        // Once the first is closed the queued entry is drawn, but its caller stays suspended until
        // that entry is dismissed as well.
        assertTrue(view.semanticsTree().contains("Second") && !second.isCompleted)
    }
}
