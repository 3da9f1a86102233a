/*
 * The errors of this package that the SDK's external error handlers lift. No converter fixes
 * their variants, so each has one, Generic: the native error buffer holds the variant number (1)
 * and the message.
 */
package com.zenronix.generators

import com.zenronix.core.oneVariantErrorMessage

/** The message of a one-variant error buffer; the buffer is freed. */
internal fun genericErrorMessage(error_buf: RustBuffer.ByValue): String = oneVariantErrorMessage(error_buf.asByteBuffer()!!) { RustBuffer.free(error_buf) }

sealed class PassphraseException(message: String) : Exception(message) {
    class Generic(message: String) : PassphraseException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): PassphraseException = Generic(genericErrorMessage(error_buf))
    }
}

sealed class PasswordException(message: String) : Exception(message) {
    class Generic(message: String) : PasswordException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): PasswordException = Generic(genericErrorMessage(error_buf))
    }
}

sealed class PasswordRulesException(message: String) : Exception(message) {
    class Generic(message: String) : PasswordRulesException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): PasswordRulesException = Generic(genericErrorMessage(error_buf))
    }
}
