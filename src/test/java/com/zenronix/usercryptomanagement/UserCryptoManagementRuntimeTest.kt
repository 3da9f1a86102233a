/*
 * Exercises a user crypto management client built from a signed-out token source. The first test
 * walks PIN settings through set, read, validate and unset. It then runs the key id backfill and
 * KDF change calls, checking both results and the typed exceptions they raise. The second test
 * checks that a destroyed client, and a closed PIN settings object, refuse further calls.
 */
package com.zenronix.usercryptomanagement

import com.zenronix.app.SignedOutTokens
import com.zenronix.core.PinLockType
import com.zenronix.core.PinUnlockStatus
import com.zenronix.crypto.Kdf
import com.zenronix.sdk.Client
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class UserCryptoManagementRuntimeTest {
    /**
     * One client per test instance; JUnit builds a fresh instance for each test, so the destroy
     * calls in one test never reach the other.
     */
    private val client = Client(SignedOutTokens).userCryptoManagement()

    @Test
    fun nativeFuturesCarryResultsAndTypedErrors() = runBlocking {
        val pins = client.pinSettings()
        assertEquals(PinUnlockStatus.NOT_SET, pins.getStatus())
        pins.setPin("4321", PinLockType.EPHEMERAL)
        assertEquals("4321", pins.getPin())
        assertEquals(PinLockType.EPHEMERAL, pins.getLockType())
        assertTrue(pins.validatePin("4321"))
        assertFalse(pins.validatePin("1234"))
        // An empty PIN fails with PinSettingsException.Crypto, and the message must mention that
        // it is empty.
        assertTrue(assertThrows(PinSettingsException.Crypto::class.java) { runBlocking { pins.setPin("", PinLockType.PERSISTENT) } }.message!!.contains("empty"))
        pins.unsetPin()
        assertNull(pins.getPin())
        // Backfill is reported as needed before userKeyIdBackfill runs and not afterwards, so
        // these calls must stay in this order.
        assertTrue(client.userKeyIdNeedsBackfill())
        assertEquals(MigrationPermission.NOT_ALLOWED, client.requestPermissionToMigrateToV2())
        client.userKeyIdBackfill()
        assertFalse(client.userKeyIdNeedsBackfill())
        // An empty user id fails with MissingField, while the call below with a non-empty id and
        // Argon2id parameters returns normally.
        assertThrows(ChangeKdfException.MissingField::class.java) { runBlocking { client.changeKdf("", Kdf.Pbkdf2(600000u)) } }
        client.changeKdf("user-1", Kdf.Argon2id(3u, 64u, 4u))
        pins.destroy()
    }

    @Test
    fun destroyedObjectRefusesCalls() {
        // A second destroy must not throw; only calls made after destruction do.
        client.destroy()
        client.destroy()
        assertTrue(client.uniffiIsDestroyed)
        assertThrows(IllegalStateException::class.java) { client.pinSettings() }
        // A PIN settings object built on NoHandle and then closed fails with InternalException, a
        // different type from the IllegalStateException the destroyed client raises.
        val fake = PinSettingsClient(NoHandle)
        fake.close()
        assertThrows(InternalException::class.java) { runBlocking { fake.getPin() } }
    }
}
