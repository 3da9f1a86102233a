/*
 * Wraps a native PIN-settings object in a Kotlin class that stores only an opaque Long handle.
 * Each suspend method converts its arguments to native form and starts a native future through
 * callWithHandle. uniffiRustCallAsync then polls, completes and frees that future and converts the
 * raw result back to Kotlin. Lifetime is managed by callCounter and wasDestroyed: creation counts
 * 1, each in-flight call adds 1, and destroy removes the initial 1. Whichever decrement reaches
 * zero runs the cleaner, which frees the native object. Any later call throws InternalException.
 */
package com.zenronix.usercryptomanagement

import com.zenronix.core.FfiConverterTypePinLockType
import com.zenronix.core.FfiConverterTypePinUnlockStatus
import com.zenronix.core.PinLockType
import com.zenronix.core.PinUnlockStatus

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * PIN 设置客户端：
 * - 管理 PIN 与锁定策略
 * - 支持设置、清除、校验 PIN 及查询状态
 */
open class PinSettingsClient: Disposable, AutoCloseable, PinSettingsClientInterface
{

    // Takes ownership of an existing native handle and registers a cleanup action for it, so the
    // native object is also freed if this wrapper is garbage-collected without destroy being
    // called.
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The action captures only the handle, not this, so registering it does not keep the
        // wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     * This constructor can be used to instantiate a fake object. Only used for tests. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle marks an object with no native side, so UniffiCleanAction and
        // uniffiCloneHandle both check for it; cleanable is null and there is nothing to clean.
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?
    
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the reference this object owns. For example, one call in flight raises it to
    // 2, destroy lowers it to 1, and when that call finishes it reaches 0 and cleanup runs then,
    // not earlier.
    private val callCounter: AtomicLong = AtomicLong(1L)


    // Runs at most once through the cleaner, whether triggered by the last decrement of
    // callCounter or by garbage collection.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_zenronix_user_crypto_management_fn_free_pinsettingsclient(handle, status)
            // Raises an error if the native free reported a failure status.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // Fails fast instead of passing handle 0 to native code.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        // Returns a second native handle to the same object, separate from the one this wrapper
        // stores.
        val clonedHandle = UniffiLib.uniffi_zenronix_user_crypto_management_fn_clone_pinsettingsclient(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    // Lets the wrapper be used with use {}; close and destroy behave the same.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun destroy() {
        // The compare-and-set makes repeated destroy or close calls no-ops, so the initial count
        // is removed exactly once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaches zero here only if no call is in flight; otherwise the last finishing
                // call performs the clean.
                cleanable?.clean()
            }
        }
    }

    /**
     * @suppress
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // Keeps the native object alive for the duration of block by holding a count, and passes block
    // a freshly cloned handle rather than the stored one.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R  {
                // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy has already dropped the last count and cleanup has run or is
            // running, so the handle must not be used.
            if (c == 0L) {
                throw InternalException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops the increment from wrapping around to a negative value.
            if (c == Long.MAX_VALUE) {
                throw InternalException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            
            // The finally block below runs even if cloning or block throws, so the count is always
            // restored.
            return block(uniffiCloneHandle())
            
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached when destroy ran while this call was in flight, which makes this call
                // responsible for freeing the object.
                cleanable?.clean()
            }
        }
    }

    
    /**
     * 返回当前 PIN 策略模式
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `getLockType`(): PinLockType? {
        // Suspend the function and call the scaffolding function
        return uniffiRustCallAsync(
            callWithHandle {
                // Returns a future that completes with a buffer, which is lifted as an optional
                // PinLockType; null means no lock type is present.
                UniffiLib.uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_get_lock_type(
                    it, 
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypePinLockType.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    
    /**
     * 返回当前 PIN 明文（未设置时返回 null）
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `getPin`(): kotlin.String? {
        // Suspend the function and call the scaffolding function
        return uniffiRustCallAsync(
            callWithHandle {
                // The buffer is lifted as an optional String, so an absent PIN comes back as null
                // rather than an empty string.
                UniffiLib.uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_get_pin(
                    it, 
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_free_rust_buffer(future) },
            // lift function
            { liftedResultBuf -> FfiConverterOptionalString.lift(liftedResultBuf) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    
    /**
     * 返回当前 PIN 松锁状态
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `getStatus`(): PinUnlockStatus {
        // Suspend the function and call the scaffolding function
        return uniffiRustCallAsync(
            callWithHandle {
                // The buffer holds a PinUnlockStatus encoded by the shared core module.
                UniffiLib.uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_get_status(
                    it, 
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status ->
                // Re-wrap the buffer as the core module's RustBuffer for the external type's converter
                val buffer: RustBuffer = UniffiLib.ffi_zenronix_user_crypto_management_rust_future_complete_rust_buffer(future, status)
                // FfiConverterTypePinUnlockStatus lives in com.zenronix.core and reads that module's
                // RustBuffer type, so capacity, length and data pointer are copied into it without
                // changing the bytes.
                com.zenronix.core.RustBuffer.create(buffer.capacity, buffer.len, buffer.data)
            },
            { future -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypePinUnlockStatus.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    
    /**
     * 设置 PIN 策略
     */
    @Throws(PinSettingsException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `setPin`(`pin`: kotlin.String, `lockType`: PinLockType) {
        // Suspend the function and call the scaffolding function
        return uniffiRustCallAsync(
            callWithHandle {
                // Both arguments are lowered before the native call. This is the only method here
                // whose failures are turned into PinSettingsException by its error handler.
                UniffiLib.uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_set_pin(
                    it, FfiConverterString.lower(`pin`),FfiConverterTypePinLockType.lower(`lockType`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            PinSettingsException.ErrorHandler,
        )
    }

    
    /**
     * 清除 PIN
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `unsetPin`() {
        // Suspend the function and call the scaffolding function
        return uniffiRustCallAsync(
            callWithHandle {
                // Uses the void future functions and lifts to Unit, so success carries no value.
                UniffiLib.uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_unset_pin(
                    it, 
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    
    /**
     * 验证 PIN 是否正确
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `validatePin`(`pin`: kotlin.String): kotlin.Boolean {
        // Suspend the function and call the scaffolding function
        return uniffiRustCallAsync(
            callWithHandle {
                // The result comes back as an i8 future, and FfiConverterBoolean turns that byte
                // into the returned Boolean.
                UniffiLib.uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_validate_pin(
                    it, FfiConverterString.lower(`pin`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_poll_i8(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_complete_i8(future, status) },
            { future -> UniffiLib.ffi_zenronix_user_crypto_management_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    

    // Empty companion, which gives outside code a place to attach extension functions to the
    // class.
    companion object
}
