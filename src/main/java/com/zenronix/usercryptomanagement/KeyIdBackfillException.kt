/*
 * Defines the errors that backfilling the user key id can raise and lifts them from the native
 * error buffer. The companion ErrorHandler passes error_buf to FfiConverterTypeKeyIdBackfillError.
 * That converter maps an i32 variant number to Crypto or NotUnlocked and reads a length-prefixed
 * message after it.
 */
package com.zenronix.usercryptomanagement

import java.nio.ByteBuffer

/**
 * Errors of backfilling the user key id.
 */
sealed class KeyIdBackfillException(message: String) : kotlin.Exception(message) {
    class Crypto(message: String) : KeyIdBackfillException(message)

    class NotUnlocked(message: String) : KeyIdBackfillException(message)

    /**
     * Being the companion, this handler is what the class name KeyIdBackfillException refers to
     * when it is passed as an error handler.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<KeyIdBackfillException> {
        override fun lift(error_buf: RustBuffer.ByValue): KeyIdBackfillException = FfiConverterTypeKeyIdBackfillError.lift(error_buf)
    }
}

/** KeyIdBackfillException as an i32 variant number (1-based) and its message. */
object FfiConverterTypeKeyIdBackfillError : FfiConverterRustBuffer<KeyIdBackfillException> {
    /**
     * A value of 1 gives Crypto and 2 gives NotUnlocked. Any other number throws a
     * RuntimeException and reads nothing further.
     */
    override fun read(buf: ByteBuffer): KeyIdBackfillException = when (buf.getInt()) {
        1 -> KeyIdBackfillException.Crypto(FfiConverterString.read(buf))
        2 -> KeyIdBackfillException.NotUnlocked(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    /**
     * Sized for the variant number alone, because write emits only the number and not the message.
     */
    override fun allocationSize(value: KeyIdBackfillException): ULong = 4UL

    override fun write(value: KeyIdBackfillException, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is KeyIdBackfillException.Crypto -> 1
                is KeyIdBackfillException.NotUnlocked -> 2
            },
        )
    }
}
