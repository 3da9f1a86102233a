/*
 * The errors of CipherDeleteAttachment calls; the error converter reads the variants in this order.
 */
package com.zenronix.vault

/**
 * Four variants, each carrying only a message, so callers tell errors apart by subclass.
 */
sealed class CipherDeleteAttachmentException(message: String) : Exception(message) {
    class Api(message: String) : CipherDeleteAttachmentException(message)

    class Repository(message: String) : CipherDeleteAttachmentException(message)

    class MissingField(message: String) : CipherDeleteAttachmentException(message)

    class VaultParse(message: String) : CipherDeleteAttachmentException(message)

    /**
     * Lifting goes through the converter's INSTANCE, and the class name refers to this companion
     * when passed as a handler.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CipherDeleteAttachmentException> {
        override fun lift(error_buf: RustBuffer.ByValue): CipherDeleteAttachmentException = FfiConverterTypeCipherDeleteAttachmentError.INSTANCE.lift(error_buf)
    }
}
