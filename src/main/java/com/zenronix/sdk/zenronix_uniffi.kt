/*
 * The sdk package's binding runtime for the zenronix_uniffi library: native buffers and call
 * statuses, status checks, the async call driver with its continuation handle map, the foreign
 * future structs and handle map that callback interfaces complete through, and the cleaner.
 */
package com.zenronix.sdk

import com.sun.jna.Callback
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.Structure
import com.zenronix.core.fillNativeBuffer
import com.zenronix.core.findLibraryName
import com.zenronix.core.readNativeBuffer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume

/**
 * Codes a native call writes into UniffiRustCallStatus.code. uniffiCheckCallStatus tests them in
 * this order and treats any other byte as an unknown status.
 */
internal const val UNIFFI_CALL_SUCCESS = 0.toByte()
internal const val UNIFFI_CALL_ERROR = 1.toByte()
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()
/**
 * The poll code that uniffiRustCallAsync waits for. Any other byte delivered to the continuation
 * callback makes it poll again.
 */
internal const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()
/**
 * Handles from UniffiHandleMap start at 1 and step by 2, giving 1, 3, 5 and so on. Both constants
 * are private, so only the map's counter uses them.
 */
private const val UNIFFI_HANDLEMAP_INITIAL = 1L
private const val UNIFFI_HANDLEMAP_DELTA = 2L

/**
 * A byte buffer owned by the native library.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * The number of bytes the native allocation can hold. len is how many of them are in use, and
     * asByteBuffer exposes only those len bytes.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    /**
     * Null when no memory is attached. asByteBuffer then returns null, and the converters that
     * call it with !! throw a NullPointerException.
     */
    @JvmField var data: Pointer? = null

    /**
     * JNA passes ByValue structs by value in native signatures and ByReference ones as pointers.
     * The externals in UniffiLib take and return the ByValue form.
     */
    class ByValue : RustBuffer(), Structure.ByValue

    class ByReference : RustBuffer(), Structure.ByReference

    /**
     * Returns a view of the native memory, not a copy, so writes through it land in the buffer
     * itself. The order is set to big-endian so that getInt and putInt match the 4-byte prefixes
     * the converters read and write. Using the view after free touches released memory.
     */
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }

    companion object {
        /**
         * Asks the native library for a buffer of size bytes through a checked call, so a native
         * failure surfaces as InternalException. A result with no data pointer is rejected at
         * once, because the callers write through data.
         */
        internal fun alloc(size: ULong = 0UL): ByValue =
            uniffiRustCall { status -> UniffiLib.ffi_zenronix_uniffi_rustbuffer_alloc(size.toLong(), status) }.also {
                if (it.data == null) throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
            }

        /**
         * Converts the unsigned sizes to Long for the JNA fields. A value above Long.MAX_VALUE
         * would wrap to a negative number.
         */
        internal fun create(capacity: ULong, len: ULong, data: Pointer?): ByValue = create(capacity.toLong(), len.toLong(), data)

        /**
         * Builds a struct around memory that already exists, without allocating. The caller stays
         * responsible for releasing that memory through free.
         */
        internal fun create(capacity: Long, len: Long, data: Pointer?): ByValue = ByValue().also {
            it.capacity = capacity
            it.len = len
            it.data = data
        }

        /**
         * Returns the buffer to the native allocator through a checked call. The buffer must have
         * come from the native side and must not be read or freed again afterwards.
         */
        internal fun free(buf: ByValue) = uniffiRustCall { status -> UniffiLib.ffi_zenronix_uniffi_rustbuffer_free(buf, status) }
    }
}

/**
 * The status a native call fills in: success, a typed error in error_buf, or a panic.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    /**
     * Starts at 0, the success code, so a call that leaves the status untouched counts as success.
     */
    @JvmField var code: Byte = 0
    /**
     * The native side fills this with an error payload for code 1 or a panic message for code 2.
     * uniffiCheckCallStatus hands it to the error handler or to FfiConverterString.lift.
     */
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue : UniffiRustCallStatus(), Structure.ByValue

    /**
     * isSuccess, isError and isPanic each compare against a single code, so a code outside 0 to 2
     * makes all three false and falls to the unknown-status branch of uniffiCheckCallStatus.
     */
    fun isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS

    fun isError(): Boolean = code == UNIFFI_CALL_ERROR

    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR

    companion object {
        /**
         * Used by uniffiTraitInterfaceCallAsync to report a failed callback back to the native
         * side, with errorBuf holding the lowered message.
         */
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): ByValue = ByValue().also {
            it.code = code
            it.error_buf = errorBuf
        }
    }
}

/**
 * Raised for panics, unknown status codes, invalid handles, and errors that arrive where no typed
 * error was expected.
 */
class InternalException(message: String) : kotlin.Exception(message)

/**
 * Turns the error buffer of a CALL_ERROR status into the exception to throw. Implementations
 * receive the buffer and, like the null handler, are responsible for freeing it.
 */
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/**
 * Used by uniffiRustCall for calls that declare no typed error. It frees the payload without
 * reading it and reports a generic InternalException.
 */
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

/**
 * A marker object passed to client constructors that wrap an existing native handle, as
 * FfiConverterTypeLoginClient does.
 */
object UniffiWithHandle

/**
 * Throws for every status except success, so code after this call only runs on success. Code 1
 * goes to errorHandler.lift. Code 2 becomes an InternalException carrying the panic text when one
 * was sent. Any other code, for example 7, yields "Unknown rust call status: 7".
 */
