/*
 * Defines the error raised by cipher risk checks; its single kind, Reqwest, carries only a
 * message.
 */
package com.zenronix.vault

sealed class CipherRiskException(message: String): Exception(message) {
        // Each variant is a nested class
        // Flat enums carries a string error message, so no special implementation is necessary.
        class Reqwest(message: String) : CipherRiskException(message)
    

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CipherRiskException> {
        /**
         * Turns a failed Rust call's error buffer into this exception via
         * FfiConverterTypeCipherRiskError.
         */
        override fun lift(error_buf: RustBuffer.ByValue): CipherRiskException = FfiConverterTypeCipherRiskError.INSTANCE.lift(error_buf)
    }
}
