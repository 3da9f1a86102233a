/*
 * Wraps a native crypto client object, reached through a Long handle, behind a Kotlin class whose
 * lifetime is managed by counting. callCounter starts at 1 for the owner; every call adds one
 * while it runs, and destroy removes the owner's one, so the native object is freed only when the
 * count reaches zero. Synchronous methods lower their arguments, call the native function with a
 * status record, check that status, and then lift the result. Suspend methods only start a native
 * future inside callWithHandle, then pass poll, complete and free functions to
 * uniffiRustCallAsync, which awaits and lifts the result.
 */
package com.zenronix.sdk

import com.zenronix.core.DeriveKeyConnectorRequest
import com.zenronix.core.DerivePinKeyResponse
import com.zenronix.core.EnrollPinResponse
import com.zenronix.core.FfiConverterOptionalString
import com.zenronix.core.FfiConverterOptionalTypeV2UpgradeToken
import com.zenronix.core.FfiConverterTypeDeriveKeyConnectorRequest
import com.zenronix.core.FfiConverterTypeDerivePinKeyResponse
import com.zenronix.core.FfiConverterTypeEnrollPinResponse
import com.zenronix.core.FfiConverterTypeInitOrgCryptoRequest
import com.zenronix.core.FfiConverterTypeInitUserCryptoRequest
import com.zenronix.core.FfiConverterTypeReinitUserCryptoRequest
import com.zenronix.core.FfiConverterTypeUpdateKdfResponse
import com.zenronix.core.FfiConverterTypeUpdatePasswordResponse
import com.zenronix.core.InitOrgCryptoRequest
import com.zenronix.core.InitUserCryptoRequest
import com.zenronix.core.ReinitUserCryptoRequest
import com.zenronix.core.UpdateKdfResponse
import com.zenronix.core.UpdatePasswordResponse
import com.zenronix.core.V2UpgradeToken
import com.zenronix.crypto.FfiConverterTypeKdf
import com.zenronix.crypto.Kdf
import com.zenronix.crypto.RotateableKeySet

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Implements both Disposable and AutoCloseable, so the native object can be released through
 * destroy(), close(), or a Kotlin use block; all three take the same path through destroy.
 */
@Suppress("UNCHECKED_CAST")
public open class CryptoClient: Disposable, AutoCloseable, CryptoClientInterface {

