/*
 * Defines the two errors a KDF change can raise and lifts them from a native error buffer. When a
 * native call reports an error status, the companion ErrorHandler passes error_buf to
 * FfiConverterTypeChangeKdfError. That converter reads an i32 variant number followed by a
 * length-prefixed UTF-8 message.
 */
package com.zenronix.usercryptomanagement

import java.nio.ByteBuffer

/**
 * Errors of changing the KDF.
 */
sealed class ChangeKdfException(message: String) : kotlin.Exception(message) {
    class Crypto(message: String) : ChangeKdfException(message)

    class MissingField(message: String) : ChangeKdfException(message)

    /**
     * Because the handler is the companion, the class name ChangeKdfException itself can be passed
     * wherever an error handler is expected.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ChangeKdfException> {
        override fun lift(error_buf: RustBuffer.ByValue): ChangeKdfException = FfiConverterTypeChangeKdfError.lift(error_buf)
    }
}

/** ChangeKdfException as an i32 variant number (1-based) and its message. */
object FfiConverterTypeChangeKdfError : FfiConverterRustBuffer<ChangeKdfException> {
    /**
     * A value of 1 gives Crypto and 2 gives MissingField. Any other number, such as 0 or 3, throws
     * a RuntimeException before any message bytes are read.
     */
    override fun read(buf: ByteBuffer): ChangeKdfException = when (buf.getInt()) {
        1 -> ChangeKdfException.Crypto(FfiConverterString.read(buf))
        2 -> ChangeKdfException.MissingField(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    /**
     * Counts only the 4-byte variant number, which matches write: write puts no message into the
     * buffer.
     */
    override fun allocationSize(value: ChangeKdfException): ULong = 4UL

    override fun write(value: ChangeKdfException, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is ChangeKdfException.Crypto -> 1
                is ChangeKdfException.MissingField -> 2
            },
        )
    }
}
