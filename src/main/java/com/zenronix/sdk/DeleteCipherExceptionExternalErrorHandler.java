/*
 * Produces a DeleteCipherException from an sdk-package Rust error buffer. It copies the buffer
 * into a vault-package ByValue and hands it to DeleteCipherException's ErrorHandler.
 */
package com.zenronix.sdk;

import com.zenronix.vault.DeleteCipherException;

public final class DeleteCipherExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<DeleteCipherException> {
    public static final DeleteCipherExceptionExternalErrorHandler INSTANCE = new DeleteCipherExceptionExternalErrorHandler();

    private DeleteCipherExceptionExternalErrorHandler() {
    }

    @Override
    public DeleteCipherException lift(RustBuffer.ByValue error_buf) {
        // DeleteCipherException's ErrorHandler accepts only the vault ByValue type, so the sdk
        // buffer's fields are copied into one first.
        com.zenronix.vault.RustBuffer.ByValue byValue = new com.zenronix.vault.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return DeleteCipherException.ErrorHandler.lift(byValue);
    }
}
