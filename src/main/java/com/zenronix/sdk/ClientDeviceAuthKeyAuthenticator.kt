/*
 * Wraps a native authenticator handle and exposes three suspending operations on device auth keys:
 * asserting with one, creating one and unregistering one. Each operation lowers its arguments
 * through FFI converters and starts the native method inside callWithHandle. It then hands poll,
 * complete, free and lift functions to uniffiRustCallAsync. Lifetime rests on callCounter, which
 * starts at 1 for the owner: each call adds one while it starts, destroy removes the owner's one,
 * and whichever decrement reaches zero runs the cleaner action that frees the handle. An instance
 * built with NoHandle has handle 0 and no cleanable, so any call on it throws from
 * uniffiCloneHandle.
 */
package com.zenronix.sdk

import com.zenronix.core.FfiConverterTypeSecretVerificationRequest
import com.zenronix.core.SecretVerificationRequest
import com.zenronix.crypto.FfiConverterTypeKdf
import com.zenronix.crypto.Kdf
import com.zenronix.fido.DeviceAuthKeyGetAssertionResult
import com.zenronix.fido.FfiConverterTypeDeviceAuthKeyGetAssertionResult
import com.zenronix.fido.FfiConverterTypeGetAssertionRequest
import com.zenronix.fido.GetAssertionRequest

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class ClientDeviceAuthKeyAuthenticator : Disposable, AutoCloseable, ClientDeviceAuthKeyAuthenticatorInterface {

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The action captures only the handle number, so the cleaner can still free the native
        // handle if this object becomes unreachable without destroy being called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // Handle 0 means there is no native object, and uniffiCloneHandle rejects it.
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Counts the owner plus any calls in progress. For example, destroy during one running call
     * moves it from 2 to 1, and that call's finally moves it from 1 to 0 and frees the handle.
     */
    private val callCounter = AtomicLong(1)

    /**
     * Reports only that destroy ran; a call already in progress may still be using the handle.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // The cleanable is null for NoHandle instances, so destroying one frees nothing.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Lets use blocks release the object through the same once-only destroy path.
        this.destroy()
    }

    /**
     * Returns whatever block returns. The increment and the decrement in finally bracket only
     * block itself, so the decrement still runs if uniffiCloneHandle or block throws.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means clean has already been run for this handle, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops the increment from wrapping around to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Static nested class, so the cleaner's action holds no reference to this object.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A NoHandle instance registers no cleaner, and the action also skips handle 0.
            if (handle == 0L) {
                // No handle to free.
                return
            }
            val status = UniffiRustCallStatus()
            // The status is checked after the free, so a native failure reaches whoever ran the
            // cleanup: destroy's caller, a call's finally, or the cleaner.
            UniffiLib.uniffi_zenronix_uniffi_fn_free_clientdeviceauthkeyauthenticator(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Asks the native side for a new handle to the same object, so each native method call gets
     * its own clone rather than the stored handle.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_clientdeviceauthkeyauthenticator(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    

    /**
     * callWithHandle runs while the arguments are being built, so the counter covers only starting
     * the native method that returns the future. The result then travels as a rust buffer and is
     * lifted into DeviceAuthKeyGetAssertionResult, and failures go through
     * ZenronixException.ErrorHandler.
     */
    suspend override fun `assertDeviceAuthKey`(`request`: GetAssertionRequest): DeviceAuthKeyGetAssertionResult {
        return uniffiRustCallAsync(
            callWithHandle { uniffiClonedHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_clientdeviceauthkeyauthenticator_assert_device_auth_key(
                    uniffiClonedHandle,
                    FfiConverterTypeGetAssertionRequest.lower(`request`),
                )
            },
            UniffiLib::ffi_zenronix_uniffi_rust_future_poll_rust_buffer,
            { future, status ->
                // Hand the result over as a buffer of the fido package
                val buffer = UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status)
                // Rebuilt from the same capacity, length and data fields, so the fido converter's
                // lift receives that package's buffer type.
                com.zenronix.fido.RustBuffer.create(buffer.capacity, buffer.len, buffer.data)
            },
            UniffiLib::ffi_zenronix_uniffi_rust_future_free_rust_buffer,
            // lift function
            { FfiConverterTypeDeviceAuthKeyGetAssertionResult.lift(it) },
            // Error FFI converter
            ZenronixException.ErrorHandler,
        )
    }

    
    /**
     * Lowers the five arguments in declaration order and uses the void future functions. The lift
     * yields Unit, so success returns nothing and only errors carry information.
     */
    suspend override fun `createDeviceAuthKey`(`email`: kotlin.String, `deviceAuthKeyId`: kotlin.String, `deviceAuthKeyName`: kotlin.String, `secret`: SecretVerificationRequest, `kdf`: Kdf) {
        return uniffiRustCallAsync(
            callWithHandle { uniffiClonedHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_clientdeviceauthkeyauthenticator_create_device_auth_key(
                    uniffiClonedHandle,
                    FfiConverterString.lower(`email`),FfiConverterString.lower(`deviceAuthKeyId`),FfiConverterString.lower(`deviceAuthKeyName`),FfiConverterTypeSecretVerificationRequest.lower(`secret`),FfiConverterTypeKdf.lower(`kdf`),
                )
            },
            UniffiLib::ffi_zenronix_uniffi_rust_future_poll_void,
            UniffiLib::ffi_zenronix_uniffi_rust_future_complete_void,
            UniffiLib::ffi_zenronix_uniffi_rust_future_free_void,
            // lift function
            { Unit },
            // Error FFI converter
            ZenronixException.ErrorHandler,
        )
    }

    
    /**
     * Same flow as createDeviceAuthKey, but with three arguments: the key id, the secret
     * verification request and the kdf.
     */
    suspend override fun `unregisterDeviceAuthKey`(`deviceAuthKeyId`: kotlin.String, `secret`: SecretVerificationRequest, `kdf`: Kdf) {
        return uniffiRustCallAsync(
            callWithHandle { uniffiClonedHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_clientdeviceauthkeyauthenticator_unregister_device_auth_key(
                    uniffiClonedHandle,
                    FfiConverterString.lower(`deviceAuthKeyId`),FfiConverterTypeSecretVerificationRequest.lower(`secret`),FfiConverterTypeKdf.lower(`kdf`),
                )
            },
            UniffiLib::ffi_zenronix_uniffi_rust_future_poll_void,
            UniffiLib::ffi_zenronix_uniffi_rust_future_complete_void,
            UniffiLib::ffi_zenronix_uniffi_rust_future_free_void,
            // lift function
            { Unit },
            // Error FFI converter
            ZenronixException.ErrorHandler,
        )
    }

    /**
     * Empty, but it lets other code add extension members on the companion.
     */
    companion object
}
