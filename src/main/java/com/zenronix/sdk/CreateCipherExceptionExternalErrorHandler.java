/*
 * Lifts a Rust error buffer from the sdk package into a CreateCipherException. It copies the
 * buffer into the vault package's ByValue and lets that exception's ErrorHandler decode it.
 */
package com.zenronix.sdk;

import com.zenronix.vault.CreateCipherException;

public final class CreateCipherExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<CreateCipherException> {
    /**
     * Holds no state, so this one shared instance serves every call, and the private constructor
     * keeps it the only one.
     */
    public static final CreateCipherExceptionExternalErrorHandler INSTANCE = new CreateCipherExceptionExternalErrorHandler();

    private CreateCipherExceptionExternalErrorHandler() {
    }

    @Override
    public CreateCipherException lift(RustBuffer.ByValue error_buf) {
        com.zenronix.vault.RustBuffer.ByValue byValue = new com.zenronix.vault.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return CreateCipherException.ErrorHandler.lift(byValue);
    }
}
