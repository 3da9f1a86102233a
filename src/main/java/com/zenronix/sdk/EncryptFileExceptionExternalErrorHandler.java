/*
 * Converts an sdk-package Rust error buffer into an EncryptFileException. It rewraps the buffer
 * for the vault package and delegates to EncryptFileException's ErrorHandler.
 */
package com.zenronix.sdk;

import com.zenronix.vault.EncryptFileException;

public final class EncryptFileExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<EncryptFileException> {
    public static final EncryptFileExceptionExternalErrorHandler INSTANCE = new EncryptFileExceptionExternalErrorHandler();

    private EncryptFileExceptionExternalErrorHandler() {
    }

    @Override
    public EncryptFileException lift(RustBuffer.ByValue error_buf) {
        // Field-by-field transfer is needed because EncryptFileException's ErrorHandler accepts
        // only the vault package's ByValue.
        com.zenronix.vault.RustBuffer.ByValue byValue = new com.zenronix.vault.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return EncryptFileException.ErrorHandler.lift(byValue);
    }
}
