/*
 * Wraps a native repository object, reached through a Long handle, that stores
 * LocalUserDataKeyState values by key id, and exposes its reads, writes and removals as suspend
 * functions. Each method lowers its arguments, starts the native method inside callWithHandle on a
 * cloned handle, then passes the returned future to uniffiRustCallAsync with poll, complete and
 * free steps and a lift step matching the return type. wasDestroyed and callCounter together
 * decide when the native object is released: destroy drops the object's own count, each running
 * call holds one more, and whichever step brings the counter to zero calls the cleanable.
 */
package com.zenronix.sdk

import com.zenronix.core.FfiConverterTypeLocalUserDataKeyState
import com.zenronix.core.LocalUserDataKeyState
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class LocalUserDataKeyStateRepositoryImpl : Disposable, AutoCloseable, LocalUserDataKeyStateRepository {

    /**
     * Flips from false to true at most once, so repeated destroy or close calls decrement
     * callCounter only the first time.
     */
    private val wasDestroyed = AtomicBoolean(false)

    // Starts at 1 for the object's own reference; each running call adds one more.
    private val callCounter = AtomicLong(1L)

    /**
     * Zero only for objects built with NoHandle, and uniffiCloneHandle refuses that value.
     */
    val handle: Long

    /**
     * Null for NoHandle objects, so every cleanable?.clean() call does nothing for them.
     */
    val cleanable: UniffiCleaner.Cleanable?

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action captures only the Long handle, not this object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // With handle 0 and no cleanable, any method call on this object fails in
        // uniffiCloneHandle with InternalException.
        this.handle = 0L
        this.cleanable = null
    }

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * Example: with no call running the counter goes from 1 to 0 here and clean runs at once; with
     * one call running it goes from 2 to 1, and that call's finally block later reaches 0 and
     * cleans.
     */
    override fun destroy() {
        // Drop the object's own reference; the native side is freed once no call holds it.
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) {
            cleanable?.clean()
        }
    }

    @Synchronized
    override fun close() {
        destroy()
    }

    /**
     * Loops because another thread may change the counter between get and compareAndSet; a failed
     * swap just reads the count again. A count of 0 means destroy has run and no call is left, so
     * the loop exits to the exception below.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            // Stops the increment from wrapping past Long.MAX_VALUE into a negative count.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException(javaClass.simpleName + " call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    // The block gets a cloned handle, never the stored one. In the suspend methods
                    // the block only starts the native call and returns its future, so the count
                    // is dropped again before that future is polled.
                    return block(uniffiCloneHandle())
                } finally {
                    // Runs on both return and exception; if destroy happened while the block ran,
                    // this decrement is the last one and triggers the cleanup.
                    if (callCounter.decrementAndGet() == 0L) {
                        cleanable?.clean()
                    }
                }
            }
        }
        throw IllegalStateException(javaClass.simpleName + " object has already been destroyed")
    }

    /**
     * Asks the native side for a new handle to the same object, and checks the call status before
     * returning it.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_localuserdatakeystaterepository(handle, status)
        uniffiCheckCallStatus(handler, status)
        return clonedHandle
    }

    /**
     * The native result arrives in a buffer and is lifted as an optional value, so the caller gets
     * null when the native side returns no state; failures go through
     * RepositoryException.ErrorHandler.
     */
    override suspend fun get(keyId: String): LocalUserDataKeyState? {
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_localuserdatakeystaterepository_get(
                    uniffiHandle,
                    FfiConverterString.lower(keyId),
                )
            },
            { future, callback, continuation ->
                UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            { buffer -> FfiConverterOptionalTypeLocalUserDataKeyState.lift(buffer) },
            RepositoryException.ErrorHandler,
        )
    }

    /**
     * The answer comes back as an i8 future and FfiConverterBoolean turns it into a Boolean.
     */
    override suspend fun has(keyId: String): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_localuserdatakeystaterepository_has(
                    uniffiHandle,
                    FfiConverterString.lower(keyId),
                )
            },
            { future, callback, continuation ->
                UniffiLib.ffi_zenronix_uniffi_rust_future_poll_i8(future, callback, continuation)
            },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_i8(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_i8(future) },
            { value -> FfiConverterBoolean.lift(value) },
            RepositoryException.ErrorHandler,
        )
    }

    /**
     * Only the handle is passed; the buffer is lifted as a sequence of states.
     */
    override suspend fun list(): List<LocalUserDataKeyState> {
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_localuserdatakeystaterepository_list(uniffiHandle)
            },
            { future, callback, continuation ->
                UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            { buffer -> FfiConverterSequenceTypeLocalUserDataKeyState.lift(buffer) },
            RepositoryException.ErrorHandler,
        )
    }

    /**
     * Uses the void future functions, and the lift step just returns Unit.
     */
    override suspend fun remove(keyId: String) {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_localuserdatakeystaterepository_remove(
                    uniffiHandle,
                    FfiConverterString.lower(keyId),
                )
            },
            { future, callback, continuation ->
                UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation)
            },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            { _: Unit -> Unit },
            RepositoryException.ErrorHandler,
        )
    }

    /**
     * Same void pattern as remove, with no key argument.
     */
    override suspend fun removeAll() {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_localuserdatakeystaterepository_remove_all(uniffiHandle)
            },
            { future, callback, continuation ->
                UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation)
            },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            { _: Unit -> Unit },
            RepositoryException.ErrorHandler,
        )
    }

    /**
     * The whole list is lowered into one argument, so all keys go to the native side in a single
     * call.
     */
    override suspend fun removeBulk(keyIds: List<String>) {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_localuserdatakeystaterepository_remove_bulk(
                    uniffiHandle,
                    FfiConverterSequenceString.lower(keyIds),
                )
            },
            { future, callback, continuation ->
                UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation)
            },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            { _: Unit -> Unit },
            RepositoryException.ErrorHandler,
        )
    }

    /**
     * Both the key and the state are lowered before the native call starts; the state uses the
     * converter from the core package.
     */
    override suspend fun set(keyId: String, state: LocalUserDataKeyState) {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_localuserdatakeystaterepository_set(
                    uniffiHandle,
                    FfiConverterString.lower(keyId),
                    FfiConverterTypeLocalUserDataKeyState.lower(state),
                )
            },
            { future, callback, continuation ->
                UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation)
            },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            { _: Unit -> Unit },
            RepositoryException.ErrorHandler,
        )
    }

    /**
     * The map is lowered in one piece, so every entry reaches the native side in a single call.
     */
    override suspend fun setBulk(entries: Map<String, LocalUserDataKeyState>) {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_localuserdatakeystaterepository_set_bulk(
                    uniffiHandle,
                    FfiConverterMapStringTypeLocalUserDataKeyState.lower(entries),
                )
            },
            { future, callback, continuation ->
                UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation)
            },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
            { _: Unit -> Unit },
            RepositoryException.ErrorHandler,
        )
    }

    // Frees the native object once the cleaner runs.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Does nothing for handle 0; otherwise calls the native free function and checks its
         * status.
         */
        override fun run() {
            if (handle == 0L) {
                return
            }
            val handler = UniffiNullRustCallStatusErrorHandler
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_zenronix_uniffi_fn_free_localuserdatakeystaterepository(handle, status)
            uniffiCheckCallStatus(handler, status)
        }
    }

    companion object
}
