/*
 * The errors of this package that the SDK's external error handlers lift. No converter fixes
 * their variants, so each has one, Generic: the native error buffer holds the variant number (1)
 * and the message.
 */
package com.zenronix.fido

import com.zenronix.core.oneVariantErrorMessage

/** The message of a one-variant error buffer; the buffer is freed. */
internal fun genericErrorMessage(error_buf: RustBuffer.ByValue): String = oneVariantErrorMessage(error_buf.asByteBuffer()!!) { RustBuffer.free(error_buf) }

sealed class CredentialsForAutofillException(message: String) : Exception(message) {
    class Generic(message: String) : CredentialsForAutofillException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): CredentialsForAutofillException = Generic(genericErrorMessage(error_buf))
    }
}

sealed class DeviceAuthKeyException(message: String) : Exception(message) {
    class Generic(message: String) : DeviceAuthKeyException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): DeviceAuthKeyException = Generic(genericErrorMessage(error_buf))
    }
}

sealed class SilentlyDiscoverCredentialsException(message: String) : Exception(message) {
    class Generic(message: String) : SilentlyDiscoverCredentialsException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): SilentlyDiscoverCredentialsException = Generic(genericErrorMessage(error_buf))
    }
}
