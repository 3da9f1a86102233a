/*
 * The error the sdk's own clients raise when a native call fails: a flat error whose variant
 * carries the native side's message. Its companion handler lifts the returned error buffer
 * through FfiConverterTypeZenronixError.
 */
package com.zenronix.sdk

import java.nio.ByteBuffer

sealed class ZenronixException(message: String) : Exception(message) {
    class Generic(message: String) : ZenronixException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ZenronixException> {
        override fun lift(error_buf: RustBuffer.ByValue): ZenronixException = FfiConverterTypeZenronixError.lift(error_buf)
    }
}

/**
 * Reads a 4-byte variant number (1 is Generic) followed by the message; writes the number only.
 */
object FfiConverterTypeZenronixError : FfiConverterRustBuffer<ZenronixException> {
    override fun read(buf: ByteBuffer): ZenronixException = when (buf.getInt()) {
        1 -> ZenronixException.Generic(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    override fun allocationSize(value: ZenronixException): ULong = 4UL

    override fun write(value: ZenronixException, buf: ByteBuffer) {
        when (value) {
            is ZenronixException.Generic -> buf.putInt(1)
        }
    }
}
