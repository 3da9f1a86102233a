/*
 * The errors of EditCipher calls; the error converter reads the variants in this order.
 */
package com.zenronix.vault

/**
 * Ten variants, each holding just a message. Since the class is sealed, a when expression that
 * names all ten needs no else branch, and one more variant would make such a when stop compiling
 * until it is handled.
 */
sealed class EditCipherException(message: String) : Exception(message) {
    class ItemNotFound(message: String) : EditCipherException(message)

    class Crypto(message: String) : EditCipherException(message)

    class Api(message: String) : EditCipherException(message)

    class VaultParse(message: String) : EditCipherException(message)

    class MissingField(message: String) : EditCipherException(message)

    class NotAuthenticated(message: String) : EditCipherException(message)

    class Repository(message: String) : EditCipherException(message)

    class Uuid(message: String) : EditCipherException(message)

    class GatedCipher(message: String) : EditCipherException(message)

    class PartialOriginal(message: String) : EditCipherException(message)

    /**
     * The companion named ErrorHandler lets EditCipherException itself be passed as its handler;
     * lift only forwards the buffer.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<EditCipherException> {
        override fun lift(error_buf: RustBuffer.ByValue): EditCipherException = FfiConverterTypeEditCipherError.INSTANCE.lift(error_buf)
    }
}
