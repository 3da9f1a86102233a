package com.zenronix.usercryptomanagement

import com.sun.jna.Native
import com.zenronix.core.PinLockType
import com.zenronix.core.PinUnlockStatus
import com.zenronix.crypto.Kdf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The native object the root client hands out, until the root client is in the build. */
private object StandIn {
    init {
        Native.register(StandIn::class.java, "zenronix_uniffi")
    }

    external fun zenronix_stand_in_new_usercryptomanagementclient(): Long
}

class UserCryptoManagementRuntimeTest {
    private val client = UserCryptoManagementClient(UniffiWithHandle, StandIn.zenronix_stand_in_new_usercryptomanagementclient())

    @Test
    fun nativeFuturesCarryResultsAndTypedErrors() = runBlocking {
        val pins = client.pinSettings()
        assertEquals(PinUnlockStatus.NOT_SET, pins.getStatus())
        pins.setPin("4321", PinLockType.EPHEMERAL)
        assertEquals("4321", pins.getPin())
        assertEquals(PinLockType.EPHEMERAL, pins.getLockType())
        assertTrue(pins.validatePin("4321"))
        assertFalse(pins.validatePin("1234"))
        assertTrue(assertThrows(PinSettingsException.Crypto::class.java) { runBlocking { pins.setPin("", PinLockType.PERSISTENT) } }.message!!.contains("empty"))
        pins.unsetPin()
        assertNull(pins.getPin())
        assertTrue(client.userKeyIdNeedsBackfill())
        assertEquals(MigrationPermission.NOT_ALLOWED, client.requestPermissionToMigrateToV2())
        client.userKeyIdBackfill()
        assertFalse(client.userKeyIdNeedsBackfill())
        assertThrows(ChangeKdfException.MissingField::class.java) { runBlocking { client.changeKdf("", Kdf.Pbkdf2(600000u)) } }
        client.changeKdf("user-1", Kdf.Argon2id(3u, 64u, 4u))
        pins.destroy()
    }

    @Test
    fun destroyedObjectRefusesCalls() {
        client.destroy()
        client.destroy()
        assertTrue(client.uniffiIsDestroyed)
        assertThrows(IllegalStateException::class.java) { client.pinSettings() }
        val fake = PinSettingsClient(NoHandle)
        fake.close()
        assertThrows(InternalException::class.java) { runBlocking { fake.getPin() } }
    }
}
