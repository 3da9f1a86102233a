/*
 * Defines the errors a folder creation call can raise when a Rust call fails. It is a sealed
 * exception with one message-only subclass per error kind. Its companion handler's lift turns the
 * returned error buffer into the matching subclass through FfiConverterTypeCreateFolderError.
 */
package com.zenronix.vault

@Suppress("NON_EXPORTABLE_TYPE")
@kotlin.OptIn(ExperimentalStdlibApi::class)
sealed class CreateFolderException(message: String): Exception(message) {
        // Each variant is a nested class
        // Flat enums carries a string error message, so no special implementation is necessary.
        class Repository(message: String) : CreateFolderException(message)
        class VaultParse(message: String) : CreateFolderException(message)
        class Crypto(message: String) : CreateFolderException(message)
        class MissingField(message: String) : CreateFolderException(message)
        class Api(message: String) : CreateFolderException(message)
        

    
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CreateFolderException> {
        override fun lift(errorBuf: RustBuffer.ByValue): CreateFolderException = FfiConverterTypeCreateFolderError.INSTANCE.lift(errorBuf)
    }
}
