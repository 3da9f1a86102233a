/*
 * The state package's binding runtime over the zenronix_uniffi library: the native buffer its
 * error arrives in, the call status, and the native that frees the buffer.
 */
package com.zenronix.state

import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.Structure
import com.zenronix.core.findLibraryName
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

    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }

    companion object {
        internal fun free(buf: ByValue) = uniffiRustCall { status -> UniffiLib.ffi_zenronix_state_rustbuffer_free(buf, status) }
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
 * The zenronix_uniffi library's buffer function for this package, bound through JNA direct mapping.
 */
object UniffiLib {
    init {
        Native.register(UniffiLib::class.java, findLibraryName("zenronix_state"))
    }

    external fun ffi_zenronix_state_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
}
