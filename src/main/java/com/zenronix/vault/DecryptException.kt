/*
 * Wraps decryption failures from a Rust call; Crypto is the only kind, and it carries just a
 * message.
 */
package com.zenronix.vault

@Suppress("NON_EXPORTABLE_TYPE")
@kotlin.OptIn(ExperimentalStdlibApi::class)
sealed class DecryptException(message: String): Exception(message) {
        // Each variant is a nested class
        // Flat enums carries a string error message, so no special implementation is necessary.
        class Crypto(message: String) : DecryptException(message)
        

    
    /**
     * The companion is the error handler; lift decodes an error buffer into a DecryptException
     * through FfiConverterTypeDecryptError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DecryptException> {
        override fun lift(errorBuf: RustBuffer.ByValue): DecryptException = FfiConverterTypeDecryptError.INSTANCE.lift(errorBuf)
    }
}
