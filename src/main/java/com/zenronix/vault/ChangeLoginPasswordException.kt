/*
 * Defines the three errors a login password change can raise, each holding only a message; the
 * companion builds one from an error buffer returned by a Rust call.
 */
package com.zenronix.vault

/**
 * Sealed, so a when over these subclasses needs no else branch.
 */
public sealed class ChangeLoginPasswordException(message: String): kotlin.Exception(message) {
    
    class NotLogin(message: String) : ChangeLoginPasswordException(message)
    
    class Crypto(message: String) : ChangeLoginPasswordException(message)
    
    class PartialCipher(message: String) : ChangeLoginPasswordException(message)
    

    // Note: `message` is inherited from `Exception`, so it must come before any additional parameters in your subclass' constructor
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ChangeLoginPasswordException> {
        override fun lift(error_buf: RustBuffer.ByValue): ChangeLoginPasswordException = FfiConverterTypeChangeLoginPasswordError.INSTANCE.lift(error_buf)
    }
}
