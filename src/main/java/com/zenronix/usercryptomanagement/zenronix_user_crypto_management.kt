/*
 * The usercryptomanagement package's binding runtime over the zenronix_uniffi library: native
 * buffers and call statuses, status checks, converters, the async call driver with its
 * continuation handle map, the cleaner, and the natives its clients call.
 */
package com.zenronix.usercryptomanagement

import com.sun.jna.Callback
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.Structure
import com.zenronix.core.fillNativeBuffer
import com.zenronix.core.findLibraryName
import com.zenronix.core.readNativeBuffer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume

/**
 * These are the codes a native call writes into UniffiRustCallStatus.code. uniffiCheckCallStatus
 * treats any other code as unknown.
 */
internal const val UNIFFI_CALL_SUCCESS = 0.toByte()
internal const val UNIFFI_CALL_ERROR = 1.toByte()
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()
/**
 * Any other poll result makes uniffiRustCallAsync poll again.
 */
internal const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()
/**
 * Starting at 1 and stepping by 2 gives the handles 1, 3, 5 and so on. An even start or step would
 * break the odd-handle rule stated on UniffiHandleMap.
 */
private const val UNIFFI_HANDLEMAP_INITIAL = 1L
private const val UNIFFI_HANDLEMAP_DELTA = 2L

/**
 * A byte buffer owned by the native library.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * The field order must match the native struct layout. capacity is the number of bytes
     * allocated, and len is the number in use.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    class ByReference : RustBuffer(), Structure.ByReference

    /**
     * The view covers only len bytes, not capacity, and it is null when data is null. Big-endian
     * order is what every getInt and putInt in the converters follows.
     */
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }

    companion object {
        /**
         * A failing status throws through uniffiRustCall, and a null data pointer also throws, so
         * callers can dereference data.
         */
        internal fun alloc(size: ULong = 0UL): ByValue =
            uniffiRustCall { status -> UniffiLib.ffi_zenronix_user_crypto_management_rustbuffer_alloc(size.toLong(), status) }.also {
                if (it.data == null) throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
            }

        internal fun create(capacity: ULong, len: ULong, data: Pointer?): ByValue = create(capacity.toLong(), len.toLong(), data)

        /**
         * Only wraps the given fields in a new struct. It allocates no native memory.
         */
        internal fun create(capacity: Long, len: Long, data: Pointer?): ByValue = ByValue().also {
            it.capacity = capacity
            it.len = len
            it.data = data
        }

        /**
         * Checked through uniffiRustCall, so a failed free raises an exception.
         */
        internal fun free(buf: ByValue) = uniffiRustCall { status -> UniffiLib.ffi_zenronix_user_crypto_management_rustbuffer_free(buf, status) }
    }
}

/**
 * The status a native call fills in: success, a typed error in error_buf, or a panic.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    /**
     * Starts as an empty buffer, so the struct is complete before the native side fills it in.
     */
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue : UniffiRustCallStatus(), Structure.ByValue

    fun isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS

    fun isError(): Boolean = code == UNIFFI_CALL_ERROR

    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR

    companion object {
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): ByValue = ByValue().also {
            it.code = code
            it.error_buf = errorBuf
        }
    }
}

/**
 * Thrown for panics, unknown status codes, CALL_ERROR without a typed handler, and invalid
 * handles.
 */
class InternalException(message: String) : kotlin.Exception(message)

interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/**
 * Used by uniffiRustCall for calls with no error type. It frees error_buf without reading it and
 * returns a generic exception.
 */
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

object UniffiWithHandle

/**
 * On an error status, freeing error_buf is left to the handler's lift. On a panic with a message,
 * FfiConverterString.lift reads the raw bytes and frees the buffer; a panic with an empty buffer
 * gets a fixed message. A code such as 3 ends up in the final branch.
 */
internal fun <E : kotlin.Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

internal inline fun <U, E : kotlin.Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    // Each call gets a fresh status that the callback must pass to the native function. The result
    // is returned only if the check after it passes.
    val status = UniffiRustCallStatus()
    val result = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return result
}

internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)

