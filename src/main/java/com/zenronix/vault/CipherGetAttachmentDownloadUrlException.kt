/*
 * The errors of CipherGetAttachmentDownloadUrl calls; the error converter reads the variants in this order.
 */
package com.zenronix.vault

/**
 * Five variants, each carrying only a message. NotFound and InvalidEmergencyAccessId appear in
 * this error type only.
 */
sealed class CipherGetAttachmentDownloadUrlException(message: String) : Exception(message) {
    class Api(message: String) : CipherGetAttachmentDownloadUrlException(message)

    class Repository(message: String) : CipherGetAttachmentDownloadUrlException(message)

    class MissingField(message: String) : CipherGetAttachmentDownloadUrlException(message)

    class NotFound(message: String) : CipherGetAttachmentDownloadUrlException(message)

    class InvalidEmergencyAccessId(message: String) : CipherGetAttachmentDownloadUrlException(message)

    /**
     * The class name serves as the handler through this companion, and lifting uses
     * FfiConverterTypeCipherGetAttachmentDownloadUrlError.INSTANCE.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CipherGetAttachmentDownloadUrlException> {
        override fun lift(error_buf: RustBuffer.ByValue): CipherGetAttachmentDownloadUrlException = FfiConverterTypeCipherGetAttachmentDownloadUrlError.INSTANCE.lift(error_buf)
    }
}
