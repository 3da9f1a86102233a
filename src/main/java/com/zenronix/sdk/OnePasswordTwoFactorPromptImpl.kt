/*
 * Wraps a native two-factor prompt object held as a Long handle. callCounter starts at 1, rises
 * around each native call and falls on destroy, and the decrement that reaches zero runs the
 * cleanable that frees the native object. provideTotp passes a cloned handle and the retry count
 * to native code, then awaits the returned future through uniffiRustCallAsync, which lifts the
 * result buffer into an optional String.
 */
package com.zenronix.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class OnePasswordTwoFactorPromptImpl : Disposable, AutoCloseable, OnePasswordTwoFactorPrompt {
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)

    private val callCounter: AtomicLong = AtomicLong(1L)

    val handle: Long

    val cleanable: UniffiCleaner.Cleanable?

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * Retries the compare-and-set because a concurrent call or destroy may change the counter
     * between the read and the write; a count of 0 means the native object is already released,
     * and Long.MAX_VALUE would overflow on increment.
     */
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
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    class UniffiCleanAction(
        private val handle: Long,
    ) : Runnable {
        override fun run() {
            // Placeholder objects built from NoHandle carry handle 0 and own nothing to free.
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_zenronix_uniffi_fn_free_onepasswordtwofactorprompt(handle, status)
            uniffiCheckCallStatus(handler, status)
        }
    }

    /**
     * close only forwards to destroy, so either entry point releases the initial reference, and
     * the flag in destroy stops a second call from releasing it again.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    /**
     * retryCount is lowered as an unsigned int, and the completed buffer goes straight to the
     * optional String converter with no conversion to another buffer type; a null result comes
     * from that converter.
     */
    override suspend fun provideTotp(retryCount: UInt): String? =
        uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_onepasswordtwofactorprompt_provide_totp(
                    handle,
                    FfiConverterUInt.lower(retryCount),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalString.lift(it) },
            // Error FFI converter
            ZenronixException.ErrorHandler,
        )

    /**
     * Rejects handle 0 before any native call, which is how a NoHandle placeholder fails on every
     * method.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_onepasswordtwofactorprompt(handle, status)
        uniffiCheckCallStatus(handler, status)
        return clonedHandle
    }

    companion object
}