internal fun <E : kotlin.Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // A zero len means no message was sent, so the fixed text is thrown instead of lifting the
        // buffer.
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * Gives the callback a fresh status struct, lets it make the native call, then checks the status
 * before returning the result. Because the function is inline, the callback body is compiled into
 * each caller.
 */
internal inline fun <U, E : kotlin.Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    val status = UniffiRustCallStatus()
    // The result is computed before the check, so on failure it is dropped and only the exception
    // leaves this function.
    val result = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return result
}

/**
 * For calls with no typed error. A CALL_ERROR still throws, but as a plain InternalException from
 * the null handler.
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)

/**
 * Converts a Kotlin value to and from its native form.
 */
interface FfiConverter<KotlinType, FfiType> {
    // Allocates exactly allocationSize(value) bytes. It then passes the buffer, its data pointer
    // and its capacity to fillNativeBuffer, together with a lambda that frees the buffer and a
    // writer that runs write on the byte view. Because allocationSize may overestimate, as it does
    // for strings, capacity can exceed the bytes written.
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue = RustBuffer.alloc(allocationSize(value)).let {
        fillNativeBuffer(it, it.data!!, it.capacity, { buf -> RustBuffer.free(buf) }) { bytes -> write(value, bytes) }
    }

    // Reads the value from a view of the buffer through read, and passes readNativeBuffer a lambda
    // that frees rbuf. The buffer's data must be non-null, or the !! throws.
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType = readNativeBuffer(rbuf.asByteBuffer()!!, { RustBuffer.free(rbuf) }) { read(it) }

    // lift and lower convert a whole value to or from its FFI form. read and write handle one
    // value inside a larger buffer, and allocationSize must be at least the number of bytes write
    // produces.
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)
}

/**
 * For types whose FFI form is a whole buffer. lift and lower delegate to the buffer helpers, so
 * implementers supply only read, write and allocationSize.
 */
interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)

    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    /**
     * Reads exactly len bytes as UTF-8 with no length prefix, unlike read. It frees the buffer in
     * finally, so the buffer is released even when the view or the decoding fails.
     */
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    /**
     * Expects a 4-byte big-endian byte count before the text. For example, "hé" is read as the
     * count 3 followed by its 3 UTF-8 bytes.
     */
    override fun read(buf: ByteBuffer): String {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * With REPORT, a string that cannot be encoded, such as one holding an unpaired surrogate,
     * makes encode throw a CharacterCodingException instead of emitting replacement bytes. The
     * returned buffer's limit is the encoded byte count.
     */
    private fun toUtf8(value: String): ByteBuffer =
        Charsets.UTF_8.newEncoder().onMalformedInput(java.nio.charset.CodingErrorAction.REPORT).encode(java.nio.CharBuffer.wrap(value))

    /**
     * Produces a bare UTF-8 buffer with no length prefix, the form that lift reads back. The
     * allocation is sized to the encoded bytes, for example 6 for "héllo".
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    /**
     * An upper bound, not the exact size. Each UTF-16 char encodes to at most 3 bytes, and a
     * surrogate pair takes 2 chars for 4 bytes. For "abc" it gives 4 + 9 = 13, though write needs
     * only 7.
     */
    override fun allocationSize(value: String): ULong = 4UL + value.length.toULong() * 3UL

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        // The prefix is the UTF-8 byte count, not value.length. For example, "é" writes 2 and then
        // its two bytes.
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}

object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any non-zero byte is true, so 2 lifts to true. lower only ever produces 1 or 0.
     */
    override fun lift(value: Byte): Boolean = value.toInt() != 0

    override fun lower(value: Boolean): Byte = if (value) 1 else 0

    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())

    override fun allocationSize(value: Boolean): ULong = 1UL

    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

object FfiConverterUByte : FfiConverter<UByte, Byte> {
    /**
     * Keeps the bits unchanged: byte -1 lifts to 255, and 255 lowers back to -1.
     */
    override fun lift(value: Byte): UByte = value.toUByte()

    override fun lower(value: UByte): Byte = value.toByte()

    override fun read(buf: ByteBuffer): UByte = lift(buf.get())

    override fun allocationSize(value: UByte): ULong = 1UL

