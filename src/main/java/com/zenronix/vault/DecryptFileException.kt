/*
 * Failures of decrypting a file come in two message-only kinds, Io and Decrypt, and both subclass
 * this sealed type, so a when over them is exhaustive.
 */
package com.zenronix.vault

@Suppress("NON_EXPORTABLE_TYPE")
@kotlin.OptIn(ExperimentalStdlibApi::class)
sealed class DecryptFileException(message: String): Exception(message) {
        // Each variant is a nested class
        // Flat enums carries a string error message, so no special implementation is necessary.
        class Io(message: String) : DecryptFileException(message)
        class Decrypt(message: String) : DecryptFileException(message)
        

    
    /**
     * lift passes the error buffer to FfiConverterTypeDecryptFileError, which returns one of the
     * two subclasses.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DecryptFileException> {
        override fun lift(errorBuf: RustBuffer.ByValue): DecryptFileException = FfiConverterTypeDecryptFileError.INSTANCE.lift(errorBuf)
    }
}
