/*
 * The servercommunicationconfig package's binding runtime over the zenronix_uniffi library: native buffers, the
 * call status, the buffer natives, and the converters its records are carried with.
 */
package com.zenronix.servercommunicationconfig

import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.Structure
import com.zenronix.core.fillNativeBuffer
import com.zenronix.core.findLibraryName
import com.zenronix.core.readNativeBuffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A byte buffer owned by the native library.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    class ByReference : RustBuffer(), Structure.ByReference

    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }

    companion object {
        internal fun alloc(size: ULong = 0UL): ByValue =
            uniffiRustCall { status -> UniffiLib.ffi_zenronix_servercommunicationconfig_rustbuffer_alloc(size.toLong(), status) }.also {
                if (it.data == null) throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
            }

        internal fun create(capacity: Long, len: Long, data: Pointer?): ByValue = ByValue().also {
            it.capacity = capacity
            it.len = len
            it.data = data
        }

        internal fun free(buf: ByValue) = uniffiRustCall { status -> UniffiLib.ffi_zenronix_servercommunicationconfig_rustbuffer_free(buf, status) }
    }
}

/**
 * The status a native call fills in; the buffer functions only ever succeed or panic.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()
}

internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    return callback(status).also {
        if (status.code != 0.toByte()) throw IllegalStateException("RustBuffer call failed with status ${status.code}")
    }
}

/**
 * Converts a Kotlin value to and from its native form.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue = RustBuffer.alloc(allocationSize(value)).let {
        fillNativeBuffer(it, it.data!!, it.capacity, { buf -> RustBuffer.free(buf) }) { bytes -> write(value, bytes) }
    }

    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType = readNativeBuffer(rbuf.asByteBuffer()!!, { RustBuffer.free(rbuf) }) { read(it) }

    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)
}

interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)

    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

/**
 * The zenronix_uniffi library's buffer functions for this package, bound through JNA direct mapping.
 */
object UniffiLib {
    init {
        Native.register(UniffiLib::class.java, findLibraryName("zenronix_servercommunicationconfig"))
    }

    external fun ffi_zenronix_servercommunicationconfig_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    external fun ffi_zenronix_servercommunicationconfig_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
}
