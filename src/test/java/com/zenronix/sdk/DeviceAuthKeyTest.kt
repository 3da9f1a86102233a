package com.zenronix.sdk

import com.zenronix.app.SignedOutTokens
import com.zenronix.auth.UserMasterPasswordRegistrationRequest
import com.zenronix.core.SecretVerificationRequest
import com.zenronix.crypto.Kdf
import com.zenronix.fido.DeviceAuthKeyMetadata
import com.zenronix.fido.DeviceAuthKeyRecord
import com.zenronix.fido.GetAssertionRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.UUID

class DeviceAuthKeyTest {
    private val kdf = Kdf.Pbkdf2(5000u)

    private class MemoryStore : DeviceAuthKeyStore {
        var record: DeviceAuthKeyRecord? = null
        var metadata: DeviceAuthKeyMetadata? = null

        override suspend fun getRecord() = record

        override suspend fun createRecord(record: DeviceAuthKeyRecord) {
            this.record = record
        }

        override suspend fun getMetadata() = metadata

        override suspend fun createMetadata(metadata: DeviceAuthKeyMetadata) {
            this.metadata = metadata
        }

        override suspend fun deleteRecordAndMetadata() {
            record = null
            metadata = null
        }
    }

    @Test
    fun aDeviceAuthKeySignsAssertionsUntilTheAccountRemovesIt() = runBlocking<Unit> {
        val client = Client(SignedOutTokens)
        val email = "device-${UUID.randomUUID()}@example.com"
        client.auth().registration().postKeysForUserPasswordRegistration(UserMasterPasswordRegistrationRequest(email, "master", kdf))
        val store = MemoryStore()
        val authenticator = client.platform().fido2().deviceAuthKeyAuthenticator(store)

        assertThrows(ZenronixException.Generic::class.java) {
            runBlocking { authenticator.assertDeviceAuthKey(GetAssertionRequest("example.com", ByteArray(32))) }
        }
        val wrong = assertThrows(ZenronixException.Generic::class.java) {
            runBlocking { authenticator.createDeviceAuthKey(email, "key-1", "Phone", SecretVerificationRequest("guess"), kdf) }
        }
        assertEquals("wrong password", wrong.message)
        assertNull(store.record)

        authenticator.createDeviceAuthKey(email, "key-1", "Phone", SecretVerificationRequest("master"), kdf)
        assertEquals("Phone", store.metadata!!.name)
        val clientDataHash = MessageDigest.getInstance("SHA-256").digest("client data".toByteArray())
        val assertion = authenticator.assertDeviceAuthKey(GetAssertionRequest("example.com", clientDataHash))
        assertEquals("key-1", assertion.credentialId)
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("example.com".toByteArray()), assertion.authenticatorData.copyOf(32))
        val publicKey = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(store.metadata!!.publicKey))
        val verifier = Signature.getInstance("SHA256withECDSA").apply {
            initVerify(publicKey)
            update(assertion.authenticatorData + clientDataHash)
        }
        assertTrue(verifier.verify(assertion.signature))

        assertThrows(ZenronixException.Generic::class.java) {
            runBlocking { authenticator.unregisterDeviceAuthKey("key-2", SecretVerificationRequest("master"), kdf) }
        }
        assertThrows(ZenronixException.Generic::class.java) {
            runBlocking { authenticator.unregisterDeviceAuthKey("key-1", SecretVerificationRequest("guess"), kdf) }
        }
        authenticator.unregisterDeviceAuthKey("key-1", SecretVerificationRequest("master"), kdf)
        assertNull(store.record)
        assertNull(store.metadata)
    }
}
