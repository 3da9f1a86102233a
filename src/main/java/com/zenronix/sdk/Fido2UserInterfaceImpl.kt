/*
 * Wraps a handle to a Rust FIDO2 user-interface object so Kotlin code can run its user checks,
 * credential picking and verification query. Every method goes through callWithHandle, which
 * raises a shared call counter, clones the handle for that one call and runs the native function.
 * Async methods then pass the returned future to uniffiRustCallAsync with poll, complete, free and
 * lift steps. The counter starts at 1 for the wrapper's own reference. destroy or close removes
 * that reference, and whichever decrement reaches zero runs the cleaner that frees the native
 * object.
 */
package com.zenronix.sdk

import com.zenronix.fido.CheckUserOptions
import com.zenronix.fido.FfiConverterTypeCheckUserOptions
import com.zenronix.vault.CipherView
import com.zenronix.vault.FfiConverterTypeFido2CredentialNewView
import com.zenronix.vault.Fido2CredentialNewView
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class Fido2UserInterfaceImpl: Disposable, AutoCloseable, Fido2UserInterface {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleaner runs UniffiCleanAction when this wrapper becomes unreachable, or sooner when
        // clean() is called after the counter reaches zero. The action holds only the handle, not
        // this wrapper, so registering it does not keep the wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Creates an object with no connected Rust object. Any attempt to call a method on it
     * will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle marks an object with no native counterpart. uniffiCloneHandle rejects it,
        // and the missing cleanable makes every clean call a no-op.
        this.handle = 0L
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the wrapper's own reference, and each call in progress adds 1. Zero means
     * the native object has been released, so callWithHandle refuses any further calls.
     */
    private val callCounter = AtomicLong(1L)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        // Each call receives a fresh clone of the handle rather than this wrapper's own handle,
        // and a failed clone throws through the status check.
        val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_fido2userinterface(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If calls are still in progress, the counter stays above zero here, and the last
                // call to finish runs the cleaner instead.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Lets use blocks and other AutoCloseable callers release the native object through the
        // same single-shot path as destroy.
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // For example, an idle wrapper holds 1, a call raises it to 2 and returns it to 1, and
            // after destroy it holds 0, so later calls throw here.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Prevents c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives the cloned handle, and the finally block undoes the increment
            // even when the block or the clone throws.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Frees the Rust object when the cleaner runs.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Defensive: a zero handle is never passed to the free function.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_zenronix_uniffi_fn_free_fido2userinterface(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * Calls the Rust `check_user` method asynchronously.
     */
    override suspend fun `checkUser`(`options`: CheckUserOptions, `hint`: UiHint) : CheckUserResult {
        // callWithHandle covers only starting the Rust call, which returns a future. The poll,
        // complete and free lambdas drive that future to a buffer, lift decodes the buffer, and
        // Fido2CallbackException.ErrorHandler maps failures.
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_fido2userinterface_check_user(
                    thisHandle,
                    FfiConverterTypeCheckUserOptions.lower(`options`),FfiConverterTypeUIHint.lower(`hint`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeCheckUserResult.lift(it) },
            // Error FFI converter
            Fido2CallbackException.ErrorHandler,
        )
    }

    
    /**
     * Calls the Rust `check_user_and_pick_credential_for_creation` method asynchronously.
     */
    override suspend fun `checkUserAndPickCredentialForCreation`(`options`: CheckUserOptions, `newCredential`: Fido2CredentialNewView) : CheckUserAndPickCredentialForCreationResult {
        // Follows the same future flow as checkUser, except that the new credential view is
        // lowered alongside the options and the result is lifted to the creation-specific type.
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_fido2userinterface_check_user_and_pick_credential_for_creation(
                    thisHandle,
                    FfiConverterTypeCheckUserOptions.lower(`options`),FfiConverterTypeFido2CredentialNewView.lower(`newCredential`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeCheckUserAndPickCredentialForCreationResult.lift(it) },
            // Error FFI converter
            Fido2CallbackException.ErrorHandler,
        )
    }

    
    /**
     * Calls the Rust `is_verification_enabled` method.
     */
    override fun `isVerificationEnabled`(): kotlin.Boolean =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_zenronix_uniffi_fn_method_fido2userinterface_is_verification_enabled(it, status)
            // Runs synchronously: any error status throws here before the raw value leaves the
            // counted section and is lifted to a Boolean.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        }.let {
            FfiConverterBoolean.lift(it)
        }
    
    
    /**
     * Calls the Rust `pick_credential_for_authentication` method asynchronously.
     */
    override suspend fun `pickCredentialForAuthentication`(`availableCredentials`: List<CipherView>) : CipherViewWrapper {
        // The whole credential list is lowered into one sequence buffer, and the credential chosen
        // on the Rust side comes back as a CipherViewWrapper.
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_fido2userinterface_pick_credential_for_authentication(
                    thisHandle,
                    FfiConverterSequenceTypeCipherView.lower(`availableCredentials`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeCipherViewWrapper.lift(it) },
            // Error FFI converter
            Fido2CallbackException.ErrorHandler,
        )
    }

    companion object
}
