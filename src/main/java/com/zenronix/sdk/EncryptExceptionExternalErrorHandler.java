/*
 * Converts an sdk-package Rust error buffer into an EncryptException. It copies the buffer into a
 * vault-package ByValue and passes it to that exception's ErrorHandler.
 */
package com.zenronix.sdk;

import com.zenronix.vault.EncryptException;

public final class EncryptExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<EncryptException> {
    public static final EncryptExceptionExternalErrorHandler INSTANCE = new EncryptExceptionExternalErrorHandler();

    private EncryptExceptionExternalErrorHandler() {
    }

    @Override
    public EncryptException lift(RustBuffer.ByValue error_buf) {
        // The sdk and vault ByValue types differ, so this copy of capacity, len and data bridges
        // them.
        com.zenronix.vault.RustBuffer.ByValue byValue = new com.zenronix.vault.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return EncryptException.ErrorHandler.lift(byValue);
    }
}
