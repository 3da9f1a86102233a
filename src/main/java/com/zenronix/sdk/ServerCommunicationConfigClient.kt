/*
 * Wraps a native server-communication-config object behind a Long handle and exposes its
 * operations as suspend functions. Every method goes through callWithHandle, which raises
 * callCounter so the native object cannot be freed mid-call, and passes a cloned handle to the
 * native method. The future that method returns is then handed to uniffiRustCallAsync, together
 * with poll, complete and free functions that match the return type and a lift step. destroy and
 * close drop the initial count of 1, and whichever of destroy or the last in-flight call brings
 * the counter to zero runs the cleanable once.
 */
package com.zenronix.sdk

import com.zenronix.servercommunicationconfig.AcquiredCookie
import com.zenronix.servercommunicationconfig.FfiConverterTypeServerCommunicationConfig
import com.zenronix.servercommunicationconfig.FfiConverterTypeSetCommunicationTypeRequest
import com.zenronix.servercommunicationconfig.ServerCommunicationConfig
import com.zenronix.servercommunicationconfig.SetCommunicationTypeRequest

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class ServerCommunicationConfigClient : Disposable, AutoCloseable, ServerCommunicationConfigClientInterface
{

    // Set once by destroy so that later calls to destroy or close do nothing; it does not block
    // callWithHandle, which checks callCounter instead.
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the object's own reference and gains one per running call; zero means the
    // object was cleaned. Example: with one call in flight the count is 2, destroy drops it to 1,
    // and that call's finally drops it to 0 and cleans.
    private val callCounter: AtomicLong = AtomicLong(1)

    val handle: Long
    // Null only for the NoHandle constructor, so every cleanable?.clean() is then a no-op.
    val cleanable: UniffiCleaner.Cleanable?

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering ties a UniffiCleanAction for this handle to the wrapper; the returned
        // Cleanable is what destroy and callWithHandle invoke when the count reaches zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // An object without a Rust handle; it is never cleaned up.
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle marks an object with no native side: uniffiCloneHandle rejects it, so any
        // method call on such an object throws InternalException.
        this.handle = 0L
        this.cleanable = null
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // destroy gives up only the object's own count; if calls are running, the counter stays above
    // zero and the last call to finish does the cleanup. A second destroy fails the compareAndSet,
    // so the initial count is never dropped twice.
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Synchronized serialises concurrent close calls, although destroy's compareAndSet by itself
    // already allows only one decrement.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // A read followed by compareAndSet, retried on failure, so that concurrent increments
            // and decrements are not lost.
            val c = this.callCounter.get()
            // Zero means destroy and every running call have finished and the cleanable has run,
            // so the handle must not be used again.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // At Long.MAX_VALUE, c + 1 would wrap to Long.MIN_VALUE and break the zero test.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone, not the stored handle; if cloning throws, the
            // finally still undoes the increment. In the suspend methods the block only starts the
            // native future, so the count is released once the future is returned, before it is
            // polled.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran during the call, this decrement is the one that reaches zero, so
                // cleanup happens here rather than in destroy.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class and a separate struct instance to avoid reference to the outer class in the cleaner action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A zero handle has nothing native to free.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_zenronix_uniffi_fn_free_servercommunicationconfigclient(handle, status)
            // The free call's status is checked with the null handler rather than a typed
            // exception handler.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    // Returns a second handle from the native clone function; callWithHandle passes that copy to
    // each native method call.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_servercommunicationconfigclient(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    // Lowers orbitHash to its FFI string form and awaits a void future; the lift ignores the
    // result and returns Unit, and failures go through the exception's ErrorHandler.
    @Throws(ZenronixException::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun acquireCookie(`orbitHash`: kotlin.String)  {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_acquire_cookie(
                    it,
                    FfiConverterString.lower(`orbitHash`),
                )
    },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            ZenronixException.ErrorHandler,
        )
    }

    // Lifts the result buffer into a List of AcquiredCookie with the sequence converter, and
    // passes the null handler instead of the exception's ErrorHandler.
    @Suppress("UNCHECKED_CAST")
    override suspend fun `cookies`(`orbitHash`: kotlin.String): kotlin.collections.List<AcquiredCookie> {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_cookies(
                    it,
                    FfiConverterString.lower(`orbitHash`),
                )
    },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeAcquiredCookie.lift(it) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    // Awaits a rust_buffer future and lifts it into a ServerCommunicationConfig, mapping failures
    // through the exception's ErrorHandler.
    @Throws(ZenronixException::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun `getConfig`(`orbitHash`: kotlin.String): ServerCommunicationConfig {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_get_config(
                    it,
                    FfiConverterString.lower(`orbitHash`),
                )
    },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            // The result buffer belongs to the server communication config module, so it is rewrapped in its type.
            { future, continuation ->
                UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation).let {
                    // Only capacity, len and data are carried over into the other module's
                    // RustBuffer; freeing the future afterwards still uses this module's
                    // free_rust_buffer function.
                    com.zenronix.servercommunicationconfig.RustBuffer.create(it.capacity, it.len, it.data)
                }
            },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeServerCommunicationConfig.lift(it) },
            
            // Error FFI converter
            ZenronixException.ErrorHandler,
        )
    }

    // Follows the same buffer path as cookies, but calls the native get_cookies method and reports
    // failures through the exception's ErrorHandler.
    @Throws(ZenronixException::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun `getCookies`(`orbitHash`: kotlin.String): kotlin.collections.List<AcquiredCookie> {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_get_cookies(
                    it,
                    FfiConverterString.lower(`orbitHash`),
                )
    },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeAcquiredCookie.lift(it) },
            
            // Error FFI converter
            ZenronixException.ErrorHandler,
        )
    }

    // The result comes back through the i8 future functions, and FfiConverterBoolean turns that
    // byte into a Boolean; like cookies, it passes the null handler.
    @Suppress("UNCHECKED_CAST")
    override suspend fun `needsBootstrap`(`orbitHash`: kotlin.String): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_needs_bootstrap(
                    it,
                    FfiConverterString.lower(`orbitHash`),
                )
    },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    // Both arguments are lowered before the native call, in parameter order, and the void future's
    // lift returns Unit.
    @Throws(ZenronixException::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun `setCommunicationType`(`orbitHash`: kotlin.String, `request`: SetCommunicationTypeRequest)  {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_set_communication_type(
                    it,
                    FfiConverterString.lower(`orbitHash`),FfiConverterTypeSetCommunicationTypeRequest.lower(`request`),
                )
    },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            ZenronixException.ErrorHandler,
        )
    }

    // Behaves like setCommunicationType but sends only the lowered request, with no orbitHash
    // argument.
    @Throws(ZenronixException::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun `setCommunicationTypeV2`(`request`: SetCommunicationTypeRequest)  {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_set_communication_type_v2(
                    it,
                    FfiConverterTypeSetCommunicationTypeRequest.lower(`request`),
                )
    },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            ZenronixException.ErrorHandler,
        )
    }

    companion object

}