/**
 * Converts a Kotlin value to and from its native form.
 */
interface FfiConverter<KotlinType, FfiType> {
    // allocationSize gives the buffer's size. fillNativeBuffer receives the data pointer, the
    // capacity, a lambda that frees the buffer, and a writer that calls write.
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue = RustBuffer.alloc(allocationSize(value)).let {
        fillNativeBuffer(it, it.data!!, it.capacity, { buf -> RustBuffer.free(buf) }) { bytes -> write(value, bytes) }
    }

    // A buffer with null data fails here with a NullPointerException. readNativeBuffer receives a
    // lambda that frees the buffer.
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType = readNativeBuffer(rbuf.asByteBuffer()!!, { RustBuffer.free(rbuf) }) { read(it) }

    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)
}

interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    /**
     * For buffer-backed types, lift and lower always go through the serialised buffer, using read
     * and write.
     */
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)

    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // Unlike read, this expects no length prefix: all len bytes are the string. The
            // finally block frees the buffer even when decoding throws.
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        // Reads an i32 byte count, then that many UTF-8 bytes. For "ab" that is a count of 2
        // followed by two bytes.
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * Encoding throws a CharacterCodingException for input it cannot encode, such as an unpaired
     * surrogate, instead of replacing it.
     */
    private fun toUtf8(value: String): ByteBuffer =
        Charsets.UTF_8.newEncoder().onMalformedInput(java.nio.charset.CodingErrorAction.REPORT).encode(java.nio.CharBuffer.wrap(value))

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        // The buffer is sized to exactly the encoded bytes, with no prefix, which mirrors lift.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    /**
     * This is an upper bound of 3 bytes per UTF-16 char, so any UTF-8 form fits. "abc" reserves 13
     * bytes, although write uses 7.
     */
    override fun allocationSize(value: String): ULong = 4UL + value.length.toULong() * 3UL

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        // The prefix is the encoded byte count, not value.length.
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}

/**
 * Objects handed to the native side by handle: odd handles, so they never collide with the even
 * handles of native objects.
 */
class UniffiHandleMap<T : Any> {
    /**
     * Concurrent collections let native callback threads insert and remove entries at the same
     * time as Kotlin code.
     */
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(UNIFFI_HANDLEMAP_INITIAL)

    val size: Int
        get() = map.size

    fun insert(obj: T): Long {
        // getAndAdd returns the value before adding, so the first handle is 1 and the next is 3.
        val handle = counter.getAndAdd(UNIFFI_HANDLEMAP_DELTA)
        map[handle] = obj
        return handle
    }

    /**
     * The same object now sits under two handles, and each handle must be removed on its own.
     */
    fun clone(handle: Long): Long = insert(get(handle))

    fun get(handle: Long): T = map[handle] ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    /**
     * Removing a handle twice throws on the second call.
     */
    fun remove(handle: Long): T = map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
}

interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(data: Long, pollResult: Byte)
}

/**
 * Each pending poll owns one entry until its callback removes it.
 */
internal val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

internal object uniffiRustFutureContinuationCallbackImpl : UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        // The entry is removed before resuming, so each continuation resumes at most once. A
        // repeated callback with the same data throws.
        uniffiContinuationHandleMap.remove(data).resume(pollResult)
    }
}

/**
 * Drives a native future: polls until it is ready, completes it (checking its status), lifts the
 * result and frees the future.
 */
internal suspend fun <T, F, E : kotlin.Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    // The finally block frees the future after success, an error status or cancellation.
    try {
        do {
            // Each poll inserts a new continuation whose handle travels as callbackData, and the
            // callback resumes it with the poll result.
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(rustFuture, uniffiRustFutureContinuationCallbackImpl, uniffiContinuationHandleMap.insert(continuation))
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)
        // Complete is called once, after the ready result. Error statuses throw before liftFunc
        // sees the value.
        return liftFunc(uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) })
    } finally {
        freeFunc(rustFuture)
    }
}

