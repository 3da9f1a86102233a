/*
 * The errors of Encrypt calls; the error converter reads the variants in this order.
 */
package com.zenronix.vault

sealed class EncryptException(message: String) : Exception(message) {
    class Crypto(message: String) : EncryptException(message)

    class BlobEncryption(message: String) : EncryptException(message)

    class MissingUserId(message: String) : EncryptException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<EncryptException> {
        override fun lift(error_buf: RustBuffer.ByValue): EncryptException = FfiConverterTypeEncryptError.INSTANCE.lift(error_buf)
    }
}
