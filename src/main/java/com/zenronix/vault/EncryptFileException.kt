/*
 * The errors of EncryptFile calls; the error converter reads the variants in this order.
 */
package com.zenronix.vault

sealed class EncryptFileException(message: String) : Exception(message) {
    class Encrypt(message: String) : EncryptFileException(message)

    class Io(message: String) : EncryptFileException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<EncryptFileException> {
        override fun lift(error_buf: RustBuffer.ByValue): EncryptFileException = FfiConverterTypeEncryptFileError.INSTANCE.lift(error_buf)
    }
}