/**
 * Frees native objects when their Kotlin wrapper is destroyed or collected.
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): Cleanable

    companion object {
        fun create(): UniffiCleaner = object : UniffiCleaner {
            // A java.lang.ref.Cleaner runs each task at most once, either on clean() or after the
            // value becomes phantom reachable. A task that holds the value keeps it from being
            // collected.
            private val cleaner = java.lang.ref.Cleaner.create()

            override fun register(value: Any, cleanUpTask: Runnable): Cleanable {
                val cleanable = cleaner.register(value, cleanUpTask)
                return object : Cleanable {
                    // A call after the task has already run does nothing.
                    override fun clean() = cleanable.clean()
                }
            }
        }
    }
}

/**
 * The user crypto management natives of the zenronix_uniffi library, bound through JNA direct
 * mapping.
 */
object UniffiLib {
    /**
     * Created once, when UniffiLib is initialised.
     */
    val CLEANER: UniffiCleaner = UniffiCleaner.create()

    init {
        // Registration binds every external fun below to the native library on first access to
        // UniffiLib. A contract version other than the expected one aborts initialisation with a
        // RuntimeException.
        Native.register(UniffiLib::class.java, findLibraryName("zenronix_user_crypto_management"))
        if (ffi_zenronix_user_crypto_management_uniffi_contract_version() != 30) {
            throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
        }
    }

    external fun ffi_zenronix_user_crypto_management_uniffi_contract_version(): Int

    external fun ffi_zenronix_user_crypto_management_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun ffi_zenronix_user_crypto_management_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)

    /**
     * Each result kind has a poll, complete and free native. uniffiRustCallAsync must receive the
     * three natives of the same kind.
     */
    external fun ffi_zenronix_user_crypto_management_rust_future_poll_rust_buffer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)

    external fun ffi_zenronix_user_crypto_management_rust_future_complete_rust_buffer(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun ffi_zenronix_user_crypto_management_rust_future_free_rust_buffer(handle: Long)

    external fun ffi_zenronix_user_crypto_management_rust_future_poll_void(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)

    external fun ffi_zenronix_user_crypto_management_rust_future_complete_void(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun ffi_zenronix_user_crypto_management_rust_future_free_void(handle: Long)

    external fun ffi_zenronix_user_crypto_management_rust_future_poll_i8(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)

    external fun ffi_zenronix_user_crypto_management_rust_future_complete_i8(handle: Long, uniffi_out_err: UniffiRustCallStatus): Byte

    external fun ffi_zenronix_user_crypto_management_rust_future_free_i8(handle: Long)
    /**
     * The clone and free natives take a status, so a failure surfaces through uniffiRustCall.
     */
    external fun uniffi_zenronix_user_crypto_management_fn_clone_usercryptomanagementclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_user_crypto_management_fn_free_usercryptomanagementclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    /**
     * Async methods return a future handle and take no status. Their errors appear when the future
     * is completed. kdf is a buffer of the crypto package's RustBuffer type.
     */
    external fun uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_change_kdf(handle: Long, userId: RustBuffer.ByValue, kdf: com.zenronix.crypto.RustBuffer.ByValue): Long

    /**
     * Synchronous: it returns the PinSettingsClient handle at once and reports errors through the
     * status.
     */
    external fun uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_pin_settings(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_request_permission_to_migrate_to_v2(handle: Long): Long

    external fun uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_user_key_id_backfill(handle: Long): Long

    external fun uniffi_zenronix_user_crypto_management_fn_method_usercryptomanagementclient_user_key_id_needs_backfill(handle: Long): Long

    external fun uniffi_zenronix_user_crypto_management_fn_clone_pinsettingsclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_user_crypto_management_fn_free_pinsettingsclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_get_lock_type(handle: Long): Long

    external fun uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_get_pin(handle: Long): Long

    external fun uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_get_status(handle: Long): Long

    /**
     * lockType uses the core package's RustBuffer type, while pin uses this package's own.
     */
    external fun uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_set_pin(handle: Long, pin: RustBuffer.ByValue, lockType: com.zenronix.core.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_unset_pin(handle: Long): Long

    external fun uniffi_zenronix_user_crypto_management_fn_method_pinsettingsclient_validate_pin(handle: Long, pin: RustBuffer.ByValue): Long
}
