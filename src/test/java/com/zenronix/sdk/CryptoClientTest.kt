package com.zenronix.sdk

import com.zenronix.app.SignedOutTokens
import com.zenronix.core.DeriveKeyConnectorRequest
import com.zenronix.core.InitOrgCryptoRequest
import com.zenronix.core.InitUserCryptoMethod
import com.zenronix.core.InitUserCryptoRequest
import com.zenronix.core.ReinitUserCryptoRequest
import com.zenronix.core.V2UpgradeToken
import com.zenronix.crypto.Kdf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

class CryptoClientTest {
    private val email = "user@example.com"
    private val kdf = Kdf.Pbkdf2(5000u)
    private val userKey = ByteArray(32) { it.toByte() }
    private val userKeyText = base64(userKey)

    private fun newClient() = Client(SignedOutTokens)

    private fun base64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    private fun pem(pair: KeyPair) = "-----BEGIN PRIVATE KEY-----\n" +
        Base64.getMimeEncoder(64, "\n".toByteArray()).encodeToString(pair.private.encoded) + "\n-----END PRIVATE KEY-----\n"

    private fun oaep(mode: Int, key: java.security.Key, input: ByteArray): ByteArray =
        Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding").apply { init(mode, key) }.doFinal(input)

    private fun unlocked(privateKey: String? = null): CryptoClient = newClient().crypto().also {
        runBlocking { it.initializeUserCrypto(InitUserCryptoRequest(kdf, email, privateKey, InitUserCryptoMethod.DecryptedKey(userKeyText))) }
    }

    private fun unlock(crypto: CryptoClient, method: InitUserCryptoMethod, kdfParams: Kdf = kdf) =
        runBlocking { crypto.initializeUserCrypto(InitUserCryptoRequest(kdfParams, email, null, method)) }

    @Test
    fun aNewPasswordOrKdfWrapsTheUserKeyThatThePasswordThenUnlocks() = runBlocking<Unit> {
        val crypto = unlocked()
        val update = crypto.makeUpdatePassword("new password")
        val other = newClient().crypto()
        assertThrows(ZenronixException.Generic::class.java) { unlock(other, InitUserCryptoMethod.Password("old password", update.newKey)) }
        unlock(other, InitUserCryptoMethod.Password("new password", update.newKey))
        assertEquals(userKeyText, other.getUserEncryptionKey())
        assertEquals(update.passwordHash, other.makeUpdatePassword("new password").passwordHash)

        val argon = Kdf.Argon2id(2u, 16u, 1u)
        val kdfUpdate = crypto.makeUpdateKdf("new password", argon)
        val third = newClient().crypto()
        unlock(third, InitUserCryptoMethod.Password("new password", kdfUpdate.newKey), argon)
        assertEquals(userKeyText, third.getUserEncryptionKey())
    }

    @Test
    fun cryptoNeedsAnUnlockedUserKey() {
        val locked = newClient().crypto()
        val failure = assertThrows(ZenronixException.Generic::class.java) { runBlocking { locked.getUserEncryptionKey() } }
        assertEquals("user crypto is not initialized", failure.message)
        assertThrows(ZenronixException.Generic::class.java) { locked.enrollPin("1234") }
        assertThrows(ZenronixException.Generic::class.java) {
            runBlocking { locked.reinitUserCrypto(ReinitUserCryptoRequest(userKeyText, null)) }
        }
        assertThrows(ZenronixException.Generic::class.java) { unlock(locked, InitUserCryptoMethod.DecryptedKey("AAAA")) }
    }

    @Test
    fun aPinUnlocksTheKeyItProtects() = runBlocking<Unit> {
        val crypto = unlocked()
        val enrolled = crypto.enrollPin("1234")
        val derived = crypto.derivePinKey("1234")
        assertEquals(derived.encryptedPin.length, enrolled.userKeyEncryptedPin.length)
        val fromEncryptedPin = crypto.enrollPinWithEncryptedPin(enrolled.userKeyEncryptedPin)
        val protectedKey = crypto.derivePinUserKey(derived.encryptedPin)
        for (wrapped in listOf(enrolled.pinProtectedUserKeyEnvelope, derived.pinProtectedUserKey, fromEncryptedPin.pinProtectedUserKeyEnvelope, protectedKey)) {
            val other = newClient().crypto()
            unlock(other, InitUserCryptoMethod.Pin("1234", wrapped))
            assertEquals(userKeyText, other.getUserEncryptionKey())
        }
        val wrongPin = assertThrows(ZenronixException.Generic::class.java) {
            unlock(newClient().crypto(), InitUserCryptoMethod.Pin("4321", protectedKey))
        }
        assertEquals("wrong PIN", wrongPin.message)
        assertThrows(ZenronixException.Generic::class.java) { crypto.enrollPinWithEncryptedPin(base64(ByteArray(40))) }
    }

