/*
 * The errors of CreateCipher calls; the error converter reads the variants in this order.
 */
package com.zenronix.vault

/**
 * It has the same five variants as CreateCipherAdminException plus Repository, but it is a
 * separate hierarchy, so a catch for one of them never catches the other.
 */
sealed class CreateCipherException(message: String) : Exception(message) {
    class Crypto(message: String) : CreateCipherException(message)

    class Api(message: String) : CreateCipherException(message)

    class VaultParse(message: String) : CreateCipherException(message)

    class MissingField(message: String) : CreateCipherException(message)

    class NotAuthenticated(message: String) : CreateCipherException(message)

    class Repository(message: String) : CreateCipherException(message)

    /**
     * The companion named ErrorHandler lets CreateCipherException itself stand for its
     * UniffiRustCallStatusErrorHandler.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CreateCipherException> {
        override fun lift(error_buf: RustBuffer.ByValue): CreateCipherException = FfiConverterTypeCreateCipherError.INSTANCE.lift(error_buf)
    }
}
