/*
 * Turns an sdk-package Rust error buffer into a DecryptException. It rebuilds the buffer for the
 * vault package and lets DecryptException's ErrorHandler decode it.
 */
package com.zenronix.sdk;

import com.zenronix.vault.DecryptException;

public final class DecryptExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<DecryptException> {
    public static final DecryptExceptionExternalErrorHandler INSTANCE = new DecryptExceptionExternalErrorHandler();

    private DecryptExceptionExternalErrorHandler() {
    }

    @Override
    public DecryptException lift(RustBuffer.ByValue error_buf) {
        // The vault ByValue is a distinct type, so capacity, len and data are transferred field by
        // field.
        com.zenronix.vault.RustBuffer.ByValue byValue = new com.zenronix.vault.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return DecryptException.ErrorHandler.lift(byValue);
    }
}
