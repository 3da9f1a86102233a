/*
 * Errors from the admin cipher deletion call have a single kind, Api, which holds only a message.
 */
package com.zenronix.vault

@Suppress("NON_EXPORTABLE_TYPE")
@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
sealed class DeleteCipherAdminException(message: String): kotlin.Exception(message) {
        // Each variant is a nested class
        // Flat enums carries a string error message, so no special implementation is necessary.
        class Api(message: String) : DeleteCipherAdminException(message)
        

    
    /**
     * The companion is the error handler for this call; its lift turns the error buffer into the
     * exception via FfiConverterTypeDeleteCipherAdminError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DeleteCipherAdminException> {
        override fun lift(errorBuf: RustBuffer.ByValue): DeleteCipherAdminException = FfiConverterTypeDeleteCipherAdminError.INSTANCE.lift(errorBuf)
    }
}
