/*
 * Bulk collection-update errors, sealed to the Api and Repository cases, each holding only a
 * message.
 */
package com.zenronix.vault

sealed class BulkUpdateCollectionsCipherException(message: String):
        Exception(message) {

    class Api(message: String) : BulkUpdateCollectionsCipherException(message)

    class Repository(message: String) : BulkUpdateCollectionsCipherException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<BulkUpdateCollectionsCipherException> {
        /**
         * Turns an error buffer into one of these exceptions; the converter picks the case.
         */
        override fun lift(error_buf: RustBuffer.ByValue): BulkUpdateCollectionsCipherException = FfiConverterTypeBulkUpdateCollectionsCipherError.INSTANCE.lift(error_buf)
    }
}
