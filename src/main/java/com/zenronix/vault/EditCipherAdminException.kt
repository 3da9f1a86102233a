/*
 * The errors of EditCipherAdmin calls; the error converter reads the variants in this order.
 */
package com.zenronix.vault

/**
 * Ten variants, each carrying only its message to Exception. Nine of them match
 * EditCipherException's names in the same positions. The ninth differs: it is Decrypt here and
 * GatedCipher there. The two are separate hierarchies, so catching one never catches the other.
 */
sealed class EditCipherAdminException(message: String) : Exception(message) {
    class ItemNotFound(message: String) : EditCipherAdminException(message)

    class Crypto(message: String) : EditCipherAdminException(message)

    class Api(message: String) : EditCipherAdminException(message)

    class VaultParse(message: String) : EditCipherAdminException(message)

    class MissingField(message: String) : EditCipherAdminException(message)

    class NotAuthenticated(message: String) : EditCipherAdminException(message)

    class Repository(message: String) : EditCipherAdminException(message)

    class Uuid(message: String) : EditCipherAdminException(message)

    class Decrypt(message: String) : EditCipherAdminException(message)

    class PartialOriginal(message: String) : EditCipherAdminException(message)

    /**
     * Through the companion named ErrorHandler, the class name passes as the handler, and lift
     * leaves all decoding to FfiConverterTypeEditCipherAdminError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<EditCipherAdminException> {
        override fun lift(error_buf: RustBuffer.ByValue): EditCipherAdminException = FfiConverterTypeEditCipherAdminError.INSTANCE.lift(error_buf)
    }
}
