/*
 * The errors of this package that the SDK's external error handlers lift. No converter fixes
 * their variants, so each has one, Generic: the native error buffer holds the variant number (1)
 * and the message.
 */
package com.zenronix.state

import com.zenronix.core.oneVariantErrorMessage

/** The message of a one-variant error buffer; the buffer is freed. */
internal fun genericErrorMessage(error_buf: RustBuffer.ByValue): String = oneVariantErrorMessage(error_buf.asByteBuffer()!!) { RustBuffer.free(error_buf) }

sealed class StateRegistryException(message: String) : Exception(message) {
    class Generic(message: String) : StateRegistryException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): StateRegistryException = Generic(genericErrorMessage(error_buf))
    }
}
