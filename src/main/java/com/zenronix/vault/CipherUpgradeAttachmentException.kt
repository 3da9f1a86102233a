/*
 * Defines the errors that upgrading a cipher's attachment can raise, with one subclass per failure
 * kind. Every subclass carries only a message string, so callers tell kinds apart by type, for
 * example with a when over the sealed class. The companion ErrorHandler turns a failed Rust call's
 * error buffer into the matching subclass.
 */
package com.zenronix.vault

sealed class CipherUpgradeAttachmentException(message: String): Exception(message) {
        /**
         * Each kind below adds no fields of its own, so catching the sealed base class handles
         * every one of them at once.
         */
        class MissingField(message: String) : CipherUpgradeAttachmentException(message)
        
        class AlreadyUpgraded(message: String) : CipherUpgradeAttachmentException(message)
        
        class NotFound(message: String) : CipherUpgradeAttachmentException(message)
        
        class Api(message: String) : CipherUpgradeAttachmentException(message)
        
        class Io(message: String) : CipherUpgradeAttachmentException(message)
        
        class Encrypt(message: String) : CipherUpgradeAttachmentException(message)
        
        class Decrypt(message: String) : CipherUpgradeAttachmentException(message)
        
        class Crypto(message: String) : CipherUpgradeAttachmentException(message)
        
        class VaultParse(message: String) : CipherUpgradeAttachmentException(message)
        
        class Repository(message: String) : CipherUpgradeAttachmentException(message)
        
        /**
         * GetDownloadUrl through DeleteAttachment each name a separate stage, so a caller can
         * react to one stage without catching the rest.
         */
        class GetDownloadUrl(message: String) : CipherUpgradeAttachmentException(message)
        
        class CreateAttachment(message: String) : CipherUpgradeAttachmentException(message)
        
        class Cipher(message: String) : CipherUpgradeAttachmentException(message)
        
        class Download(message: String) : CipherUpgradeAttachmentException(message)
        
        class Upload(message: String) : CipherUpgradeAttachmentException(message)
        
        class DeleteAttachment(message: String) : CipherUpgradeAttachmentException(message)
        
    

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<CipherUpgradeAttachmentException> {
        /**
         * Delegates decoding to FfiConverterTypeCipherUpgradeAttachmentError, whose result is
         * returned as this sealed type.
         */
        override fun lift(error_buf: RustBuffer.ByValue): CipherUpgradeAttachmentException = FfiConverterTypeCipherUpgradeAttachmentError.INSTANCE.lift(error_buf)
    }
}
