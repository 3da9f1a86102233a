package com.zenronix.sdk

import com.zenronix.app.SignedOutTokens
import com.zenronix.core.InitUserCryptoMethod
import com.zenronix.core.InitUserCryptoRequest
import com.zenronix.crypto.Kdf
import com.zenronix.send.SendDecryptException
import com.zenronix.send.SendDecryptFileException
import com.zenronix.send.SendEncryptException
import com.zenronix.send.SendEncryptFileException
import com.zenronix.send.SendListView
import com.zenronix.send.SendView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.File
import java.util.Base64

class SendClientTest {
    private fun sends(keyByte: Byte) = Client(SignedOutTokens).also {
        val key = Base64.getEncoder().encodeToString(ByteArray(32) { keyByte })
        runBlocking { it.crypto().initializeUserCrypto(InitUserCryptoRequest(Kdf.Pbkdf2(5000u), "a@example.com", null, InitUserCryptoMethod.DecryptedKey(key))) }
    }.sends()

    @Test
    fun aSendEncryptsUnderItsOwnKeyWhichTheUserKeyWraps() {
        val sends = sends(1)
        val send = sends.encrypt(SendView("s1", null, "Wi-Fi", "password: swordfish"))
        assertNotEquals("Wi-Fi", send.name)
        val view = sends.decrypt(send)
        assertEquals(SendView("s1", view.key, "Wi-Fi", "password: swordfish"), view)
        assertEquals(32, Base64.getDecoder().decode(view.key).size)
        assertEquals(view, sends.decrypt(sends.encrypt(view)))
        val note = sends.encrypt(SendView(null, null, "Note", null))
        assertEquals(SendView(null, sends.decrypt(note).key, "Note", null), sends.decrypt(note))
        assertEquals(listOf(SendListView("s1", "Wi-Fi"), SendListView(null, "Note")), sends.decryptList(listOf(send, note)))
        assertThrows(SendDecryptException.Crypto::class.java) { sends(2).decrypt(send) }
        assertThrows(SendEncryptException.Crypto::class.java) { sends.encrypt(SendView(null, "AAAA", "short key", null)) }
    }

    @Test
    fun buffersAndFilesEncryptUnderTheSendsKey() {
        val sends = sends(1)
        val send = sends.encrypt(SendView("s2", null, "File", null))
        val data = ByteArray(1000) { (it * 7).toByte() }
        val sealed = sends.encryptBuffer(send, data)
        assertEquals(data.size + 28, sealed.size)
        assertArrayEquals(data, sends.decryptBuffer(send, sealed))
        assertThrows(SendDecryptException.Crypto::class.java) { sends.decryptBuffer(sends.encrypt(SendView(null, null, "other", null)), sealed) }

        val dir = kotlin.io.path.createTempDirectory().toFile()
        try {
            val plain = File(dir, "plain.bin").apply { writeBytes(data) }
            val encrypted = File(dir, "encrypted.bin")
            val decrypted = File(dir, "decrypted.bin")
            sends.encryptFile(send, plain.path, encrypted.path)
            sends.decryptFile(send, encrypted.path, decrypted.path)
            assertArrayEquals(data, decrypted.readBytes())
            assertThrows(SendEncryptFileException.Io::class.java) { sends.encryptFile(send, File(dir, "missing").path, encrypted.path) }
            assertThrows(SendDecryptFileException.Crypto::class.java) { sends.decryptFile(send, plain.path, decrypted.path) }
        } finally {
            dir.deleteRecursively()
        }
    }
}