    @Test
    fun stringsAndKeysEncryptUnderRawKeyBytes() {
        val crypto = newClient().crypto()
        val key = ByteArray(32) { 7 }
        val enc = crypto.symmetricEncryptString("secret text", key)
        assertEquals("secret text", crypto.symmetricDecryptString(enc, key))
        assertThrows(ZenronixException.Generic::class.java) { crypto.symmetricDecryptString(enc, ByteArray(32)) }
        assertThrows(ZenronixException.Generic::class.java) { crypto.symmetricEncryptString("text", ByteArray(5)) }
        val wrapped = crypto.symmetricEncryptString(userKeyText, key)
        assertArrayEquals(userKeyText.toByteArray(), crypto.unwrapSymmetricKey(wrapped, key))
    }

    @Test
    fun keyIdsAndTheUpgradeToAKeyWithAnId() {
        val crypto = unlocked()
        val upgraded = ByteArray(48) { (it + 1).toByte() }
        assertNull(crypto.getKeyIdForSymmetricKey(userKeyText))
        assertEquals("01020304-0506-0708-090a-0b0c0d0e0f10", crypto.getKeyIdForSymmetricKey(base64(upgraded)))
        assertThrows(ZenronixException.Generic::class.java) { crypto.getKeyIdForSymmetricKey("not a key") }
        assertThrows(ZenronixException.Generic::class.java) { crypto.getUpgradedUserKey(null) }
        val token = V2UpgradeToken(crypto.symmetricEncryptString(String(upgraded, Charsets.ISO_8859_1), userKey))
        assertEquals(base64(upgraded), crypto.getUpgradedUserKey(token))
        val byteToken = V2UpgradeToken(crypto.symmetricEncryptString(userKeyText, userKey))
        assertThrows(ZenronixException.Generic::class.java) { crypto.getUpgradedUserKey(byteToken) }
    }

    @Test
    fun organizationKeysAndAdminResetGoThroughTheUsersKeyPair() = runBlocking<Unit> {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val crypto = unlocked(newClient().crypto().symmetricEncryptString(pem(pair), userKey))
        val organizationKey = ByteArray(32) { 9 }
        crypto.initializeOrgCrypto(InitOrgCryptoRequest(mapOf("org-1" to base64(oaep(Cipher.ENCRYPT_MODE, pair.public, organizationKey)))))
        assertThrows(ZenronixException.Generic::class.java) {
            runBlocking { crypto.initializeOrgCrypto(InitOrgCryptoRequest(mapOf("org-1" to base64(organizationKey)))) }
        }
        assertThrows(ZenronixException.Generic::class.java) {
            runBlocking { unlocked().initializeOrgCrypto(InitOrgCryptoRequest(emptyMap())) }
        }

        val organization = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val reset = crypto.enrollAdminPasswordReset(base64(organization.public.encoded))
        assertArrayEquals(userKey, oaep(Cipher.DECRYPT_MODE, organization.private, Base64.getDecoder().decode(reset)))
        assertThrows(ZenronixException.Generic::class.java) { crypto.enrollAdminPasswordReset(base64(ByteArray(10))) }

        val prf = base64(ByteArray(32) { 3 })
        val set = crypto.makePrfUserKeySet(prf)
        val prfKey = MessageDigest.getInstance("SHA-256").digest(Base64.getDecoder().decode(prf))
        val privatePem = crypto.symmetricDecryptString(set.encryptedPrivateKey, prfKey)
        val der = Base64.getMimeDecoder().decode(privatePem.lines().filter { !it.startsWith("-----") }.joinToString(""))
        val setKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(der))
        assertArrayEquals(userKey, oaep(Cipher.DECRYPT_MODE, setKey, Base64.getDecoder().decode(set.encapsulatedUserKey)))

        crypto.reinitUserCrypto(ReinitUserCryptoRequest(base64(ByteArray(32) { 5 }), null))
        assertEquals(base64(ByteArray(32) { 5 }), crypto.getUserEncryptionKey())
    }

    @Test
    fun theKeyConnectorGetsTheMasterKeyThatOpensTheUserKey() = runBlocking<Unit> {
        val crypto = unlocked()
        val wrapped = crypto.makeUpdatePassword("master password").newKey
        val masterKey = crypto.deriveKeyConnector(DeriveKeyConnectorRequest(wrapped, "master password", kdf, email))
        assertArrayEquals(userKey, crypto.unwrapSymmetricKey(wrapped, Base64.getDecoder().decode(masterKey)))
        val wrong = assertThrows(ZenronixException.Generic::class.java) {
            crypto.deriveKeyConnector(DeriveKeyConnectorRequest(wrapped, "guess", kdf, email))
        }
        assertEquals("wrong password", wrong.message)
    }
}
