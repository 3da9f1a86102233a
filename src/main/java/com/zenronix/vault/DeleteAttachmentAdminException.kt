/*
 * Errors from the admin attachment deletion call come in three message-only kinds: VaultParse,
 * MissingField and Api.
 */
package com.zenronix.vault

@Suppress("NON_EXPORTABLE_TYPE")
@kotlin.OptIn(kotlin.ExperimentalStdlibApi::class)
sealed class DeleteAttachmentAdminException(message: String): kotlin.Exception(message) {
        class VaultParse(message: String) : DeleteAttachmentAdminException(message)
        class MissingField(message: String) : DeleteAttachmentAdminException(message)
        class Api(message: String) : DeleteAttachmentAdminException(message)
        

    
    /**
     * The companion object is the handler the Rust call status check uses; lift delegates decoding
     * to FfiConverterTypeDeleteAttachmentAdminError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DeleteAttachmentAdminException> {
        override fun lift(errorBuf: RustBuffer.ByValue): DeleteAttachmentAdminException = FfiConverterTypeDeleteAttachmentAdminError.INSTANCE.lift(errorBuf)
    }
}