    override fun write(value: UByte, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

/** A list of strings: a 4-byte count, then each. */
val FfiConverterSequenceString = FfiConverterSequenceOf(FfiConverterString::read, FfiConverterString::write, FfiConverterString::allocationSize)

/** The login and registration clients the auth client hands out, by native handle. */
object FfiConverterTypeLoginClient {
    // Wraps a raw handle, passing the UniffiWithHandle marker to the constructor. No lower is
    // offered here, only lift.
    fun lift(value: Long): LoginClient = LoginClient(UniffiWithHandle, value)
}

object FfiConverterTypeRegistrationClient {
    fun lift(value: Long): RegistrationClient = RegistrationClient(UniffiWithHandle, value)
}

/** A record that may be absent: a 0 byte, or a 1 byte and the record, as the record reads, writes and sizes itself. */
class FfiConverterOptionalOf<T : Any>(
    private val read: (ByteBuffer) -> T,
    private val write: (T, ByteBuffer) -> Unit,
    private val size: (T) -> ULong,
) : FfiConverterRustBuffer<T?> {
    /**
     * Any non-zero tag byte counts as present, and only then is the record read. A 0 consumes one
     * byte and yields null.
     */
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else read.invoke(buf)

    /**
     * One tag byte, plus the record's size when present. Null needs 1, and a record sized 7 needs
     * 8.
     */
    override fun allocationSize(value: T?): ULong = 1UL + (value?.let(size) ?: 0UL)

    override fun write(value: T?, buf: ByteBuffer) {
        // The tag is written even for null, so read always finds it before any record.
        buf.put(if (value == null) 0 else 1)
        value?.let { write.invoke(it, buf) }
    }
}

/** A list of records: a 4-byte count, then each. */
class FfiConverterSequenceOf<T>(
    private val read: (ByteBuffer) -> T,
    private val write: (T, ByteBuffer) -> Unit,
    private val size: (T) -> ULong,
) : FfiConverterRustBuffer<List<T>> {
    /**
     * Reads the signed 4-byte count first, then that many records in order through the element
     * reader. A count of 0 gives an empty list and consumes only the 4 bytes.
     */
    override fun read(buf: ByteBuffer): List<T> = List(buf.getInt()) { read.invoke(buf) }

    /**
     * Four bytes for the count plus each element's own size. For example, the strings "a" and "bc"
     * give 4 + 7 + 10 = 21.
     */
    override fun allocationSize(value: List<T>): ULong = 4UL + value.sumOf(size)

    override fun write(value: List<T>, buf: ByteBuffer) {
        // The count is the number of elements, written before the elements in the order read
        // expects.
        buf.putInt(value.size)
        value.forEach { write.invoke(it, buf) }
    }
}

/** Records by key: a 4-byte count, then each key and record. */
class FfiConverterMapStringOf<T>(
    private val read: (ByteBuffer) -> T,
    private val write: (T, ByteBuffer) -> Unit,
    private val size: (T) -> ULong,
) : FfiConverterRustBuffer<Map<String, T>> {
    /**
     * Each entry is a string key followed by its record. toMap keeps the last value for a key that
     * appears twice, so duplicates collapse without an error.
     */
    override fun read(buf: ByteBuffer): Map<String, T> = List(buf.getInt()) { FfiConverterString.read(buf) to read.invoke(buf) }.toMap()

    /**
     * Keys are sized with the string upper bound, so the total can exceed what write produces.
     */
    override fun allocationSize(value: Map<String, T>): ULong = 4UL + value.entries.sumOf { FfiConverterString.allocationSize(it.key) + size(it.value) }

    override fun write(value: Map<String, T>, buf: ByteBuffer) {
        // The count is the number of entries, and each key is written with its own length prefix
        // before its record.
        buf.putInt(value.size)
        value.forEach { (key, item) ->
            FfiConverterString.write(key, buf)
            write.invoke(item, buf)
        }
    }
}

/** Bytes as a 4-byte length and the bytes. */
object FfiConverterByteArray : FfiConverterRustBuffer<ByteArray> {
    /**
     * The 4-byte length is followed by exactly that many bytes, so the read leaves the buffer
     * positioned after the array.
     */
    override fun read(buf: ByteBuffer): ByteArray = ByteArray(buf.getInt()).also { buf.get(it) }

    /**
     * An exact size: 4 bytes of length plus the array, for example 14 for 10 bytes.
     */
    override fun allocationSize(value: ByteArray): ULong = 4UL + value.size.toULong()

    override fun write(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }
}

/**
 * Objects handed to the native side by handle: odd handles, so they never collide with the even
 * handles of native objects.
 */
class UniffiHandleMap<T : Any> {
    /**
     * A concurrent map and an atomic counter let several threads insert and remove at once. Each
     * insert receives a handle that no other insert has received.
     */
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(UNIFFI_HANDLEMAP_INITIAL)

    val size: Int
        get() = map.size

    fun insert(obj: T): Long {
        // getAndAdd returns the old value, so the first insert gets 1, the next 3, then 5. Handles
        // are not reused after removal.
        val handle = counter.getAndAdd(UNIFFI_HANDLEMAP_DELTA)
        map[handle] = obj
        return handle
    }

    /**
     * Inserts the same object again under a new handle, so one object can be held under several
     * handles, and each one must be removed separately. An unknown handle throws from get before
     * anything is inserted.
     */
    fun clone(handle: Long): Long = insert(get(handle))

    fun get(handle: Long): T = map[handle] ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    /**
     * Removal is one-shot: a second remove of the same handle throws InternalException.
     */
    fun remove(handle: Long): T = map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
}

/**
 * The native side calls this with the handle it was given as callbackData and with a poll code.
 */
interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(data: Long, pollResult: Byte)
}

/**
 * Holds each continuation that uniffiRustCallAsync suspends on, until the native side reports a
 * poll result for it.
 */
internal val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

internal object uniffiRustFutureContinuationCallbackImpl : UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        // Removing before resuming makes each handle usable once; a second call for the same data
        // throws InternalException. resume wakes the coroutine waiting in the poll loop with
        // pollResult.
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
    try {
        // Loops until the native side reports ready. Any other poll byte leads to another
        // suspension under a new continuation handle.
        do {
            // Each iteration inserts the continuation into the handle map and passes that handle
            // to pollFunc. The coroutine stays suspended until the callback removes and resumes
            // it.
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(rustFuture, uniffiRustFutureContinuationCallbackImpl, uniffiContinuationHandleMap.insert(continuation))
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)
        // The result is fetched only after the ready signal. completeFunc fills a status that is
        // checked with errorHandler, so a native error throws here and liftFunc runs only on
        // success.
        return liftFunc(uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) })
    } finally {
        // Runs whether the future finished, failed or was cancelled, so this function frees the
        // native future once on every path.
        freeFunc(rustFuture)
    }
}

