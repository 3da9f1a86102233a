/*
 * Turns an sdk-package Rust error buffer into a DecryptFileException. It rewraps the buffer as a
 * vault-package ByValue and delegates to that exception's ErrorHandler.
 */
package com.zenronix.sdk;

import com.zenronix.vault.DecryptFileException;

public final class DecryptFileExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<DecryptFileException> {
    public static final DecryptFileExceptionExternalErrorHandler INSTANCE = new DecryptFileExceptionExternalErrorHandler();

    private DecryptFileExceptionExternalErrorHandler() {
    }

    @Override
    public DecryptFileException lift(RustBuffer.ByValue error_buf) {
        // Copying the three fields is the whole conversion; the buffer's bytes are not inspected
        // in this method.
        com.zenronix.vault.RustBuffer.ByValue byValue = new com.zenronix.vault.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return DecryptFileException.ErrorHandler.lift(byValue);
    }
}
