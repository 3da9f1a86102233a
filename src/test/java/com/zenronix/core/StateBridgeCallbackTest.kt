/*
 * Exercises the Kotlin side of the state bridge as native code would. A Kotlin Store is lowered
 * into a handle, and each setter, getter or clear is invoked through the generated callback table
 * with that handle and a completion object. Completions receive either a call-status code or a
 * returned buffer, and CompletableDeferreds hand these back to the test thread under a timeout.
 * Arguments are lowered with the FFI converters, and results are either lifted back or compared
 * with what the store now holds.
 */
package com.zenronix.core

import com.zenronix.crypto.Kdf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.Instant

class StateBridgeCallbackTest {
    /** A store keeping two of the items, as the native side sees the app's. */
    private class Store : StateBridgeForeignImpl {
        /**
         * Only userKey, kdf and gracePeriodStart are kept. Every other getter answers null and
         * every other setter or clear does nothing, so only these three values round-trip.
         */
        var userKey: String? = null
        var kdf: Kdf? = null
        var gracePeriodStart: Instant? = null
        override suspend fun setUserKey(userKey: SymmetricCryptoKey?) { this.userKey = userKey }
        override suspend fun getUserKey(): SymmetricCryptoKey? = userKey
        override suspend fun clearUserKey() { userKey = null }
        /**
         * Throws from inside the callback; aFailingStoreIsReportedAsAnUnexpectedError expects this
         * to come back as status code 2.
         */
        override suspend fun setUserKeyId(userKeyId: KeyId?) = error("no key ids here")
        override suspend fun getUserKeyId(): KeyId? = null
        override suspend fun clearUserKeyId() = Unit
        override suspend fun setPersistentPinEnvelope(envelope: PasswordProtectedKeyEnvelope?) = Unit
        override suspend fun getPersistentPinEnvelope(): PasswordProtectedKeyEnvelope? = null
        override suspend fun clearPersistentPinEnvelope() = Unit
        override suspend fun setEphemeralPinEnvelope(envelope: PasswordProtectedKeyEnvelope?) = Unit
        override suspend fun getEphemeralPinEnvelope(): PasswordProtectedKeyEnvelope? = null
        override suspend fun clearEphemeralPinEnvelope() = Unit
        override suspend fun setEncryptedPin(pin: EncString?) = Unit
        override suspend fun getEncryptedPin(): EncString? = null
        override suspend fun clearEncryptedPin() = Unit
        override suspend fun setV2UpgradeToken(token: V2UpgradeToken?) = Unit
        override suspend fun getV2UpgradeToken(): V2UpgradeToken? = null
        override suspend fun clearV2UpgradeToken() = Unit
        override suspend fun setAccountCryptographicState(state: WrappedAccountCryptographicState?) = Unit
        override suspend fun getAccountCryptographicState(): WrappedAccountCryptographicState? = null
        override suspend fun clearAccountCryptographicState() = Unit
        override suspend fun setMasterpasswordUnlockData(unlockData: MasterPasswordUnlockData?) = Unit
        override suspend fun getMasterpasswordUnlockData(): MasterPasswordUnlockData? = null
        override suspend fun clearMasterpasswordUnlockData() = Unit
        override suspend fun setWebauthnPrfUnlockData(unlockData: WebAuthnPrfUnlockData?) = Unit
        override suspend fun getWebauthnPrfUnlockData(): WebAuthnPrfUnlockData? = null
        override suspend fun clearWebauthnPrfUnlockData() = Unit
        override suspend fun setKdfConfig(kdfConfig: Kdf?) { kdf = kdfConfig }
        override suspend fun getKdfConfig(): Kdf? = kdf
        override suspend fun clearKdfConfig() { kdf = null }
        override suspend fun setV2EncryptedMigrationsGracePeriodStart(v2EncryptedMigrationsGracePeriodStart: V2EncryptedMigrationsGracePeriodStart?) {
            gracePeriodStart = v2EncryptedMigrationsGracePeriodStart
        }
        override suspend fun getV2EncryptedMigrationsGracePeriodStart(): V2EncryptedMigrationsGracePeriodStart? = gracePeriodStart
        override suspend fun clearV2EncryptedMigrationsGracePeriodStart() { gracePeriodStart = null }
    }

    /**
     * Completion for void callbacks. It records only the call-status code, where 0 is the success
     * the first test expects.
     */
    private class Done : UniffiForeignFutureCompleteVoid {
        val status = CompletableDeferred<Byte>()
        override fun callback(callbackData: Long, result: UniffiForeignFutureResultVoid.UniffiByValue) {
            status.complete(result.callStatus.code)
        }
    }

