/*
 * Kotlin proxy for a native repository of organization shared keys, reached through an opaque Long
 * handle. Each suspend method goes through callWithHandle, which raises a call counter and passes
 * a cloned handle to a native method. uniffiRustCallAsync then drives the returned future with
 * type-matched poll, complete and free functions, lifts the result and maps failures through
 * RepositoryException.ErrorHandler. The counter starts at 1 for the owner, and destroy gives up
 * that share; whichever decrement reaches zero runs the cleanable, which frees the native handle.
 * NoHandle instances hold handle 0 and no cleanable, so any method call on them fails in
 * uniffiCloneHandle.
 */
package com.zenronix.sdk

import com.zenronix.core.FfiConverterTypeOrganizationSharedKey
import com.zenronix.core.OrganizationSharedKey
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Implements both Disposable and AutoCloseable, so either destroy or close (for example through
 * use) releases the owner's share of the handle.
 */
open class OrganizationSharedKeyRepositoryImpl: Disposable, AutoCloseable, OrganizationSharedKeyRepository
    {
    // withHandle only selects this overload; its value is never read.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The registered UniffiCleanAction captures the raw handle rather than this object, and
        // the returned cleanable is what destroy and callWithHandle trigger once the counter
        // reaches zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // Handle 0 marks an object with nothing native behind it, and a null cleanable makes every
        // ?.clean() call here do nothing.
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * @suppress
     */
    public val handle: Long
    public val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Holds 1 for the owner plus one per call currently inside callWithHandle; 0 means the handle
    // has been released, and callWithHandle never increments from 0, so the object cannot be
    // revived.
    private val callCounter: AtomicLong = AtomicLong(1L)

    // Delegates to destroy, whose compareAndSet already ensures repeated close or destroy calls
    // decrement the counter only once.
    @Synchronized
    override fun close() {
        destroy()
    }

    /**
     * @suppress
     */
    public override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If calls are still running, the counter stays above zero here and the last
                // finishing call cleans instead. Example: the counter is 2 with one call running;
                // destroy drops it to 1, and the call's finally drops it to 0 and frees the
                // handle.
                this.cleanable?.clean()
            }
        }
    }

    /**
     * @suppress
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Read-check-CAS loop: if another thread changes the counter between get and
        // compareAndSet, the CAS fails and the checks are repeated on the fresh value, so no
        // increment can slip in after the counter has reached 0.
        while (true) {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            if (this.callCounter.compareAndSet(c, c + 1L)) {
                break
            }
        }

        try {
            // The clone happens inside try, so the matching decrement runs even if cloning throws.
            // Because callWithHandle is evaluated as an argument before uniffiRustCallAsync
            // starts, the counter is held only while the native method creates the future, not
            // while it is polled.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    /**
     * Check if this object is already destroyed.
     * Note: There is an inherent race-condition between calling this method and calling methods on the object.
     * Use with caution!
     *
     * @suppress
     */
    public val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    @Throws(RepositoryException::class)
    override suspend fun `get`(`name`: kotlin.String): OrganizationSharedKey? {
        // The native future yields a buffer that is lifted as an optional key, so the result can
        // be null rather than an exception when nothing is found.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_organizationsharedkeyrepository_get(
                    handle,
                    FfiConverterString.lower(`name`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeOrganizationSharedKey.lift(it) },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    


    @Throws(RepositoryException::class)
    override suspend fun `has`(`name`: kotlin.String): kotlin.Boolean {
        // The boolean crosses the boundary as an i8 future result and is converted back by
        // FfiConverterBoolean.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_organizationsharedkeyrepository_has(
                    handle,
                    FfiConverterString.lower(`name`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    


    @Throws(RepositoryException::class)
    override suspend fun `list`(): List<OrganizationSharedKey> {
        // Takes no argument besides the handle; the buffer result is lifted into a List of keys.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_organizationsharedkeyrepository_list(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeOrganizationSharedKey.lift(it) },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    


    @Throws(RepositoryException::class)
    override suspend fun `remove`(`name`: kotlin.String) {
        // Uses the void future family and a lift that only returns Unit, so the only observable
        // outcome is success or a RepositoryException.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_organizationsharedkeyrepository_remove(
                    handle,
                    FfiConverterString.lower(`name`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    


    @Throws(RepositoryException::class)
    override suspend fun `removeAll`() {
        // Same void pattern as remove, but with no name argument.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_organizationsharedkeyrepository_remove_all(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    


    @Throws(RepositoryException::class)
    override suspend fun `removeBulk`(`list`: List<kotlin.String>) {
        // The whole list is lowered into one sequence and sent in a single native call instead of
        // one remove per name.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_organizationsharedkeyrepository_remove_bulk(
                    handle,
                    FfiConverterSequenceString.lower(`list`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    


    @Throws(RepositoryException::class)
    override suspend fun `set`(`name`: kotlin.String, `key`: OrganizationSharedKey) {
        // Both the name and the key are lowered before the call, so a conversion failure is raised
        // before any future exists.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_organizationsharedkeyrepository_set(
                    handle,
                    FfiConverterString.lower(`name`),
                    FfiConverterTypeOrganizationSharedKey.lower(`key`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    


    @Throws(RepositoryException::class)
    override suspend fun `setBulk`(`map`: Map<kotlin.String, OrganizationSharedKey>) {
        // The map is lowered as one value; Kotlin map keys are unique, so no name is sent twice in
        // one call.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_organizationsharedkeyrepository_set_bulk(
                    handle,
                    FfiConverterMapStringTypeOrganizationSharedKey.lower(`map`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    


    
    /**
     * @suppress
     */
    public fun uniffiCloneHandle(): Long {
        // Guards NoHandle objects, which have no native object to clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        // The native call writes its outcome into status instead of throwing across the boundary.
        val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_organizationsharedkeyrepository(handle, status)
        // Throws if status reports a failure, so a failed clone never reaches a caller.
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    companion object {
    }

    /**
     * @suppress
     */
    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Runs at most through the cleanable, which destroy or the last finishing call invokes
         * when the counter reaches zero.
         */
        override fun run() {
            // A zero handle has nothing native to free.
            if (this.handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            // Frees the original handle; clones handed out by uniffiCloneHandle are separate
            // values passed to the native methods.
            UniffiLib.uniffi_zenronix_uniffi_fn_free_organizationsharedkeyrepository(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
}
