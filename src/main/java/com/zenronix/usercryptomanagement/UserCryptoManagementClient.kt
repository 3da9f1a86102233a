/*
 * Wraps a native Rust object, referenced by a Long handle, and exposes its user crypto operations
 * as Kotlin calls. Every method goes through callWithHandle, which raises a shared call counter,
 * passes the value from uniffiCloneHandle to the native function, and lowers the counter
 * afterwards. Suspending methods hand the returned future to uniffiRustCallAsync with poll,
 * complete and free functions plus a lift for the result, while pinSettings calls synchronously
 * and checks the status itself. The native object is freed through the registered clean action
 * only once the counter reaches zero.
 */
package com.zenronix.usercryptomanagement

import com.zenronix.crypto.FfiConverterTypeKdf
import com.zenronix.crypto.Kdf
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("UNUSED_PARAMETER")
open class UserCryptoManagementClient: Disposable, AutoCloseable, UserCryptoManagementClientInterface
{

    // Registering with the shared cleaner means UniffiCleanAction runs either when clean() is
    // called on cleanable or when this wrapper becomes unreachable.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    // Zero marks a NoHandle instance: uniffiCloneHandle refuses it and UniffiCleanAction skips it.
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, and each call in progress adds one. Whichever
    // decrement reaches zero runs clean(). Example: destroy during one call takes 2 to 1, then
    // that call's finally takes 1 to 0 and frees.
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // close only delegates, so repeated calls are harmless because destroy acts once.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Becomes true as soon as destroy runs, even while calls in progress still keep the native
    // object alive.
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // Keeps the Rust object alive while the block runs: the call counter is raised
    // with a compare-and-set loop and lowered again afterwards, freeing the object
    // if it reached zero.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Retries until this thread increments from the value it read. A zero means the object was
        // already freed, so no new call may start.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // The block receives the value returned by uniffiCloneHandle rather than the stored
            // handle.
            return block(this.uniffiCloneHandle())
        } finally {
            // Runs even when block throws, so a failed call never leaves the counter raised.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // The native clone call fills the status, and uniffiCheckCallStatus throws on a reported error
    // before any result is returned.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val result = UniffiLib.`uniffi_zenronix_user_crypto_management_fn_clone_usercryptomanagementclient`(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return result
    }

    // The native call only creates a future, with arguments lowered to native form first.
    // uniffiRustCallAsync drives it with the void poll, complete and free functions, maps failures
    // through ChangeKdfException.ErrorHandler and yields Unit. callWithHandle wraps only the
    // future's creation, so the counter drops again before polling begins.
    override suspend fun `changeKdf`(`userId`: kotlin.String, `kdf`: Kdf) {
        return uniffiRustCallAsync(
                callWithHandle {
                    UniffiLib.`uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_change_kdf`(
                        it,
                        FfiConverterString.lower(`userId`),FfiConverterTypeKdf.lower(`kdf`),
                    )
                },
                { future, callback, continuation -> UniffiLib.`ffi_zenronix_user_crypto_management_rust_future_poll_void`(future, callback, continuation) },
                { future, continuation -> UniffiLib.`ffi_zenronix_user_crypto_management_rust_future_complete_void`(future, continuation) },
                { future -> UniffiLib.`ffi_zenronix_user_crypto_management_rust_future_free_void`(future) },
                
                // lift function
                { Unit },
                
                // Error FFI converter
                
        ChangeKdfException.ErrorHandler,
    )
    }
    // Synchronous: the native result is lifted into a PinSettingsClient only after the status
    // check inside callWithHandle passes.
    override fun `pinSettings`(): PinSettingsClient {
        return FfiConverterTypePinSettingsClient.lift(
            callWithHandle {
                val status = UniffiRustCallStatus()
                val result = UniffiLib.`uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_pin_settings`(
                    it,
                    status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                result
            }
        )
    }
    
    // Uses the rust_buffer future functions, and the buffer is lifted into a MigrationPermission.
    // Errors go through the null handler instead of a typed exception.
    override suspend fun `requestPermissionToMigrateToV2`(): MigrationPermission {
        return uniffiRustCallAsync(
                callWithHandle {
                    UniffiLib.`uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_request_permission_to_migrate_to_v2`(
                        it,
                        
                    )
                },
                { future, callback, continuation -> UniffiLib.`ffi_zenronix_user_crypto_management_rust_future_poll_rust_buffer`(future, callback, continuation) },
                { future, continuation -> UniffiLib.`ffi_zenronix_user_crypto_management_rust_future_complete_rust_buffer`(future, continuation) },
                { future -> UniffiLib.`ffi_zenronix_user_crypto_management_rust_future_free_rust_buffer`(future) },
                
                // lift function
                { FfiConverterTypeMigrationPermission.lift(it) },
                
                // Error FFI converter
                
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    // Follows the same void future path as changeKdf, with failures mapped by
    // KeyIdBackfillException.ErrorHandler.
    override suspend fun `userKeyIdBackfill`() {
        return uniffiRustCallAsync(
                callWithHandle {
                    UniffiLib.`uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_user_key_id_backfill`(
                        it,
                        
                    )
                },
                { future, callback, continuation -> UniffiLib.`ffi_zenronix_user_crypto_management_rust_future_poll_void`(future, callback, continuation) },
                { future, continuation -> UniffiLib.`ffi_zenronix_user_crypto_management_rust_future_complete_void`(future, continuation) },
                { future -> UniffiLib.`ffi_zenronix_user_crypto_management_rust_future_free_void`(future) },
                
                // lift function
                { Unit },
                
                // Error FFI converter
                
        KeyIdBackfillException.ErrorHandler,
    )
    }
    
    // The result arrives through the i8 future functions, and FfiConverterBoolean.lift turns it
    // into the Boolean.
    override suspend fun `userKeyIdNeedsBackfill`(): kotlin.Boolean {
        return uniffiRustCallAsync(
                callWithHandle {
                    UniffiLib.`uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_user_key_id_needs_backfill`(
                        it,
                        
                    )
                },
                { future, callback, continuation -> UniffiLib.`ffi_zenronix_user_crypto_management_rust_future_poll_i8`(future, callback, continuation) },
                { future, continuation -> UniffiLib.`ffi_zenronix_user_crypto_management_rust_future_complete_i8`(future, continuation) },
                { future -> UniffiLib.`ffi_zenronix_user_crypto_management_rust_future_free_i8`(future) },
                
                // lift function
                { FfiConverterBoolean.lift(it) },
                
                // Error FFI converter
                
        KeyIdBackfillException.ErrorHandler,
    )
    }

    // Frees the Rust object behind the handle; does nothing for a NoHandle object.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.`uniffi_zenronix_user_crypto_management_fn_free_usercryptomanagementclient`(handle, status)
            // Checking the status makes a failure in the native free surface as an exception from
            // run.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    companion object

}
