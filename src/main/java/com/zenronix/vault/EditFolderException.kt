/*
 * The errors of EditFolder calls; the error converter reads the variants in this order.
 */
package com.zenronix.vault

/**
 * Seven variants carrying only a message. It lacks NotAuthenticated and PartialOriginal, which
 * both cipher edit error types have, so shared handling code cannot expect those cases here.
 */
sealed class EditFolderException(message: String) : Exception(message) {
    class ItemNotFound(message: String) : EditFolderException(message)

    class Crypto(message: String) : EditFolderException(message)

    class Api(message: String) : EditFolderException(message)

    class VaultParse(message: String) : EditFolderException(message)

    class MissingField(message: String) : EditFolderException(message)

    class Repository(message: String) : EditFolderException(message)

    class Uuid(message: String) : EditFolderException(message)

    /**
     * Named ErrorHandler, the companion lets the class name serve as this type's
     * UniffiRustCallStatusErrorHandler; lift hands the buffer straight to
     * FfiConverterTypeEditFolderError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<EditFolderException> {
        override fun lift(error_buf: RustBuffer.ByValue): EditFolderException = FfiConverterTypeEditFolderError.INSTANCE.lift(error_buf)
    }
}
