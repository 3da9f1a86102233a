/*
 * Wraps a native login object held as a Long handle and exposes its two password login steps as
 * suspend functions. callCounter is a reference count that starts at 1 for the object's own
 * reference. Each native call raises it and lowers it again, destroy lowers it once, and whichever
 * decrement reaches zero runs the registered cleanable, which frees the native object through
 * UniffiCleanAction. Each method passes a freshly cloned handle to native code, which returns a
 * future. uniffiRustCallAsync polls, completes, frees and lifts that future into a Kotlin value,
 * mapping errors through ZenronixException.ErrorHandler.
 */
package com.zenronix.sdk

import com.zenronix.auth.FfiConverterTypeLoginResponse
import com.zenronix.auth.FfiConverterTypePasswordLoginRequest
import com.zenronix.auth.FfiConverterTypePasswordPreloginResponse
import com.zenronix.auth.LoginResponse
import com.zenronix.auth.PasswordLoginRequest
import com.zenronix.auth.PasswordPreloginResponse

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong


open class LoginClient : Disposable, AutoCloseable, LoginClientInterface {
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Builds a placeholder with handle 0 and no cleanable; because uniffiCloneHandle rejects
     * handle 0, every method call on such an object throws InternalException.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)

    /**
     * Starts at 1 for the reference that destroy releases; with one call in flight while destroy
     * runs, the count goes 1 to 2 (call starts), 2 to 1 (destroy), then 1 to 0 in that call's
     * finally block, which frees the native object.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    val handle: Long

    val cleanable: UniffiCleaner.Cleanable?

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException(javaClass.simpleName + " object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException(javaClass.simpleName + " call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The counter is held only while the block runs; for the async methods that covers
            // just the native call that starts the future, not the await that follows.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    /**
     * A nested, not inner, class, so it keeps only the handle and no reference to the wrapper,
     * which would otherwise stay reachable through its own cleaner registration.
     */
    class UniffiCleanAction(
        private val handle: Long,
    ) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_zenronix_uniffi_fn_free_loginclient(handle, status)
            uniffiCheckCallStatus(handler, status)
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun destroy() {
        // The compare-and-set lets only the first destroy or close drop the initial count, so
        // repeated calls cannot push the counter below the number of calls still running.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    override suspend fun getPasswordPrelogin(input: String): PasswordPreloginResponse =
        uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_loginclient_get_password_prelogin(
                    handle,
                    FfiConverterString.lower(input),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status ->
                val buffer = UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status)
                // Rebuilds the completed buffer as the auth package's RustBuffer, the type read by
                // the lift converter from that package.
                com.zenronix.auth.RustBuffer.create(buffer.capacity, buffer.len, buffer.data)
            },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypePasswordPreloginResponse.lift(it) },
            // Error FFI converter
            ZenronixException.ErrorHandler,
        )

    override suspend fun loginViaPassword(request: PasswordLoginRequest): LoginResponse =
        uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_loginclient_login_via_password(
                    handle,
                    FfiConverterTypePasswordLoginRequest.lower(request),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status ->
                val buffer = UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status)
                com.zenronix.auth.RustBuffer.create(buffer.capacity, buffer.len, buffer.data)
            },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeLoginResponse.lift(it) },
            // Error FFI converter
            ZenronixException.ErrorHandler,
        )

    /**
     * Asks native code for a second handle to the same object, so each method call passes its own
     * handle rather than the stored one; the call status is checked before the clone is returned.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_loginclient(handle, status)
        uniffiCheckCallStatus(handler, status)
        return clonedHandle
    }

    companion object
}
