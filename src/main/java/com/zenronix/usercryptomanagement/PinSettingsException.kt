/*
 * Defines the errors that PIN settings calls can raise and lifts them from the native error
 * buffer. The companion ErrorHandler passes error_buf to FfiConverterTypePinSettingsError. That
 * converter turns an i32 variant number into Crypto or NotUnlocked and takes the message from the
 * length-prefixed string that follows.
 */
package com.zenronix.usercryptomanagement

import java.nio.ByteBuffer

/**
 * Errors of setting the PIN.
 */
sealed class PinSettingsException(message: String) : kotlin.Exception(message) {
    class Crypto(message: String) : PinSettingsException(message)

    class NotUnlocked(message: String) : PinSettingsException(message)

    /**
     * Through this companion, the class name PinSettingsException can serve as the error handler
     * for native calls.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<PinSettingsException> {
        override fun lift(error_buf: RustBuffer.ByValue): PinSettingsException = FfiConverterTypePinSettingsError.lift(error_buf)
    }
}

/** PinSettingsException as an i32 variant number (1-based) and its message. */
object FfiConverterTypePinSettingsError : FfiConverterRustBuffer<PinSettingsException> {
    /**
     * A value of 1 gives Crypto and 2 gives NotUnlocked. Any other value throws a
     * RuntimeException.
     */
    override fun read(buf: ByteBuffer): PinSettingsException = when (buf.getInt()) {
        1 -> PinSettingsException.Crypto(FfiConverterString.read(buf))
        2 -> PinSettingsException.NotUnlocked(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    /**
     * Four bytes, for the variant number only, in line with write.
     */
    override fun allocationSize(value: PinSettingsException): ULong = 4UL

    override fun write(value: PinSettingsException, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is PinSettingsException.Crypto -> 1
                is PinSettingsException.NotUnlocked -> 2
            },
        )
    }
}
