/*
 * Wraps a native repository object, held as a long handle, and exposes its key-to-cipher storage
 * operations as suspend functions. Each operation gets a cloned handle through callWithHandle and
 * passes it, with its lowered arguments, to a native method that returns a future. That future,
 * its poll, complete and free functions, a lift function and the RepositoryException error handler
 * all go to uniffiRustCallAsync. The lifetime rule is shared between callCounter and wasDestroyed.
 * The counter starts at 1 for the owner, and each call that is being started adds one. destroy or
 * close removes the owner's one, and whichever step brings the count to zero runs the cleanable,
 * which frees the native object.
 */
package com.zenronix.sdk

import com.zenronix.vault.Cipher
import com.zenronix.vault.FfiConverterTypeCipher
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class CipherRepositoryImpl : Disposable, AutoCloseable, CipherRepository {
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // If the object becomes unreachable without destroy, the cleaner runs UniffiCleanAction
        // with this handle, so the native object is still freed.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Constructor for the "NoHandle" variant, which owns no Rust object
    constructor(noHandle: NoHandle) {
        // With a zero handle, uniffiCloneHandle throws InternalException, so every repository
        // method on this variant fails before reaching native code.
        this.handle = 0
        this.cleanable = null;
    }
    /**
     * core Rust-owned handle
     */
    val handle: Long

    // Private variable to track native memory cleanup
    val cleanable: UniffiCleaner.Cleanable?

    // Keep track if the object was destroyed
    private val wasDestroyed = AtomicBoolean(false)
    // Keep track of methods in use
    private val callCounter = AtomicLong(1)

    // Helper method to ensure handle is valid for blocking calls
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Loop until we're able to increment the counter
        while (true) {
            // Example: a fresh object has count 1, a call raises it to 2, and the finally block
            // brings it back to 1.
            val current = callCounter.get()
            // Zero means destroy has already dropped the owner's count and every earlier call has
            // finished, so no new call may start.
            if (current == 0L) {
                break
            }
            if (current == Long.MAX_VALUE) {
                throw IllegalStateException(this.javaClass.simpleName + " call counter would overflow")
            }
            // A failed compareAndSet means another thread changed the count in the meantime, so
            // the loop reads it again rather than overwriting it.
            if (callCounter.compareAndSet(current, current + 1)) {
                // Now we can safely do the method call
                try {
                    // The block gets a fresh clone from uniffiCloneHandle, never the stored
                    // handle, and it runs synchronously. In the async methods below, the count is
                    // therefore held only while the native future is being created, not while it
                    // is awaited.
                    return block(this.uniffiCloneHandle())
                } finally {
                    // This decrements always, because `fun method` always calls
                    // this method to get and then release the handle.
                    if (callCounter.decrementAndGet() == 0L) {
                        // This happens when destroy ran during this call. For example, the count
                        // goes from 2 to 1 at destroy and from 1 to 0 here, so cleanup runs once
                        // the last caller leaves.
                        cleanable?.clean()
                    }
                }
            }
        }
        // Reached only through the break on a zero count, meaning the object was destroyed and
        // fully released before the call.
        throw IllegalStateException(this.javaClass.simpleName + " object has already been destroyed")
    }

    // Starts the process of cleaning if not already started.
    @Synchronized
    override fun close() {
        // Only close is synchronized; destroy relies on compareAndSet on wasDestroyed, so repeated
        // or concurrent calls release the owner's count only once.
        destroy()
    }

    // Internal method to ensure cleanup is run.
    override fun destroy() {
        // This decrement always matches the initial count of 1 give at creation time
        // this ensures they only get called once.
        if (wasDestroyed.compareAndSet(false, true)) {
            // This drops the initial count of 1. If a call is still in flight, the result is
            // nonzero and that call's finally block does the cleanup instead.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }



    /**
     * The result is lifted from a rust buffer by the optional cipher converter, so it may be null.
     */
    override suspend fun `get`(`key`: kotlin.String)  : Cipher? = uniffiRustCallAsync(
        callWithHandle {
            UniffiLib.uniffi_zenronix_uniffi_fn_method_cipherrepository_get(
                it,
                FfiConverterString.lower(`key`),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status) },
        { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterOptionalTypeCipher.lift(it) },
        // Error FFI converter
        RepositoryException.ErrorHandler,
    )

    
    
    
    /**
     * This uses the i8 future family, and FfiConverterBoolean turns the returned byte into the
     * Boolean result.
     */
    override suspend fun `has`(`key`: kotlin.String)  : Boolean = uniffiRustCallAsync(
        callWithHandle {
            UniffiLib.uniffi_zenronix_uniffi_fn_method_cipherrepository_has(
                it,
                FfiConverterString.lower(`key`),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_i8(future, callback, continuation) },
        { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_i8(future, status) },
        { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_i8(future) },
        // lift function
        { FfiConverterBoolean.lift(it) },
        // Error FFI converter
        RepositoryException.ErrorHandler,
    )

    
    
    
    /**
     * Only the cloned handle is passed. The buffer is lifted as a sequence of ciphers.
     */
    override suspend fun `list`()  : List<Cipher> = uniffiRustCallAsync(
        callWithHandle {
            UniffiLib.uniffi_zenronix_uniffi_fn_method_cipherrepository_list(
                it,
                
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status) },
        { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterSequenceTypeCipher.lift(it) },
        // Error FFI converter
        RepositoryException.ErrorHandler,
    )

    
    
    
    /**
     * This uses the void future family, so the lift function only yields Unit. Failures still go
     * through RepositoryException.ErrorHandler.
     */
    override suspend fun `remove`(`key`: kotlin.String) : Unit {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_zenronix_uniffi_fn_method_cipherrepository_remove(
                    it,
                    FfiConverterString.lower(`key`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
             // Error FFI converter
             RepositoryException.ErrorHandler,
        )
    }

    
    
    
    override suspend fun `removeAll`() : Unit {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_zenronix_uniffi_fn_method_cipherrepository_remove_all(
                    it,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
             // Error FFI converter
             RepositoryException.ErrorHandler,
        )
    }

    
    
    
    /**
     * The whole names list is lowered as one sequence, so it crosses to native code in a single
     * call.
     */
    override suspend fun `removeBulk`(`names`: kotlin.collections.List<kotlin.String>) : Unit {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_zenronix_uniffi_fn_method_cipherrepository_remove_bulk(
                    it,
                    FfiConverterSequenceString.lower(`names`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
             // Error FFI converter
             RepositoryException.ErrorHandler,
        )
    }

    
    
    
    /**
     * The key and the cipher are each lowered by their own converter, in that order, to match the
     * native parameter order.
     */
    override suspend fun `set`(`key`: kotlin.String, `cipher`: Cipher) : Unit {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_zenronix_uniffi_fn_method_cipherrepository_set(
                    it,
                    FfiConverterString.lower(`key`),FfiConverterTypeCipher.lower(`cipher`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
             // Error FFI converter
             RepositoryException.ErrorHandler,
        )
    }

    
    
    
    /**
     * The map is lowered whole by FfiConverterMapStringTypeCipher, key and cipher together.
     */
    override suspend fun `setBulk`(`ciphers`: kotlin.collections.Map<kotlin.String, Cipher>) : Unit {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_zenronix_uniffi_fn_method_cipherrepository_set_bulk(
                    it,
                    FfiConverterMapStringTypeCipher.lower(`ciphers`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
             // Error FFI converter
             RepositoryException.ErrorHandler,
        )
    }

    



    /**
     * This reports only whether destroy has run. The native object may still be alive while
     * in-flight calls keep the count above zero.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            // Zero marks the NoHandle variant, which owns nothing to clone.
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        // The clone is made by a native call, and the outcome is written into status.
        val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_cipherrepository(
            handle,
            status
        );
        // The status is checked right after the native call, before the cloned handle is returned,
        // using the handler for errors that carry no payload.
        uniffiCheckCallStatus(handler, status)
        return clonedHandle
    }


    /**
     * The cleaner runs this action, either from the cleanable's clean call after the count reaches
     * zero or when the object becomes unreachable.
     */
    internal class UniffiCleanAction(private val pointer: Long) : Runnable {
        override fun run() {
            // A zero pointer owns no native object, so there is nothing to free.
            if (pointer == 0L) {
                return
            }
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_zenronix_uniffi_fn_free_cipherrepository(
                pointer,
                status,
            )
            // The free call's status is checked just as in uniffiCloneHandle.
            uniffiCheckCallStatus(handler, status)
        }
    }

    companion object {
    }

}
