/*
 * Exposes a string-keyed store of ProfileOrganization records that lives in a Rust object reached
 * through a native handle. Every suspend method takes the same path. callWithHandle borrows the
 * instance and clones the handle, and starts a native future. uniffiRustCallAsync then polls,
 * completes and frees that future, and lifts the result into a Kotlin value or raises
 * RepositoryException. A shared call counter and a destroyed flag decide when the native object is
 * released: by destroy or close, or otherwise by the cleaner once the wrapper becomes unreachable.
 */
package com.zenronix.sdk

import com.zenronix.organizations.FfiConverterTypeProfileOrganization
import com.zenronix.organizations.ProfileOrganization
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Each instance owns one handle. After destroy or close, new calls throw, but calls already inside
 * callWithHandle still finish before the native object is freed.
 */
class ProfileOrganizationRepositoryImpl : Disposable, AutoCloseable, ProfileOrganizationRepository {
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action is given only the handle value, not this, so registering it does not
        // keep the wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // Zero marks a fake: uniffiCloneHandle rejects it and UniffiCleanAction skips it, so every
        // method call fails with InternalException.
        this.handle = 0L
        this.cleanable = null
    }

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's own reference. Each call in callWithHandle adds one while it
     * runs, and destroy removes the owner's one. The count therefore reaches zero only once the
     * object is destroyed and no call is in flight.
     */
    private val callCounter = AtomicLong(1L)
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // compareAndSet makes a second destroy or close a no-op, so the owner's count is dropped
        // at most once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Example: with one call in flight the counter is 2. destroy brings it to 1 and leaves
            // cleaning to that call's finally block, which brings it to 0.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Synchronized serializes concurrent close callers. destroy's atomic flag already makes
     * repeated calls harmless.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // The call counter keeps the Rust object alive while the handle is cloned;
    // it never allows use after the object has been destroyed.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Compare-and-set loop: if another thread changed the counter between get and set, the
        // loop rereads and retries. A value of zero means destroyed with no calls left, so no new
        // call may start.
        while (true) {
            val counter = this.callCounter.get()
            if (counter == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (counter == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            if (this.callCounter.compareAndSet(counter, counter + 1L)) {
                break
            }
        }

        try {
            // The block receives a clone of the handle rather than the owned one, and the counter
            // stays raised until the block returns or throws.
            return block(uniffiCloneHandle())
        } finally {
            // it is only safe to decrement the counter and call clean once.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Only the decrement that lands on zero gets here, and the counter cannot rise
                // again from zero. So clean runs from exactly one of this block or destroy, never
                // both.
                cleanable?.clean()
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        // Fake objects built with NoHandle stop here, before any native call.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }

        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        // status collects any native failure. uniffiCheckCallStatus then inspects it with the null
        // error handler, since this call has no error type of its own.
        val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_profileorganizationrepository(handle, status)
        uniffiCheckCallStatus(handler, status)
        return clonedHandle
    }

    /**
     * callWithHandle runs while the arguments are evaluated, so the counter is held only while the
     * native future is created, not while it is awaited. The result comes back in a Rust buffer,
     * and an absent value lifts to null.
     */
    override suspend fun `get`(`id`: kotlin.String) : com.zenronix.organizations.ProfileOrganization? {
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_profileorganizationrepository_get(
                    uniffiHandle,
                    FfiConverterString.lower(`id`),
                )
            },
            UniffiLib::ffi_zenronix_uniffi_rust_future_poll_rust_buffer,
            UniffiLib::ffi_zenronix_uniffi_rust_future_complete_rust_buffer,
            UniffiLib::ffi_zenronix_uniffi_rust_future_free_rust_buffer,
            // lift function
            { `future` -> FfiConverterOptionalTypeProfileOrganization.lift(`future`) },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    
    /**
     * The boolean crosses the boundary as an i8, and FfiConverterBoolean turns it back into true
     * or false.
     */
    override suspend fun `has`(`id`: kotlin.String) : kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_profileorganizationrepository_has(
                    uniffiHandle,
                    FfiConverterString.lower(`id`),
                )
            },
            UniffiLib::ffi_zenronix_uniffi_rust_future_poll_i8,
            UniffiLib::ffi_zenronix_uniffi_rust_future_complete_i8,
            UniffiLib::ffi_zenronix_uniffi_rust_future_free_i8,
            // lift function
            { `future` -> FfiConverterBoolean.lift(`future`) },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    
    /**
     * The whole sequence arrives in one Rust buffer and is lifted into a Kotlin List in one step.
     */
    override suspend fun `list`() : List<com.zenronix.organizations.ProfileOrganization> {
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_profileorganizationrepository_list(
                    uniffiHandle,
                )
            },
            UniffiLib::ffi_zenronix_uniffi_rust_future_poll_rust_buffer,
            UniffiLib::ffi_zenronix_uniffi_rust_future_complete_rust_buffer,
            UniffiLib::ffi_zenronix_uniffi_rust_future_free_rust_buffer,
            // lift function
            { `future` -> FfiConverterSequenceTypeProfileOrganization.lift(`future`) },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    
    /**
     * A void future produces no value, so the lift just returns Unit. Failures still surface
     * through RepositoryException.ErrorHandler.
     */
    override suspend fun `remove`(`id`: kotlin.String) {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_profileorganizationrepository_remove(
                    uniffiHandle,
                    FfiConverterString.lower(`id`),
                )
            },
            UniffiLib::ffi_zenronix_uniffi_rust_future_poll_void,
            UniffiLib::ffi_zenronix_uniffi_rust_future_complete_void,
            UniffiLib::ffi_zenronix_uniffi_rust_future_free_void,
            // lift function
            { Unit },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    
    override suspend fun `removeAll`() {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_profileorganizationrepository_remove_all(
                    uniffiHandle,
                )
            },
            UniffiLib::ffi_zenronix_uniffi_rust_future_poll_void,
            UniffiLib::ffi_zenronix_uniffi_rust_future_complete_void,
            UniffiLib::ffi_zenronix_uniffi_rust_future_free_void,
            // lift function
            { Unit },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    
    /**
     * The ids list is lowered as one sequence, so the whole batch crosses the boundary in a single
     * native call.
     */
    override suspend fun `removeBulk`(`ids`: List<kotlin.String>) {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_profileorganizationrepository_remove_bulk(
                    uniffiHandle,
                    FfiConverterSequenceString.lower(`ids`),
                )
            },
            UniffiLib::ffi_zenronix_uniffi_rust_future_poll_void,
            UniffiLib::ffi_zenronix_uniffi_rust_future_complete_void,
            UniffiLib::ffi_zenronix_uniffi_rust_future_free_void,
            // lift function
            { Unit },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    
    /**
     * id and record are lowered separately and passed side by side to the native set call.
     */
    override suspend fun `set`(`id`: kotlin.String, `record`: com.zenronix.organizations.ProfileOrganization) {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_profileorganizationrepository_set(
                    uniffiHandle,
                    FfiConverterString.lower(`id`),
                    FfiConverterTypeProfileOrganization.lower(`record`),
                )
            },
            UniffiLib::ffi_zenronix_uniffi_rust_future_poll_void,
            UniffiLib::ffi_zenronix_uniffi_rust_future_complete_void,
            UniffiLib::ffi_zenronix_uniffi_rust_future_free_void,
            // lift function
            { Unit },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }
    
    /**
     * The map is lowered whole, keys and records together, and sent in one native call.
     */
    override suspend fun `setBulk`(`records`: Map<kotlin.String, com.zenronix.organizations.ProfileOrganization>) {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_profileorganizationrepository_set_bulk(
                    uniffiHandle,
                    FfiConverterMapStringTypeProfileOrganization.lower(`records`),
                )
            },
            UniffiLib::ffi_zenronix_uniffi_rust_future_poll_void,
            UniffiLib::ffi_zenronix_uniffi_rust_future_complete_void,
            UniffiLib::ffi_zenronix_uniffi_rust_future_free_void,
            // lift function
            { Unit },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }

    /**
     * Declared nested rather than inner, so it holds no reference to the wrapper and cannot keep
     * it alive from the cleaner.
     */
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Fake objects have no Rust object to free
            if (handle == 0L) {
                return
            }
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            // Releases the native object this handle refers to. A failure is checked through
            // uniffiCheckCallStatus like the other native calls.
            UniffiLib.uniffi_zenronix_uniffi_fn_free_profileorganizationrepository(handle, status)
            uniffiCheckCallStatus(handler, status)
        }
    }
    
    /**
     * Empty companion object, present so extension functions can be declared on the class itself.
     */
    companion object
    
}