/**
 * Called by the native side with the handle that handOverJob stored.
 */
interface UniffiForeignFutureDroppedCallback : Callback {
    fun callback(handle: Long)
}

/**
 * The out struct the native side passes to a callback call: the handle to hand back, and the
 * function to call with it.
 */
@Structure.FieldOrder("handle", "free")
open class UniffiForeignFutureDroppedCallbackStruct(
    @JvmField var handle: Long = 0,
    @JvmField var free: UniffiForeignFutureDroppedCallback? = null,
) : Structure() {
    class UniffiByValue(handle: Long = 0, free: UniffiForeignFutureDroppedCallback? = null) :
        UniffiForeignFutureDroppedCallbackStruct(handle, free), Structure.ByValue

    /**
     * Copies both fields into this struct. This is how handOverJob writes into a struct supplied
     * by its caller instead of returning a new one.
     */
    fun uniffiSetValue(other: UniffiForeignFutureDroppedCallbackStruct) {
        handle = other.handle
        free = other.free
    }
}

/**
 * What a buffer-returning callback reports. On success it carries the buffer and a default status;
 * on failure it carries an empty buffer and the failing status.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultRustBuffer(
    @JvmField var returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(returnValue: RustBuffer.ByValue = RustBuffer.ByValue(), callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()) :
        UniffiForeignFutureResultRustBuffer(returnValue, callStatus), Structure.ByValue
}

/**
 * The same shape, for callbacks that report a single byte.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureResultI8(
    @JvmField var returnValue: Byte = 0,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(returnValue: Byte = 0, callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()) :
        UniffiForeignFutureResultI8(returnValue, callStatus), Structure.ByValue
}

/**
 * Callbacks with no return value report only a status.
 */
@Structure.FieldOrder("callStatus")
open class UniffiForeignFutureResultVoid(
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()) :
        UniffiForeignFutureResultVoid(callStatus), Structure.ByValue
}

/**
 * Called by completeBuffer with the callbackData the native side supplied and the result struct.
 */
interface UniffiForeignFutureCompleteRustBuffer : Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultRustBuffer.UniffiByValue)
}

interface UniffiForeignFutureCompleteI8 : Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultI8.UniffiByValue)
}

interface UniffiForeignFutureCompleteVoid : Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureResultVoid.UniffiByValue)
}

/** The jobs of the callback-interface calls in flight, by the handle the native side holds. */
internal val uniffiForeignFutureHandleMap = UniffiHandleMap<Job>()

/**
 * Cancels the job only if it is still running. A handle that was already removed throws
 * InternalException from remove.
 */
internal object uniffiForeignFutureDroppedCallbackImpl : UniffiForeignFutureDroppedCallback {
    override fun callback(handle: Long) {
        val job = uniffiForeignFutureHandleMap.remove(handle)
        if (!job.isCompleted) job.cancel()
    }
}

/**
 * Runs a suspend callback-interface call for the native side and reports how it ended.
 */
internal fun <T> uniffiTraitInterfaceCallAsync(
    makeCall: suspend () -> T,
    handleSuccess: (T) -> Unit,
    handleError: (UniffiRustCallStatus.ByValue) -> Unit,
): Job = GlobalScope.launch {
    // Launched in GlobalScope, so the job is bound to no caller's lifetime. The returned Job is
    // what uniffiForeignFutureDroppedCallbackImpl cancels.
    try {
        handleSuccess(makeCall())
    } catch (e: kotlin.Exception) {
        handleError(UniffiRustCallStatus.create(UNIFFI_CALL_UNEXPECTED_ERROR, FfiConverterString.lower(e.toString())))
    }
}

/** Hands the native side the job a callback runs, so that it can drop it once it has the result. */
internal fun handOverJob(job: kotlinx.coroutines.Job, out: UniffiForeignFutureDroppedCallbackStruct) =
    out.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandleMap.insert(job), uniffiForeignFutureDroppedCallbackImpl))

/**
 * Runs call and reports to complete with data. On success it sends a default status, whose code 0
 * means success; on failure it sends the failing status. handOverJob runs as soon as launch
 * returns the job.
 */
internal fun completeVoid(complete: UniffiForeignFutureCompleteVoid, data: Long, out: UniffiForeignFutureDroppedCallbackStruct, call: suspend () -> Unit) =
    handOverJob(
        uniffiTraitInterfaceCallAsync(
            call,
            { complete.callback(data, UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())) },
            { complete.callback(data, UniffiForeignFutureResultVoid.UniffiByValue(it)) },
        ),
        out,
    )

/**
 * Like completeVoid, but the success path passes the returned buffer, and the failure path sends
 * an empty RustBuffer with the status.
 */
internal fun completeBuffer(complete: UniffiForeignFutureCompleteRustBuffer, data: Long, out: UniffiForeignFutureDroppedCallbackStruct, call: suspend () -> RustBuffer.ByValue) =
    handOverJob(
        uniffiTraitInterfaceCallAsync(
            call,
            { complete.callback(data, UniffiForeignFutureResultRustBuffer.UniffiByValue(it, UniffiRustCallStatus.ByValue())) },
            { complete.callback(data, UniffiForeignFutureResultRustBuffer.UniffiByValue(RustBuffer.ByValue(), it)) },
        ),
        out,
    )

