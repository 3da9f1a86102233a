/*
 * Errors from deleting a cipher are either Repository or Api, both message-only, under one sealed
 * base so callers can match every case.
 */
package com.zenronix.vault

@Suppress("NON_EXPORTABLE_TYPE")
@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
sealed class DeleteCipherException(message: String): kotlin.Exception(message) {
        // Each variant is a nested class
        // Flat enums carries a string error message, so no special implementation is necessary.
        class Repository(message: String) : DeleteCipherException(message)
        class Api(message: String) : DeleteCipherException(message)
        

    
    /**
     * The companion acts as the error handler; lift delegates decoding of the error buffer to
     * FfiConverterTypeDeleteCipherError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DeleteCipherException> {
        override fun lift(errorBuf: RustBuffer.ByValue): DeleteCipherException = FfiConverterTypeDeleteCipherError.INSTANCE.lift(errorBuf)
    }
}
