/*
 * The errors of Cipher calls; the error converter reads the variants in this order.
 */
package com.zenronix.vault

/**
 * Ten variants, each carrying only a message, so callers branch on the subclass to tell failures
 * apart.
 */
sealed class CipherException(message: String) : Exception(message) {
    class MissingField(message: String) : CipherException(message)

    class Crypto(message: String) : CipherException(message)

    class Decrypt(message: String) : CipherException(message)

    class Encrypt(message: String) : CipherException(message)

    class AttachmentsWithoutKeys(message: String) : CipherException(message)

    class OrganizationAlreadySet(message: String) : CipherException(message)

    class Repository(message: String) : CipherException(message)

    class Chrono(message: String) : CipherException(message)

    class SerdeJson(message: String) : CipherException(message)

    class Api(message: String) : CipherException(message)

    /**
     * The companion is the error handler. Its lift goes through
     * FfiConverterTypeCipherError.INSTANCE, and passing the class name CipherException supplies
     * this handler.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CipherException> {
        override fun lift(error_buf: RustBuffer.ByValue): CipherException = FfiConverterTypeCipherError.INSTANCE.lift(error_buf)
    }
}
