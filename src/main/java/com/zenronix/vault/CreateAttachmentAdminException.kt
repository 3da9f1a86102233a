/*
 * The errors of CreateAttachmentAdmin calls; the error converter reads the variants in this order.
 */
package com.zenronix.vault

/**
 * All four variants carry just a message, passed to Exception, so callers can tell the errors
 * apart only by subclass.
 */
sealed class CreateAttachmentAdminException(message: String) : Exception(message) {
    class Api(message: String) : CreateAttachmentAdminException(message)

    class MissingField(message: String) : CreateAttachmentAdminException(message)

    class VaultParse(message: String) : CreateAttachmentAdminException(message)

    class UnsupportedFileUploadType(message: String) : CreateAttachmentAdminException(message)

    /**
     * The companion is named ErrorHandler, so the class name itself can be passed wherever a
     * UniffiRustCallStatusErrorHandler for this type is expected.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CreateAttachmentAdminException> {
        override fun lift(error_buf: RustBuffer.ByValue): CreateAttachmentAdminException = FfiConverterTypeCreateAttachmentAdminError.INSTANCE.lift(error_buf)
    }
}