/**
 * Frees native objects when their Kotlin wrapper is destroyed or collected.
 */
interface UniffiCleaner {
    // Returned by register. Calling clean runs the task at once instead of waiting for value to be
    // collected.
    interface Cleanable {
        fun clean()
    }

    // cleanUpTask must not hold a reference to value. Otherwise value never becomes unreachable,
    // and the task only runs on an explicit clean.
    fun register(value: Any, cleanUpTask: Runnable): Cleanable

    companion object {
        fun create(): UniffiCleaner = object : UniffiCleaner {
            // One java.lang.ref.Cleaner, which runs its tasks on its own thread, shared by every
            // registration made through this instance.
            private val cleaner = java.lang.ref.Cleaner.create()

            override fun register(value: Any, cleanUpTask: Runnable): Cleanable {
                // The library's Cleanable runs its action at most once, whether clean is called
                // first or value is collected first.
                val cleanable = cleaner.register(value, cleanUpTask)
                return object : Cleanable {
                    override fun clean() = cleanable.clean()
                }
            }
        }
    }
}

/**
 * The zenronix_uniffi library, bound through JNA direct mapping.
 */
object UniffiLib {
    /**
     * Initialised before the init block, since Kotlin runs property initialisers and init blocks
     * in textual order.
     */
    val CLEANER: UniffiCleaner = UniffiCleaner.create()

    init {
        // Binds every external fun of this object to the named library. This must happen before
        // any external call below, including the version check.
        Native.register(UniffiLib::class.java, findLibraryName("zenronix_uniffi"))
        // The contract version must equal 30, or the object fails to initialise and its native
        // functions are not used.
        if (ffi_zenronix_uniffi_uniffi_contract_version() != 30) {
            throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
        }
        // Runs the core package's initialisation before the callback interfaces are registered.
        com.zenronix.core.uniffiEnsureInitialized()
        // Registers each callback interface against this object during its one-time
        // initialisation, before any external method can be reached through UniffiLib.
        uniffiCallbackInterfaceServerCommunicationConfigRepository.register(this)
        uniffiCallbackInterfaceServerCommunicationConfigPlatformApi.register(this)
        uniffiCallbackInterfaceDeviceAuthKeyStore.register(this)
        uniffiCallbackInterfaceFolderRepository.register(this)
        uniffiCallbackInterfacePolicyRepository.register(this)
        uniffiCallbackInterfaceSendRepository.register(this)
        uniffiCallbackInterfaceOrganizationSharedKeyRepository.register(this)
        uniffiCallbackInterfaceLocalUserDataKeyStateRepository.register(this)
        uniffiCallbackInterfaceCipherRepository.register(this)
        uniffiCallbackInterfaceProfileOrganizationRepository.register(this)
        uniffiCallbackInterfaceOnePasswordTwoFactorPrompt.register(this)
        uniffiCallbackInterfaceFido2CredentialStore.register(this)
        uniffiCallbackInterfaceFido2UserInterface.register(this)
    }

    /**
     * Read once in init, to check compatibility.
     */
    external fun ffi_zenronix_uniffi_uniffi_contract_version(): Int