    /**
     * Takes ownership of an existing native handle and registers a cleanup action for it. Only
     * this constructor yields an object that can actually reach native code.
     */
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleanable is what destroy and callWithHandle invoke once the count hits zero. Its
        // action holds only the handle value, so registering it does not keep this object
        // reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks an object with no native backing. uniffiCloneHandle rejects it, and
        // UniffiCleanAction skips it; cleanable is null, so the clean calls do nothing.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * Raw handle value passed to the native clone and free functions; it is never handed to the
     * methods directly, which receive a fresh clone from callWithHandle instead.
     */
    val handle: Long
    /**
     * Null only for the NoHandle constructor, hence the safe calls at each clean site.
     */
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1, the owner's reference. Example: while one call runs it is 2; destroy during
     * that call drops it to 1, and the call's finally drops it to 0, which triggers cleanup only
     * then.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    /**
     * Reports that destroy ran, not that native memory is gone; the free may still be pending
     * while calls are in flight.
     */
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * A second destroy call fails the compareAndSet and does nothing, so the owner's count of 1 is
     * removed at most once.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Delegates to destroy, so closing twice is harmless for the same reason that repeated destroy
     * calls are.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Asks the native side for a second handle to the same object, so each method call works on
     * its own handle rather than on the stored one.
     */
    fun uniffiCloneHandle(): Long {
        // A NoHandle object has nothing to clone, so any method call on it fails here with
        // InternalException before native code runs.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_cryptoclient(handle, status)
        // Any failure status reported by the clone becomes an exception here, before the cloned
        // value is returned.
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    // A nested class rather than a closure, so the cleanable's action
    // does not capture `this`.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Run once when cleanup is triggered, either through the count reaching zero or by the
         * cleaner itself.
         */
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            val status = UniffiRustCallStatus()
            // Releases the stored handle; it is reached only after every in-flight callWithHandle
            // has decremented the counter.
            UniffiLib.uniffi_zenronix_uniffi_fn_free_cryptoclient(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * @suppress
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Read, validate and compareAndSet form a retry loop: if another thread changes the
            // count between the read and the set, the loop re-reads and checks again.
            val c = this.callCounter.get()
            // Zero means cleanup already ran, or is running, so the handle must not be used.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Stops the increment just below overflow, so c + 1 can never wrap around to a
            // negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // If uniffiCloneHandle or block throws, the finally still runs, so the increment above
            // is always undone.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Only the last holder, whether a call or destroy, sees zero here, so cleanup
                // happens exactly once.
                cleanable?.clean()
            }
        }
    }

    /**
     * Lift runs on the value returned by callWithHandle, after the count has already been
     * decremented; it converts the native buffer into a Kotlin String.
     */
    @Throws(ZenronixException::class)
    override fun deriveKeyConnector(`request`: DeriveKeyConnectorRequest): kotlin.String =
        FfiConverterString.lift(
    callWithHandle {
    // A fresh status per call; the native function writes success or error into it.
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_derive_key_connector(
        it,
        FfiConverterTypeDeriveKeyConnectorRequest.lower(`request`),
        _status)
    // On an error status the handler throws ZenronixException, so _value is never lifted.
    uniffiCheckCallStatus(ZenronixException.ErrorHandler, _status)
    _value
    })

    /**
     * The count is held only while the native future is created; once callWithHandle returns the
     * future, the client can be destroyed before the await finishes.
     */
    @Throws(ZenronixException::class, kotlin.coroutines.cancellation.CancellationException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun derivePinKey(`pin`: kotlin.String): DerivePinKeyResponse {
        // The four lambdas poll the future, read its completed buffer, free the future, and lift
        // that buffer into DerivePinKeyResponse.
        return uniffiRustCallAsync(
    callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_derive_pin_key(
            it,
        FfiConverterString.lower(`pin`),
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status).let { com.zenronix.core.RustBuffer.create(it.capacity, it.len, it.data) } },
    { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
    { FfiConverterTypeDerivePinKeyResponse.lift(it) },
    ZenronixException.ErrorHandler,
)
    }

    /**
     * Same future pattern as derivePinKey, but the completed buffer is lifted into a plain String.
     */
    @Throws(ZenronixException::class, kotlin.coroutines.cancellation.CancellationException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun derivePinUserKey(`pin`: kotlin.String): kotlin.String {
        return uniffiRustCallAsync(
    callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_derive_pin_user_key(
            it,
        FfiConverterString.lower(`pin`),
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status) },
    { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
    { FfiConverterString.lift(it) },
    ZenronixException.ErrorHandler,
)
    }

    /**
     * Synchronous; the config string goes in and the native string result is lifted after the
     * status check.
     */
    @Throws(ZenronixException::class)
    override fun `enrollAdminPasswordReset`(`config`: kotlin.String): kotlin.String =
        FfiConverterString.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_enroll_admin_password_reset(
        it,
        FfiConverterString.lower(`config`),
        _status)
    uniffiCheckCallStatus(ZenronixException.ErrorHandler, _status)
    _value
    })

    /**
     * Takes the PIN in plain form and lifts the native result into EnrollPinResponse.
     */
    @Throws(ZenronixException::class)
    override fun `enrollPin`(`pin`: kotlin.String): EnrollPinResponse =
        FfiConverterTypeEnrollPinResponse.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_enroll_pin(
        it,
        FfiConverterString.lower(`pin`),
        _status)
    uniffiCheckCallStatus(ZenronixException.ErrorHandler, _status)
    _value
    })

    /**
     * Same flow as enrollPin, but takes an already encrypted PIN string.
     */
    @Throws(ZenronixException::class)
    override fun `enrollPinWithEncryptedPin`(`encryptedPin`: kotlin.String): EnrollPinResponse =
        FfiConverterTypeEnrollPinResponse.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_enroll_pin_with_encrypted_pin(
        it,
        FfiConverterString.lower(`encryptedPin`),
        _status)
    uniffiCheckCallStatus(ZenronixException.ErrorHandler, _status)
    _value
    })

    /**
     * The native side may return no value, which FfiConverterOptionalString lifts to null rather
     * than failing.
     */
    override fun `getKeyIdForSymmetricKey`(`key`: kotlin.String): kotlin.String? =
        FfiConverterOptionalString.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_get_key_id_for_symmetric_key(
        it,
        FfiConverterString.lower(`key`),
        _status)
    uniffiCheckCallStatus(ZenronixException.ErrorHandler, _status)
    _value
    })

    /**
     * A null token is allowed; it is lowered through the optional converter, so the native side
     * receives an explicit absent value.
     */
    @Throws(ZenronixException::class)
    override fun `getUpgradedUserKey`(`token`: V2UpgradeToken?): kotlin.String =
        FfiConverterString.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_get_upgraded_user_key(
        it,
        FfiConverterOptionalTypeV2UpgradeToken.lower(`token`),
        _status)
    uniffiCheckCallStatus(ZenronixException.ErrorHandler, _status)
    _value
    })

    /**
     * Takes no arguments besides the handle; the key comes back as a buffer lifted into a String.
     */
    @Throws(ZenronixException::class, kotlin.coroutines.cancellation.CancellationException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun getUserEncryptionKey(): kotlin.String {
        return uniffiRustCallAsync(
    callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_get_user_encryption_key(
            it,
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status) },
    { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
    { FfiConverterString.lift(it) },
    ZenronixException.ErrorHandler,
)
    }

    /**
     * Uses the void future functions, and the lift lambda discards its input, so the call only
     * completes or throws ZenronixException.
     */
    @Throws(ZenronixException::class, kotlin.coroutines.cancellation.CancellationException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun initializeOrgCrypto(`request`: InitOrgCryptoRequest) {
        return uniffiRustCallAsync(
    callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_initialize_org_crypto(
            it,
        FfiConverterTypeInitOrgCryptoRequest.lower(`request`),
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
    { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
    { _ -> },
    ZenronixException.ErrorHandler,
)
    }

    /**
     * Same void future flow as initializeOrgCrypto, with an InitUserCryptoRequest lowered as the
     * only argument.
     */
    @Throws(ZenronixException::class, kotlin.coroutines.cancellation.CancellationException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun initializeUserCrypto(`request`: InitUserCryptoRequest) {
        return uniffiRustCallAsync(
    callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_initialize_user_crypto(
            it,
        FfiConverterTypeInitUserCryptoRequest.lower(`request`),
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
    { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
    { _ -> },
    ZenronixException.ErrorHandler,
)
    }

    /**
     * Synchronous; lowers the prf string and lifts the result into a RotateableKeySet.
     */
    @Throws(ZenronixException::class)
    override fun `makePrfUserKeySet`(`prf`: kotlin.String): RotateableKeySet =
        com.zenronix.crypto.FfiConverterTypeRotateableKeySet.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_make_prf_user_key_set(
        it,
        FfiConverterString.lower(`prf`),
        _status)
    uniffiCheckCallStatus(ZenronixException.ErrorHandler, _status)
    _value
    })

    /**
     * Lowers both password and kdf before the future is created; the completed buffer becomes
     * UpdateKdfResponse.
     */
    @Throws(ZenronixException::class, kotlin.coroutines.cancellation.CancellationException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun makeUpdateKdf(`password`: kotlin.String, `kdf`: Kdf): UpdateKdfResponse {
        return uniffiRustCallAsync(
    callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_make_update_kdf(
            it,
        FfiConverterString.lower(`password`),
FfiConverterTypeKdf.lower(`kdf`),
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status).let { com.zenronix.core.RustBuffer.create(it.capacity, it.len, it.data) } },
    { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
    { FfiConverterTypeUpdateKdfResponse.lift(it) },
    ZenronixException.ErrorHandler,
)
    }

    /**
     * Same buffer future flow, with only the password lowered, lifted into UpdatePasswordResponse.
     */
    @Throws(ZenronixException::class, kotlin.coroutines.cancellation.CancellationException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun makeUpdatePassword(`password`: kotlin.String): UpdatePasswordResponse {
        return uniffiRustCallAsync(
    callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_make_update_password(
            it,
        FfiConverterString.lower(`password`),
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status).let { com.zenronix.core.RustBuffer.create(it.capacity, it.len, it.data) } },
    { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
    { FfiConverterTypeUpdatePasswordResponse.lift(it) },
    ZenronixException.ErrorHandler,
)
    }

    /**
     * Void future, like initializeUserCrypto, but takes a ReinitUserCryptoRequest.
     */
    @Throws(ZenronixException::class, kotlin.coroutines.cancellation.CancellationException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")override suspend fun reinitUserCrypto(`request`: ReinitUserCryptoRequest) {
        return uniffiRustCallAsync(
    callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_reinit_user_crypto(
            it,
        FfiConverterTypeReinitUserCryptoRequest.lower(`request`),
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
    { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
    { _ -> },
    ZenronixException.ErrorHandler,
)
    }

    /**
     * Passes the encrypted string and the raw key bytes; the result is lifted as the decrypted
     * String.
     */
    @Throws(ZenronixException::class)
    override fun `symmetricDecryptString`(`encString`: kotlin.String, `symmetricKeybytes`: kotlin.ByteArray): kotlin.String =
        FfiConverterString.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_symmetric_decrypt_string(
        it,
        FfiConverterString.lower(`encString`),
FfiConverterByteArray.lower(`symmetricKeybytes`),
        _status)
    uniffiCheckCallStatus(ZenronixException.ErrorHandler, _status)
    _value
    })

    /**
     * Mirror of symmetricDecryptString: plain text and key bytes in, encrypted string out.
     */
    @Throws(ZenronixException::class)
    override fun `symmetricEncryptString`(`plainText`: kotlin.String, `symmetricKeybytes`: kotlin.ByteArray): kotlin.String =
        FfiConverterString.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_symmetric_encrypt_string(
        it,
        FfiConverterString.lower(`plainText`),
FfiConverterByteArray.lower(`symmetricKeybytes`),
        _status)
    uniffiCheckCallStatus(ZenronixException.ErrorHandler, _status)
    _value
    })

    /**
     * Returns raw bytes rather than a string, lifted through FfiConverterByteArray.
     */
    @Throws(ZenronixException::class)
    override fun `unwrapSymmetricKey`(`wrappedKey`: kotlin.String, `wrappingKeybytes`: kotlin.ByteArray): kotlin.ByteArray =
        FfiConverterByteArray.lift(
    callWithHandle {
    val _status = UniffiRustCallStatus()
    val _value = UniffiLib.uniffi_zenronix_uniffi_fn_method_cryptoclient_unwrap_symmetric_key(
        it,
        FfiConverterString.lower(`wrappedKey`),
FfiConverterByteArray.lower(`wrappingKeybytes`),
        _status)
    uniffiCheckCallStatus(ZenronixException.ErrorHandler, _status)
    _value
    })

    /**
     * Empty, but it lets code attach extension functions to CryptoClient.Companion.
     */
    companion object
}
