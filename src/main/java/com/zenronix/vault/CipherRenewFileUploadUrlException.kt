/*
 * Defines the error raised when renewing a cipher's file upload URL fails, with one subclass per
 * error kind, each holding only a message.
 */
package com.zenronix.vault

sealed class CipherRenewFileUploadUrlException(message: String): Exception(message) {
        // Each variant is a nested class
        // Flat enums carries a string error message, so no special implementation is necessary.
        class Api(message: String) : CipherRenewFileUploadUrlException(message)
        class MissingField(message: String) : CipherRenewFileUploadUrlException(message)
    

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CipherRenewFileUploadUrlException> {
        /**
         * Rebuilds the matching subclass from a failed Rust call's error buffer by delegating to
         * FfiConverterTypeCipherRenewFileUploadUrlError.
         */
        override fun lift(error_buf: RustBuffer.ByValue): CipherRenewFileUploadUrlException = FfiConverterTypeCipherRenewFileUploadUrlError.INSTANCE.lift(error_buf)
    }
}