    /**
     * Reached through RustBuffer.alloc and RustBuffer.free, which wrap these two in a checked
     * call.
     */
    external fun ffi_zenronix_uniffi_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun ffi_zenronix_uniffi_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)

    /**
     * Poll, complete and free for futures that yield a buffer. Each call of uniffiRustCallAsync
     * must use them in that order, passing uniffiRustFutureContinuationCallbackImpl and a
     * continuation handle to poll.
     */
    external fun ffi_zenronix_uniffi_rust_future_poll_rust_buffer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)

    external fun ffi_zenronix_uniffi_rust_future_complete_rust_buffer(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun ffi_zenronix_uniffi_rust_future_free_rust_buffer(handle: Long)

    /**
     * The same trio for futures that yield nothing; complete only fills the status.
     */
    external fun ffi_zenronix_uniffi_rust_future_poll_void(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)

    external fun ffi_zenronix_uniffi_rust_future_complete_void(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun ffi_zenronix_uniffi_rust_future_free_void(handle: Long)

    /**
     * The same trio for futures that yield a single byte.
     */
    external fun ffi_zenronix_uniffi_rust_future_poll_i8(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)

    external fun ffi_zenronix_uniffi_rust_future_complete_i8(handle: Long, uniffi_out_err: UniffiRustCallStatus): Byte

    external fun ffi_zenronix_uniffi_rust_future_free_i8(handle: Long)

    /**
     * Takes tokenProvider as a Long handle rather than as an object.
     */
    external fun uniffi_zenronix_uniffi_fn_constructor_client_new(tokenProvider: Long, uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * Each native object type here comes with a clone and free pair that takes its handle and a
     * status.
     */
    external fun uniffi_zenronix_uniffi_fn_clone_client(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_client(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_method_client_echo(handle: Long, msg: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Takes no status argument and returns a Long. Only the calls carrying uniffi_out_err report
     * errors through a status at the moment of the call.
     */
    external fun uniffi_zenronix_uniffi_fn_method_client_http_get(handle: Long, url: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_client_generators(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_method_client_user_crypto_management(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_method_client_policies(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_clone_policiesclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_policiesclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    /**
     * Takes policyType as the buffer type declared in com.zenronix.policies, while the two lists
     * use this package's RustBuffer.
     */
    external fun uniffi_zenronix_uniffi_fn_method_policiesclient_filter_by_type(
        handle: Long,
        policies: RustBuffer.ByValue,
        policyJoins: RustBuffer.ByValue,
        policyType: com.zenronix.policies.RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_client_ssh(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_clone_sshclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_sshclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    /**
     * Takes a buffer typed from com.zenronix.ssh and returns one typed from com.zenronix.vault.
     */
    external fun uniffi_zenronix_uniffi_fn_method_sshclient_generate_ssh_key(
        handle: Long,
        algorithm: com.zenronix.ssh.RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): com.zenronix.vault.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_sshclient_import_ssh_key(
        handle: Long,
        pem: RustBuffer.ByValue,
        passphrase: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): com.zenronix.vault.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_client_collections(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_clone_collectionsclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_collectionsclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_clone_collectionviewtree(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_collectionviewtree(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_clone_collectionviewnodeitem(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_collectionviewnodeitem(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    /**
     * Single records travel in com.zenronix.collections buffers, while lists use this package's
     * RustBuffer.
     */
    external fun uniffi_zenronix_uniffi_fn_method_collectionsclient_decrypt(handle: Long, collection: com.zenronix.collections.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.zenronix.collections.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_collectionsclient_decrypt_list(handle: Long, collections: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_collectionsclient_decrypt_list_with_failures(handle: Long, collections: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.zenronix.collections.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_collectionsclient_encrypt(handle: Long, view: com.zenronix.collections.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.zenronix.collections.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_collectionsclient_encrypt_list(handle: Long, views: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Returns a Long handle for a tree, which has its own clone and free functions above.
     */
    external fun uniffi_zenronix_uniffi_fn_method_collectionsclient_get_collection_tree(handle: Long, views: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_method_collectionviewtree_get_root_items(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_collectionviewtree_get_flat_items(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_collectionviewtree_get_item_for_view(handle: Long, view: com.zenronix.collections.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_collectionviewnodeitem_get_item(handle: Long, uniffi_out_err: UniffiRustCallStatus): com.zenronix.collections.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_collectionviewnodeitem_get_children(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_collectionviewnodeitem_get_parent(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_collectionviewnodeitem_get_ancestors(handle: Long, uniffi_out_err: UniffiRustCallStatus): com.zenronix.collections.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_clone_generatorclients(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_generatorclients(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    /**
     * Carries no status argument, unlike password and passphrase below.
     */
    external fun uniffi_zenronix_uniffi_fn_method_generatorclients_username(handle: Long, request: com.zenronix.generators.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_generatorclients_password_rules(
        handle: Long,
        site: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): com.zenronix.generators.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_generatorclients_password(
        handle: Long,
        request: com.zenronix.generators.RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_generatorclients_passphrase(
        handle: Long,
        request: com.zenronix.generators.RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_client_crypto(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_clone_cryptoclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_cryptoclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    /**
     * These crypto methods take no status argument and return a Long, unlike the buffer-returning
     * ones further down.
     */
    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_initialize_user_crypto(handle: Long, request: com.zenronix.core.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_initialize_org_crypto(handle: Long, request: com.zenronix.core.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_reinit_user_crypto(handle: Long, request: com.zenronix.core.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_get_user_encryption_key(handle: Long): Long

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_get_key_id_for_symmetric_key(handle: Long, key: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.zenronix.core.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_get_upgraded_user_key(handle: Long, token: com.zenronix.core.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_make_update_password(handle: Long, password: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_make_update_kdf(handle: Long, password: RustBuffer.ByValue, kdf: com.zenronix.crypto.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_derive_pin_key(handle: Long, pin: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_derive_pin_user_key(handle: Long, encryptedPin: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_enroll_pin(handle: Long, pin: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.zenronix.core.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_enroll_pin_with_encrypted_pin(handle: Long, encryptedPin: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.zenronix.core.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_enroll_admin_password_reset(handle: Long, publicKey: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_derive_key_connector(handle: Long, request: com.zenronix.core.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_make_prf_user_key_set(handle: Long, prf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.zenronix.crypto.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_symmetric_encrypt_string(handle: Long, plainText: RustBuffer.ByValue, key: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_symmetric_decrypt_string(handle: Long, encString: RustBuffer.ByValue, key: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_cryptoclient_unwrap_symmetric_key(handle: Long, wrappedKey: RustBuffer.ByValue, key: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_client_auth(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_clone_authclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_authclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_method_authclient_approve_auth_request(handle: Long, publicKey: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_authclient_hash_password(handle: Long, password: RustBuffer.ByValue, email: RustBuffer.ByValue, kdf: com.zenronix.crypto.RustBuffer.ByValue, purpose: com.zenronix.crypto.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_authclient_login(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_method_authclient_registration(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_method_authclient_make_key_connector_keys(handle: Long, uniffi_out_err: UniffiRustCallStatus): com.zenronix.core.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_authclient_make_register_keys(handle: Long, password: RustBuffer.ByValue, email: RustBuffer.ByValue, kdf: com.zenronix.crypto.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.zenronix.core.RustBuffer.ByValue

    /**
     * rememberDevice is a Byte, the form that FfiConverterBoolean lowers a Boolean to.
     */
    external fun uniffi_zenronix_uniffi_fn_method_authclient_make_register_tde_keys(handle: Long, email: RustBuffer.ByValue, orgPublicKey: RustBuffer.ByValue, rememberDevice: Byte): Long

    external fun uniffi_zenronix_uniffi_fn_method_authclient_new_auth_request(handle: Long, email: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.zenronix.core.RustBuffer.ByValue

    /**
     * Returns a Byte, and satisfies_policy takes a score Byte as its own argument.
     */
    external fun uniffi_zenronix_uniffi_fn_method_authclient_password_strength(handle: Long, password: RustBuffer.ByValue, email: RustBuffer.ByValue, additionalInputs: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte

    external fun uniffi_zenronix_uniffi_fn_method_authclient_satisfies_policy(handle: Long, password: RustBuffer.ByValue, score: Byte, policy: com.zenronix.core.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte

    external fun uniffi_zenronix_uniffi_fn_method_authclient_trust_device(handle: Long, uniffi_out_err: UniffiRustCallStatus): com.zenronix.crypto.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_authclient_validate_password(handle: Long, password: RustBuffer.ByValue, hash: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_authclient_validate_password_user_key(handle: Long, password: RustBuffer.ByValue, userKey: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_authclient_validate_pin(handle: Long, pin: RustBuffer.ByValue, userKey: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_authclient_validate_pin_protected_user_key_envelope(handle: Long, envelope: RustBuffer.ByValue, pin: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte

    external fun uniffi_zenronix_uniffi_fn_clone_loginclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_loginclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_method_loginclient_get_password_prelogin(handle: Long, email: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_loginclient_login_via_password(handle: Long, request: com.zenronix.auth.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_clone_registrationclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_registrationclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_method_registrationclient_post_keys_for_user_password_registration(handle: Long, request: com.zenronix.auth.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_registrationclient_post_keys_for_jit_password_registration(handle: Long, request: com.zenronix.auth.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_registrationclient_post_keys_for_tde_registration(handle: Long, request: com.zenronix.auth.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_registrationclient_post_keys_for_key_connector_registration(handle: Long, keyConnectorUrl: RustBuffer.ByValue, orgIdentifier: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_client_vault(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_clone_vaultclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_vaultclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_method_vaultclient_folders(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_clone_foldersclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_foldersclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_method_foldersclient_encrypt(handle: Long, view: com.zenronix.vault.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.zenronix.vault.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_foldersclient_decrypt(handle: Long, folder: com.zenronix.vault.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.zenronix.vault.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_foldersclient_decrypt_list(handle: Long, folders: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_foldersclient_create(handle: Long, request: com.zenronix.vault.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_foldersclient_edit(handle: Long, id: com.zenronix.core.RustBuffer.ByValue, request: com.zenronix.vault.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_foldersclient_get(handle: Long, id: com.zenronix.core.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_foldersclient_list(handle: Long): Long

    external fun uniffi_zenronix_uniffi_fn_method_vaultclient_password_history(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_clone_passwordhistoryclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_passwordhistoryclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_method_passwordhistoryclient_encrypt(handle: Long, view: com.zenronix.vault.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.zenronix.vault.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_passwordhistoryclient_decrypt_list(handle: Long, list: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_client_sends(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_clone_sendclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_sendclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_method_sendclient_encrypt(handle: Long, view: com.zenronix.send.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.zenronix.send.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_sendclient_decrypt(handle: Long, send: com.zenronix.send.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): com.zenronix.send.RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_sendclient_decrypt_list(handle: Long, sends: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_sendclient_encrypt_buffer(handle: Long, send: com.zenronix.send.RustBuffer.ByValue, buffer: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_sendclient_decrypt_buffer(handle: Long, send: com.zenronix.send.RustBuffer.ByValue, buffer: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * encrypt_file and decrypt_file return nothing, so their only outcome is the status.
     */
    external fun uniffi_zenronix_uniffi_fn_method_sendclient_encrypt_file(handle: Long, send: com.zenronix.send.RustBuffer.ByValue, inputPath: RustBuffer.ByValue, outputPath: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_method_sendclient_decrypt_file(handle: Long, send: com.zenronix.send.RustBuffer.ByValue, inputPath: RustBuffer.ByValue, outputPath: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)

    /**
     * Each init_callback_vtable function receives a vtable struct by value. The register calls in
     * init happen only after the contract check.
     */
    external fun uniffi_zenronix_uniffi_fn_init_callback_vtable_servercommunicationconfigrepository(vtable: UniffiVTableCallbackInterfaceServerCommunicationConfigRepository.UniffiByValue)

    external fun uniffi_zenronix_uniffi_fn_init_callback_vtable_servercommunicationconfigplatformapi(vtable: UniffiVTableCallbackInterfaceServerCommunicationConfigPlatformApi.UniffiByValue)

    external fun uniffi_zenronix_uniffi_fn_method_client_platform(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_clone_platformclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_platformclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    /**
     * Receives repository and platformApi as Long handles.
     */
    external fun uniffi_zenronix_uniffi_fn_method_platformclient_server_communication_config(handle: Long, repository: Long, platformApi: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_clone_servercommunicationconfigclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_servercommunicationconfigclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_needs_bootstrap(handle: Long, hostname: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_acquire_cookie(handle: Long, hostname: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_cookies(handle: Long, hostname: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_get_cookies(handle: Long, hostname: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_get_config(handle: Long, hostname: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_set_communication_type(handle: Long, hostname: RustBuffer.ByValue, request: com.zenronix.servercommunicationconfig.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_servercommunicationconfigclient_set_communication_type_v2(handle: Long, request: com.zenronix.servercommunicationconfig.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_init_callback_vtable_deviceauthkeystore(vtable: UniffiVTableCallbackInterfaceDeviceAuthKeyStore.UniffiByValue)

    external fun uniffi_zenronix_uniffi_fn_method_platformclient_fido2(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_clone_clientfido2(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_clientfido2(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    /**
     * Callback objects such as store, userInterface and credentialStore are passed as Long
     * handles.
     */
    external fun uniffi_zenronix_uniffi_fn_method_clientfido2_device_auth_key_authenticator(handle: Long, store: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_method_clientfido2_authenticator(handle: Long, userInterface: Long, credentialStore: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_method_clientfido2_client(handle: Long, userInterface: Long, credentialStore: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_method_clientfido2_get_fido2_autofill_credentials(handle: Long, cipherView: com.zenronix.vault.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_free_clientfido2authenticator(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_free_clientfido2client(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_clone_clientdeviceauthkeyauthenticator(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_clientdeviceauthkeyauthenticator(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_method_clientdeviceauthkeyauthenticator_create_device_auth_key(handle: Long, email: RustBuffer.ByValue, id: RustBuffer.ByValue, name: RustBuffer.ByValue, secret: com.zenronix.core.RustBuffer.ByValue, kdf: com.zenronix.crypto.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_clientdeviceauthkeyauthenticator_assert_device_auth_key(handle: Long, request: com.zenronix.fido.RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_clientdeviceauthkeyauthenticator_unregister_device_auth_key(handle: Long, id: RustBuffer.ByValue, secret: com.zenronix.core.RustBuffer.ByValue, kdf: com.zenronix.crypto.RustBuffer.ByValue): Long

    /**
     * Returns a Byte, like the other byte-valued results in this object.
     */
    external fun uniffi_zenronix_uniffi_fn_method_client_gov_mode(handle: Long, uniffi_out_err: UniffiRustCallStatus): Byte

    /**
     * These client types have a free function but no clone function in this object.
     */
    external fun uniffi_zenronix_uniffi_fn_free_importerclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_free_exporterclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_free_sdkrandomnumberclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_free_sendsynchandlerclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_free_statebridgeclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_free_cryptosynchandlerclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_method_client_importers(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_method_client_exporters(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_method_client_random(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_method_client_send_sync_handler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_method_client_km_state_bridge(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_method_client_crypto_sync_handler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_method_platformclient_load_flags(handle: Long, flags: RustBuffer.ByValue): Long

    external fun uniffi_zenronix_uniffi_fn_method_platformclient_fingerprint(handle: Long, request: com.zenronix.core.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_method_platformclient_user_fingerprint(handle: Long, material: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun uniffi_zenronix_uniffi_fn_init_callback_vtable_folderrepository(vtable: UniffiVTableCallbackInterfaceFolderRepository.UniffiByValue)

    external fun uniffi_zenronix_uniffi_fn_method_platformclient_state(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_clone_stateclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_zenronix_uniffi_fn_free_stateclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    /**
     * Returns nothing, so success or failure shows only in the status.
     */
    external fun uniffi_zenronix_uniffi_fn_method_stateclient_register_client_managed_repositories(handle: Long, repositories: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)

    external fun uniffi_zenronix_uniffi_fn_init_callback_vtable_policyrepository(vtable: UniffiVTableCallbackInterfacePolicyRepository.UniffiByValue)

    external fun uniffi_zenronix_uniffi_fn_init_callback_vtable_sendrepository(vtable: UniffiVTableCallbackInterfaceSendRepository.UniffiByValue)

    external fun uniffi_zenronix_uniffi_fn_init_callback_vtable_organizationsharedkeyrepository(vtable: UniffiVTableCallbackInterfaceOrganizationSharedKeyRepository.UniffiByValue)

    external fun uniffi_zenronix_uniffi_fn_init_callback_vtable_localuserdatakeystaterepository(vtable: UniffiVTableCallbackInterfaceLocalUserDataKeyStateRepository.UniffiByValue)

    external fun uniffi_zenronix_uniffi_fn_init_callback_vtable_cipherrepository(vtable: UniffiVTableCallbackInterfaceCipherRepository.UniffiByValue)

    external fun uniffi_zenronix_uniffi_fn_init_callback_vtable_profileorganizationrepository(vtable: UniffiVTableCallbackInterfaceProfileOrganizationRepository.UniffiByValue)

    external fun uniffi_zenronix_uniffi_fn_init_callback_vtable_onepasswordtwofactorprompt(vtable: UniffiVTableCallbackInterfaceOnePasswordTwoFactorPrompt.UniffiByValue)

    external fun uniffi_zenronix_uniffi_fn_init_callback_vtable_fido2credentialstore(vtable: UniffiVTableCallbackInterfaceFido2CredentialStore.UniffiByValue)
    /**
     * The vtable registration for the interface registered last in init.
     */
    external fun uniffi_zenronix_uniffi_fn_init_callback_vtable_fido2userinterface(vtable: UniffiVTableCallbackInterfaceFido2UserInterface.UniffiByValue)
}
