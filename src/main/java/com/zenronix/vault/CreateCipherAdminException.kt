/*
 * The errors of CreateCipherAdmin calls; the error converter reads the variants in this order.
 */
package com.zenronix.vault

/**
 * Five variants, each holding only a message. A variant inserted between two existing ones would
 * shift the position of every later one in the order the error converter reads them.
 */
sealed class CreateCipherAdminException(message: String) : Exception(message) {
    class Crypto(message: String) : CreateCipherAdminException(message)

    class Api(message: String) : CreateCipherAdminException(message)

    class VaultParse(message: String) : CreateCipherAdminException(message)

    class MissingField(message: String) : CreateCipherAdminException(message)

    class NotAuthenticated(message: String) : CreateCipherAdminException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CreateCipherAdminException> {
        /**
         * lift does no decoding itself; the variant it returns is chosen entirely by
         * FfiConverterTypeCreateCipherAdminError.
         */
        override fun lift(error_buf: RustBuffer.ByValue): CreateCipherAdminException = FfiConverterTypeCreateCipherAdminError.INSTANCE.lift(error_buf)
    }
}
