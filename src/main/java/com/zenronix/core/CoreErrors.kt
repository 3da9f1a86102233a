/*
 * The errors of this package that the SDK's external error handlers lift. No converter fixes
 * their variants, so each has one, Generic: the native error buffer holds the variant number (1)
 * and the message.
 */
package com.zenronix.core

import java.nio.ByteBuffer

/** The message of a one-variant error buffer of any binding package (variant 1, then the message); the buffer is freed. */
fun oneVariantErrorMessage(bytes: ByteBuffer, free: () -> Unit): String =
    try {
        if (bytes.getInt() != 1) throw RuntimeException("invalid error enum value, something is very wrong!!")
        FfiConverterString.read(bytes)
    } finally {
        free()
    }

/** The message of a one-variant error buffer; the buffer is freed. */
internal fun genericErrorMessage(error_buf: RustBuffer.ByValue): String = oneVariantErrorMessage(error_buf.asByteBuffer()!!) { RustBuffer.Companion.`free$sdk_release`(error_buf) }

sealed class CryptoClientException(message: String) : Exception(message) {
    class Generic(message: String) : CryptoClientException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): CryptoClientException = Generic(genericErrorMessage(error_buf))
    }
}

sealed class DeriveKeyConnectorException(message: String) : Exception(message) {
    class Generic(message: String) : DeriveKeyConnectorException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): DeriveKeyConnectorException = Generic(genericErrorMessage(error_buf))
    }
}

sealed class ReinitUserCryptoException(message: String) : Exception(message) {
    class Generic(message: String) : ReinitUserCryptoException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): ReinitUserCryptoException = Generic(genericErrorMessage(error_buf))
    }
}

sealed class TrustDeviceException(message: String) : Exception(message) {
    class Generic(message: String) : TrustDeviceException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): TrustDeviceException = Generic(genericErrorMessage(error_buf))
    }
}
