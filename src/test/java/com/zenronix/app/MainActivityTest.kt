/*
 * Robolectric tests of the app's start-up. The first test checks that the started activity's
 * Compose content is attached and that its rendered bottom-right pixel has the light scheme's
 * surface colour. The second test initialises the SDK client's crypto with a fixed key, then
 * checks that a created folder is stored in the app's own folder repository and decrypts back to
 * the created value.
 */
package com.zenronix.app

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.toArgb
import com.zenronix.core.InitUserCryptoMethod
import com.zenronix.core.InitUserCryptoRequest
import com.zenronix.crypto.Kdf
import com.zenronix.vault.FolderAddEditRequest
import kotlinx.coroutines.runBlocking
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsTheThemedContent() {
        assertTrue(RuntimeEnvironment.getApplication() is ZenronixApplication)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { c ->
            val view = c.get().contentView
            assertTrue(view.isAttachedToWindow && view.composeViewContext != null)
            val bitmap = Bitmap.makeFromImage(Image.makeFromEncoded(view.render()))
            // Both sides are ARGB ints: toArgb packs the Compose colour the same way Skia's
            // getColor reports a pixel.
            assertEquals(lightColorScheme().surface.toArgb(), bitmap.getColor(bitmap.width - 1, bitmap.height - 1))
        }
    }

    @Test
    fun theAppsSdkClientKeepsFoldersInTheAppsOwnStore() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication() as ZenronixApplication
        // A fixed 32-byte key with every byte 7, Base64-encoded, is passed as the
        // already-decrypted user key.
        val key = Base64.getEncoder().encodeToString(ByteArray(32) { 7 })
        app.sdkClient.crypto().initializeUserCrypto(InitUserCryptoRequest(Kdf.Pbkdf2(5000u), "a@example.com", null, InitUserCryptoMethod.DecryptedKey(key)))
        val folders = app.sdkClient.vault().folders()
        val work = folders.create(FolderAddEditRequest("Work"))
        // single() fails unless exactly one folder is stored, so the store must start empty for
        // this test.
        val stored = app.sdkRepositories.folder!!.list().single()
        assertEquals(work.id, stored.id)
        assertEquals(work, folders.decrypt(stored))
    }
}
