/*
 * Wraps a native policy repository, addressed by a Long handle, behind the PolicyRepository
 * interface with suspending get, has, list, set, remove and bulk operations. Every operation goes
 * through callWithHandle, which raises a shared call counter so the native object cannot be freed
 * mid-call. It then lowers the arguments, starts a native future and hands it to
 * uniffiRustCallAsync with poll, complete, free and lift functions chosen by return type. The
 * counter starts at 1 for the owner's reference; destroy or close drops that reference, and
 * whichever decrement reaches zero runs the registered cleanable.
 */
package com.zenronix.sdk

import com.zenronix.policies.FfiConverterTypePolicy
import com.zenronix.policies.Policy
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * As both Disposable and AutoCloseable, destroy and close end the owner's reference the same way,
 * so the object works in a use block.
 */
open class PolicyRepositoryImpl: Disposable, AutoCloseable, PolicyRepository
{

    // Registering with the cleaner ties freeing the native object to the cleanable, which runs
    // when the counter reaches zero or the cleaner itself fires.
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action captures only the handle, not this, so registering it does not keep the
        // wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Creates an object that is not connected to any Rust object. Any
     * attempt to actually use an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        // With a null cleanable, destroy and the end of a call have nothing to free, and
        // uniffiCloneHandle throws because the handle is 0.
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Counts the owner's reference plus calls in flight. Example: idle is 1, one running call
    // makes it 2, destroy during that call drops it to 1, and the call's finally drops it to 0 and
    // frees the object.
    private val callCounter: AtomicLong = AtomicLong(1)

    // Reflects only whether destroy has run; calls already in flight can still be holding the
    // native object.
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    // A second destroy or close finds wasDestroyed already true and leaves the counter untouched,
    // so the owner's reference is dropped exactly once.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Drop the initial reference; whoever brings the counter to zero frees the object.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Throws IllegalStateException, without running block, when the object is gone or the
    // counter is full; otherwise returns block's result.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy ran and every call finished, so the cleanable may already have
            // freed the native object.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative count that would break the zero test.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            // Now we try to compare-and-set the new value `c + 1` into `this.callCounter`.
            // If some other thread succeeded in changing it from `c` to something else, we retry.
        } while (! this.callCounter.compareAndSet(c, c + 1L))

        // The finally runs even when block throws, so a failing call can still be the one that
        // frees the object after a concurrent destroy.
        try {
            // Now we can safely do the method call without the handle being freed concurrently.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
     }

    @Synchronized
    override fun close() {
         this.destroy()
    }
    // Each call asks the native side for a fresh handle and checks the call status, so block
    // receives a clone rather than this.handle.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_policyrepository(handle, status)
        uniffiCheckCallStatus(handler, status)
        return clonedHandle
    }

    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `get`(`key`: kotlin.String): Policy? {
        // The rust_buffer poll, complete and free functions match the buffer that
        // FfiConverterOptionalTypePolicy lifts.
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_policyrepository_get(
                    thisHandle,
                    FfiConverterString.lower(`key`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypePolicy.lift(it) },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }

    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `has`(`key`: kotlin.String): kotlin.Boolean {
        // Uses the i8 future functions, whose byte result FfiConverterBoolean lifts into a
        // Boolean.
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_policyrepository_has(
                    thisHandle,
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
    }

    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `list`(): List<Policy> {
        // Takes no key; the returned buffer is lifted as a sequence of Policy values.
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_policyrepository_list(
                    thisHandle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypePolicy.lift(it) },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }

    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `remove`(`key`: kotlin.String): kotlin.Unit {
        // The void future functions complete remove and the lift yields Unit.
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_policyrepository_remove(
                    thisHandle,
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

    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `removeAll`(): kotlin.Unit {
        // Same void-future pattern as remove, with only the handle passed.
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_policyrepository_remove_all(
                    thisHandle,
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

    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `removeBulk`(`keys`: List<kotlin.String>): kotlin.Unit {
        // The whole key list is lowered into one sequence argument, so a single native call covers
        // every key.
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_policyrepository_remove_bulk(
                    thisHandle,
                    FfiConverterSequenceString.lower(`keys`),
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

    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `set`(`key`: kotlin.String, `policy`: Policy): kotlin.Unit {
        // Key and policy are lowered in the order the native set function takes them.
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_policyrepository_set(
                    thisHandle,
                    FfiConverterString.lower(`key`),
                    FfiConverterTypePolicy.lower(`policy`),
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

    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `setBulk`(`entries`: Map<kotlin.String, Policy>): kotlin.Unit {
        // The map is lowered in one piece by FfiConverterMapStringTypePolicy, so all entries
        // travel in one native call.
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_policyrepository_set_bulk(
                    thisHandle,
                    FfiConverterMapStringTypePolicy.lower(`entries`),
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

    // Frees the Rust object behind the handle when the cleaner runs.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Called by the cleaner at most once per registration, either through clean() when the
         * counter reaches zero or when the wrapper becomes unreachable.
         */
        override fun run() {
            // A zero handle refers to no native object, so there is nothing to free.
            if (handle == 0L) {
                return
            }
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_zenronix_uniffi_fn_free_policyrepository(handle, status)
            // The free call's status is checked with the null error handler, the same way
            // uniffiCloneHandle checks its clone call.
            uniffiCheckCallStatus(handler, status)
        }
    }


    companion object
    

}
