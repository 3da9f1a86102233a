/*
 * Lifts a Rust error buffer from the sdk package into a CreateFolderException. The buffer is
 * re-expressed as a vault-package ByValue before CreateFolderException's ErrorHandler decodes it.
 */
package com.zenronix.sdk;

import com.zenronix.vault.CreateFolderException;

public final class CreateFolderExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<CreateFolderException> {
    public static final CreateFolderExceptionExternalErrorHandler INSTANCE = new CreateFolderExceptionExternalErrorHandler();

    private CreateFolderExceptionExternalErrorHandler() {
    }

    @Override
    public CreateFolderException lift(RustBuffer.ByValue error_buf) {
        // Only capacity, len and data are moved across; nothing else about the buffer is changed
        // before decoding.
        com.zenronix.vault.RustBuffer.ByValue byValue = new com.zenronix.vault.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return CreateFolderException.ErrorHandler.lift(byValue);
    }
}
