/*
 * Wraps a native Rust send repository behind a Long handle and exposes its keyed get, has, list,
 * set and remove operations as Kotlin suspend functions. Every method enters through
 * callWithHandle, which holds a reference count so the native object cannot be freed while a call
 * is starting, passes a cloned handle into a Rust future, and lets uniffiRustCallAsync poll,
 * complete, lift and free that future. destroy, close and the registered cleaner share the same
 * counter, and whichever decrement reaches zero releases the native object.
 */
package com.zenronix.sdk

import com.zenronix.send.FfiConverterTypeSend
import com.zenronix.send.Send
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Instances built with a real handle own one native object; instances built with NoHandle own
 * nothing and fail on any call.
 */
class SendRepositoryImpl : Disposable, AutoCloseable, SendRepository {

    val handle: Long
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference; each call in flight adds one. Example: 1, a call
     * starts giving 2, destroy gives 1, the call ends giving 0 and the cleaner runs then rather
     * than during the call.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    override fun destroy() {
        // The compare-and-set makes repeated destroy or close calls drop the object's own
        // reference only once, so the counter cannot go below the calls still in flight.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                // On a NoHandle instance cleanable is null, so nothing runs.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // This only delegates, so close and destroy behave the same and both can be repeated.
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy has run and no call holds a reference, so the handle may already
            // be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a handle from the clone function rather than the stored one; if
            // cloning throws, the finally block still undoes the increment.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Frees the Rust object behind the handle; holds only the handle, not `this`.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * The action keeps only the handle, so the wrapper object can still become unreachable and
         * be cleaned.
         */
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_zenronix_uniffi_fn_free_sendrepository(handle, status)
            // A failure reported by the free call is raised through the status check instead of
            // being ignored.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
    /**
     * Null only for NoHandle instances; otherwise it is the registration that frees the handle
     * when cleaned.
     */
    val cleanable: UniffiCleaner.Cleanable?

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering with this as the watched object makes the cleaner free the handle if the
        // wrapper becomes unreachable without destroy being called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any attempt to actually
     * use an object constructed this way will fail as there is no connected Rust object.
     */
    constructor(noHandle: NoHandle) {
        // A zero handle is the marker that uniffiCloneHandle and UniffiCleanAction check before
        // touching native code.
        this.handle = 0
        this.cleanable = null
    }

    fun uniffiCloneHandle(): Long {
        // Fails before any native call, so a NoHandle instance never passes a zero handle to Rust.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        // Calls the clone function directly rather than through a scaffolding wrapper.
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_sendrepository(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    /**
     * callWithHandle runs while the arguments to uniffiRustCallAsync are evaluated, so the count
     * is held only while the future is created, not while it is awaited; the result comes back in
     * a buffer that is lifted to a Send or to null.
     */
    @Throws(RepositoryException::class)
    override suspend fun get(key: kotlin.String): Send? {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_sendrepository_get(
                    handle,
                    FfiConverterString.lower(key),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeSend.lift(it) },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }

    /**
     * The answer comes back as an i8 future and is lifted to a Boolean.
     */
    @Throws(RepositoryException::class)
    override suspend fun has(key: kotlin.String): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_sendrepository_has(
                    handle,
                    FfiConverterString.lower(key),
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

    /**
     * The buffer holds a sequence that is lifted to a List of Send.
     */
    @Throws(RepositoryException::class)
    override suspend fun list(): List<Send> {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_sendrepository_list(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeSend.lift(it) },
            // Error FFI converter
            RepositoryException.ErrorHandler,
        )
    }

    /**
     * Like the other write methods, this uses a void future whose lift returns Unit, so only
     * errors carry information; those are turned into RepositoryException by its ErrorHandler.
     */
    @Throws(RepositoryException::class)
    override suspend fun remove(key: kotlin.String)
        = uniffiRustCallAsync(
        callWithHandle { handle ->
            UniffiLib.uniffi_zenronix_uniffi_fn_method_sendrepository_remove(
                handle,
                FfiConverterString.lower(key),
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

    /**
     * Takes no key; only the cloned handle is passed.
     */
    @Throws(RepositoryException::class)
    override suspend fun removeAll()
        = uniffiRustCallAsync(
        callWithHandle { handle ->
            UniffiLib.uniffi_zenronix_uniffi_fn_method_sendrepository_remove_all(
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

    /**
     * The whole key list is lowered into one argument, so all keys travel in a single native call.
     */
    @Throws(RepositoryException::class)
    override suspend fun removeBulk(keys: List<kotlin.String>)
        = uniffiRustCallAsync(
        callWithHandle { handle ->
            UniffiLib.uniffi_zenronix_uniffi_fn_method_sendrepository_remove_bulk(
                handle,
                FfiConverterSequenceString.lower(keys),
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

    /**
     * The key and the Send are lowered separately and passed as two arguments in that order.
     */
    @Throws(RepositoryException::class)
    override suspend fun set(key: kotlin.String, send: Send)
        = uniffiRustCallAsync(
        callWithHandle { handle ->
            UniffiLib.uniffi_zenronix_uniffi_fn_method_sendrepository_set(
                handle,
                FfiConverterString.lower(key),
                FfiConverterTypeSend.lower(send),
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

    /**
     * The map is lowered as one value that pairs each key with its Send.
     */
    @Throws(RepositoryException::class)
    override suspend fun setBulk(items: Map<kotlin.String, Send>)
        = uniffiRustCallAsync(
        callWithHandle { handle ->
            UniffiLib.uniffi_zenronix_uniffi_fn_method_sendrepository_set_bulk(
                handle,
                FfiConverterMapStringTypeSend.lower(items),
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

    companion object
}
