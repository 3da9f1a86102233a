/*
 * Wraps a handle to a Rust registration object and exposes four suspend methods that post key
 * material for different registration kinds. Each method lowers its arguments and gets a cloned
 * handle through callWithHandle. The resulting Rust future goes to uniffiRustCallAsync with poll,
 * complete and free callbacks, plus a lift function that turns the returned buffer into a Kotlin
 * value; errors go through ZenronixException.ErrorHandler. Lifetime is reference counted in
 * callCounter: the owner holds one count, each running callWithHandle holds another, and the Rust
 * object is freed through the cleaner when the count reaches zero.
 */
package com.zenronix.sdk

import com.zenronix.auth.FfiConverterTypeJitMasterPasswordRegistrationRequest
import com.zenronix.auth.FfiConverterTypeJitMasterPasswordRegistrationResponse
import com.zenronix.auth.FfiConverterTypeKeyConnectorRegistrationResult
import com.zenronix.auth.FfiConverterTypeTdeRegistrationRequest
import com.zenronix.auth.FfiConverterTypeTdeRegistrationResponse
import com.zenronix.auth.FfiConverterTypeUserMasterPasswordRegistrationRequest
import com.zenronix.auth.FfiConverterTypeUserMasterPasswordRegistrationResponse
import com.zenronix.auth.JitMasterPasswordRegistrationRequest
import com.zenronix.auth.JitMasterPasswordRegistrationResponse
import com.zenronix.auth.KeyConnectorRegistrationResult
import com.zenronix.auth.RustBuffer
import com.zenronix.auth.TdeRegistrationRequest
import com.zenronix.auth.TdeRegistrationResponse
import com.zenronix.auth.UserMasterPasswordRegistrationRequest
import com.zenronix.auth.UserMasterPasswordRegistrationResponse

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Handle to a Rust registration client that posts the keys created during registration.
 */
open class RegistrationClient : AutoCloseable, Disposable, RegistrationClientInterface {
    /**
     * Makes destroy release the owner's count at most once, however many times destroy or close is
     * called.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner. For example, two overlapping calls raise it to 3, and a destroy
     * during them lowers it to 2. The second call to finish then brings it to 0 and triggers the
     * free.
     */
    private val callCounter = AtomicLong(1)

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleaner frees the Rust object if this wrapper becomes unreachable without destroy,
        // and the same cleanable is run explicitly when callCounter reaches zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Creates an object that is not connected to any Rust object; it has no handle.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle makes UniffiCleanAction do nothing and makes uniffiCloneHandle throw, so
        // every method call on such an object fails.
        this.handle = 0
        // With no cleanable, the clean calls in destroy and callWithHandle have no effect.
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs only when no call holds a count. Otherwise the last call to finish performs
                // the free in callWithHandle.
                cleanable?.clean()
            }
        }
    }

    /**
     * Serialises concurrent close calls. The single-effect guarantee itself comes from the
     * compareAndSet in destroy.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * Holds an extra count on callCounter while block runs, so the handle cannot be freed in the
     * middle of a call.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the owner's count is gone and no call holds one, so the Rust object has
            // already been freed or is being freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a freshly cloned handle. In the async methods, block returns once the
            // Rust future is created, so the count drops before the future completes.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call was active, this decrement is the last one and
                // frees the Rust object here.
                cleanable?.clean()
            }
        }
    }

    // Frees the Rust object when the cleaner runs.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Objects built with NoHandle have no Rust object to free.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_zenronix_uniffi_fn_free_registrationclient(handle, status)
            // Uses the null error handler, so any failure status is raised without a typed error
            // mapping.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Asks Rust for another handle to the same object, which is then passed into a method call.
     */
    fun uniffiCloneHandle(): Long {
        // Fails early so a zero handle never reaches Rust.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_registrationclient(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    /**
     * Lowers the request into FFI form, starts the Rust method with a cloned handle, and suspends
     * until the future completes. The result buffer is then lifted into a
     * JitMasterPasswordRegistrationResponse.
     */
    override suspend fun `postKeysForJitPasswordRegistration`(`request`: JitMasterPasswordRegistrationRequest): JitMasterPasswordRegistrationResponse =
        uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_registrationclient_post_keys_for_jit_password_registration(
                    thisHandle,
                    FfiConverterTypeJitMasterPasswordRegistrationRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation ->
                val buffer = UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation)
                // Rebuilds a RustBuffer from the returned capacity, length and data pointer so the
                // lift function can read it.
                RustBuffer.create(buffer.capacity.toULong(), buffer.len.toULong(), buffer.data)
            },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeJitMasterPasswordRegistrationResponse.lift(it) },
            // Error handler
            ZenronixException.ErrorHandler,
        )

    /**
     * Lowers the two strings separately and passes them in order, keyConnectorUrl then
     * orgIdentifier, to the Rust method.
     */
    override suspend fun `postKeysForKeyConnectorRegistration`(`keyConnectorUrl`: kotlin.String, `orgIdentifier`: kotlin.String): KeyConnectorRegistrationResult =
        uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_registrationclient_post_keys_for_key_connector_registration(
                    thisHandle,
                    FfiConverterString.lower(`keyConnectorUrl`),
                    FfiConverterString.lower(`orgIdentifier`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation ->
                val buffer = UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation)
                // Same buffer rebuilding as the other methods, here read as a
                // KeyConnectorRegistrationResult.
                RustBuffer.create(buffer.capacity.toULong(), buffer.len.toULong(), buffer.data)
            },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeKeyConnectorRegistrationResult.lift(it) },
            // Error handler
            ZenronixException.ErrorHandler,
        )

    /**
     * Follows the same lower, start, poll, complete and lift sequence, using the TDE request and
     * response converters.
     */
    override suspend fun `postKeysForTdeRegistration`(`request`: TdeRegistrationRequest): TdeRegistrationResponse =
        uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_registrationclient_post_keys_for_tde_registration(
                    thisHandle,
                    FfiConverterTypeTdeRegistrationRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation ->
                val buffer = UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation)
                // The buffer is lifted into a TdeRegistrationResponse. The free callback releases
                // the Rust future afterwards.
                RustBuffer.create(buffer.capacity.toULong(), buffer.len.toULong(), buffer.data)
            },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeTdeRegistrationResponse.lift(it) },
            // Error handler
            ZenronixException.ErrorHandler,
        )

    /**
     * Follows the same sequence for user master password registration. Errors come back through
     * ZenronixException.ErrorHandler.
     */
    override suspend fun `postKeysForUserPasswordRegistration`(`request`: UserMasterPasswordRegistrationRequest): UserMasterPasswordRegistrationResponse =
        uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_registrationclient_post_keys_for_user_password_registration(
                    thisHandle,
                    FfiConverterTypeUserMasterPasswordRegistrationRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation ->
                val buffer = UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation)
                // The buffer is lifted into a UserMasterPasswordRegistrationResponse.
                RustBuffer.create(buffer.capacity.toULong(), buffer.len.toULong(), buffer.data)
            },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeUserMasterPasswordRegistrationResponse.lift(it) },
            // Error handler
            ZenronixException.ErrorHandler,
        )

    companion object
}
