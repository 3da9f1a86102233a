/*
 * Wraps a native generator object held by a Long handle and exposes its username, password-rules,
 * password and passphrase operations to Kotlin. Every method goes through callWithHandle, which
 * raises a shared call counter and passes a cloned handle to the native function. Arguments are
 * lowered and results lifted with the FFI converters. The counter starts at 1 for the wrapper
 * itself, and the native free runs only when it reaches zero, so destroy or close never frees the
 * object under a running call.
 */
package com.zenronix.sdk

import com.zenronix.generators.FfiConverterTypePassphraseGeneratorRequest
import com.zenronix.generators.FfiConverterTypePasswordGeneratorRequest
import com.zenronix.generators.FfiConverterTypeUsernameGeneratorRequest
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

interface GeneratorClientsInterface {
    @Throws(com.zenronix.sdk.ZenronixException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `username`(`request`: com.zenronix.generators.UsernameGeneratorRequest): kotlin.String
    @Throws(com.zenronix.sdk.ZenronixException::class)
    fun `passwordRules`(`site`: kotlin.String): com.zenronix.generators.PasswordGeneratorRequest
    @Throws(com.zenronix.sdk.ZenronixException::class)
    fun `password`(`request`: com.zenronix.generators.PasswordGeneratorRequest): kotlin.String
    @Throws(com.zenronix.sdk.ZenronixException::class)
    fun `passphrase`(`request`: com.zenronix.generators.PassphraseGeneratorRequest): kotlin.String
    
}

open class GeneratorClients: Disposable, AutoCloseable, GeneratorClientsInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The registration holds a UniffiCleanAction for this handle, and cleaning it later is
        // what frees the native object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A zero handle marks a placeholder with no native object, so there is nothing to clean,
        // and uniffiCloneHandle rejects it, making every method call throw InternalException.
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the wrapper's own reference, and each running call adds one; at zero the
    // object is gone and further calls throw IllegalStateException.
    private val callCounter: AtomicLong = AtomicLong(1L)

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    override fun destroy() {
        // Only the first destroy wins the compare-and-set, so repeated destroy or close calls drop
        // the wrapper's reference just once; if calls are still running, the last of them cleans
        // up instead.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        destroy()
    }

    @kotlin.Throws(com.zenronix.sdk.ZenronixException::class, kotlin.coroutines.cancellation.CancellationException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `username`(`request`: com.zenronix.generators.UsernameGeneratorRequest) : kotlin.String {
    // callWithHandle covers only the call that creates the native future, which is then polled,
    // completed and freed through the rust_buffer functions, and its buffer is lifted into a
    // String.
    return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_zenronix_uniffi_fn_method_generatorclients_username(
                uniffiHandle,
                FfiConverterTypeUsernameGeneratorRequest.lower(`request`),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterString.lift(it) },
        // Error FFI converter
        ZenronixException.ErrorHandler,
    )
    }

    

    @kotlin.Throws(com.zenronix.sdk.ZenronixException::class)
    override fun `passwordRules`(`site`: kotlin.String) : com.zenronix.generators.PasswordGeneratorRequest {
        // Passes the lowered site string to the native method and lifts the result into a
        // PasswordGeneratorRequest; an error status becomes a ZenronixException.
        return FfiConverterTypePasswordGeneratorRequest.lift(
    callWithHandle {
    uniffiRustCallWithError(ZenronixException) { _status ->
    UniffiLib.uniffi_zenronix_uniffi_fn_method_generatorclients_password_rules(
        it,
        FfiConverterString.lower(`site`),
        _status)
}
    })
    }
    

    

    @kotlin.Throws(com.zenronix.sdk.ZenronixException::class)
    override fun `password`(`request`: com.zenronix.generators.PasswordGeneratorRequest) : kotlin.String {
        return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(ZenronixException) { _status ->
    UniffiLib.uniffi_zenronix_uniffi_fn_method_generatorclients_password(
        it,
        FfiConverterTypePasswordGeneratorRequest.lower(`request`),
        _status)
}
    })
    }
    

    

    @kotlin.Throws(com.zenronix.sdk.ZenronixException::class)
    override fun `passphrase`(`request`: com.zenronix.generators.PassphraseGeneratorRequest) : kotlin.String {
        return FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(ZenronixException) { _status ->
    UniffiLib.uniffi_zenronix_uniffi_fn_method_generatorclients_passphrase(
        it,
        FfiConverterTypePassphraseGeneratorRequest.lower(`request`),
        _status)
}
    })
    }
    

    

    // callWithHandle passes this native clone, not the stored handle, to every method.
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_zenronix_uniffi_fn_clone_generatorclients(handle, status)
        }
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Example: with no other calls the counter reads 1, becomes 2 here and returns to 1 in
            // finally; if destroy runs meanwhile it goes from 2 to 1, and this call's decrement
            // reaches 0 and cleans.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE so the counter cannot wrap to a negative
            // value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Holds only the handle, not the wrapper, and frees the native object through
    // uniffi_zenronix_uniffi_fn_free_generatorclients when run.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_free_generatorclients(handle, status)
            }
        }
    }

    companion object
}