    /**
     * Completion for value-returning callbacks. It keeps the returned buffer so the test can lift
     * it.
     */
    private class Value : UniffiForeignFutureCompleteRustBuffer {
        val buffer = CompletableDeferred<RustBuffer.ByValue>()
        override fun callback(callbackData: Long, result: UniffiForeignFutureResultRustBuffer.UniffiByValue) {
            buffer.complete(result.returnValue)
        }
    }

    private val store = Store()
    /**
     * Registers the store and gets the handle that every callback below passes first, so all calls
     * reach this one store instance.
     */
    private val handle = FfiConverterTypeStateBridgeForeignImpl.lower(store)

    /**
     * Waits at most five seconds, so a callback that never completes fails the test instead of
     * hanging it.
     */
    private fun <T> await(deferred: CompletableDeferred<T>): T = runBlocking { withTimeout(5000) { deferred.await() } }

    /**
     * The key and KDF arguments are passed in the crypto package's RustBuffer, while their
     * converters produce the core one. This copies the capacity, length and data pointer across,
     * so both structs describe the same native bytes.
     */
    private fun cryptoBuffer(core: RustBuffer.ByValue) =
        com.zenronix.crypto.RustBuffer.ByValue().also { it.capacity = core.capacity; it.len = core.len; it.data = core.data }

    /**
     * Runs one void callback with a fresh Done and returns its status code once the callback
     * completes.
     */
    private fun set(call: (Done) -> Unit): Byte = Done().also(call).let { await(it.status) }

    @Test
    fun nativeSideStoresReadsAndClearsTheAppsKeyState() {
        UniffiLib // loading the library registers the callback table
        val key = cryptoBuffer(FfiConverterOptionalTypeSymmetricCryptoKey.lower("user-key"))
        // The trailing numbers are callbackData values handed back to the completion; Done and
        // Value ignore them, and the dropped-callback struct is left empty.
        assertEquals(0.toByte(), set { uniffiCallbackInterfaceStateBridgeForeignImpl.setUserKey.callback(handle, key, it, 1, UniffiForeignFutureDroppedCallbackStruct()) })
        val read = Value().also { uniffiCallbackInterfaceStateBridgeForeignImpl.getUserKey.callback(handle, it, 2, UniffiForeignFutureDroppedCallbackStruct()) }
        // Lifting the returned buffer must give back the same string that was lowered, showing
        // that the value passed through the store.
        assertEquals("user-key", FfiConverterOptionalTypeSymmetricCryptoKey.lift(await(read.buffer)))

        val kdf = cryptoBuffer(FfiConverterOptionalTypeKdf.lower(Kdf.Argon2id(3u, 64u, 4u)))
        // The KDF that was set is checked directly on the store rather than read back through
        // getKdfConfig.
        set { uniffiCallbackInterfaceStateBridgeForeignImpl.setKdfConfig.callback(handle, kdf, it, 3, UniffiForeignFutureDroppedCallbackStruct()) }
        assertEquals(Kdf.Argon2id(3u, 64u, 4u), store.kdf)
        val start = Instant.parse("2026-12-01T00:00:00Z")
        // Unlike the key and KDF, this converter's buffer is passed straight through without
        // copying into the crypto struct.
        set { uniffiCallbackInterfaceStateBridgeForeignImpl.setV2EncryptedMigrationsGracePeriodStart.callback(handle, FfiConverterOptionalTypeV2EncryptedMigrationsGracePeriodStart.lower(start), it, 4, UniffiForeignFutureDroppedCallbackStruct()) }
        val readStart = Value().also { uniffiCallbackInterfaceStateBridgeForeignImpl.getV2EncryptedMigrationsGracePeriodStart.callback(handle, it, 5, UniffiForeignFutureDroppedCallbackStruct()) }
        assertEquals(start, FfiConverterOptionalTypeV2EncryptedMigrationsGracePeriodStart.lift(await(readStart.buffer)))

        // Clearing through the callback must reset the stored key to null.
        set { uniffiCallbackInterfaceStateBridgeForeignImpl.clearUserKey.callback(handle, it, 6, UniffiForeignFutureDroppedCallbackStruct()) }
        assertNull(store.userKey)
    }

    @Test
    fun aFailingStoreIsReportedAsAnUnexpectedError() {
        val keyId = cryptoBuffer(FfiConverterOptionalTypeKeyId.lower("id-1"))
        // The exception thrown by setUserKeyId is caught on the Kotlin side and reported as status
        // 2 through the completion, rather than escaping the callback.
        assertEquals(2.toByte(), set { uniffiCallbackInterfaceStateBridgeForeignImpl.setUserKeyId.callback(handle, keyId, it, 7, UniffiForeignFutureDroppedCallbackStruct()) })
    }
}
