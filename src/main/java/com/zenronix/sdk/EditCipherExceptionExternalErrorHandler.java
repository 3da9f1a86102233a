/*
 * Lifts an sdk-package Rust error buffer into an EditCipherException. It copies the buffer into a
 * vault-package ByValue and lets that exception's ErrorHandler decode it.
 */
package com.zenronix.sdk;

import com.zenronix.vault.EditCipherException;

public final class EditCipherExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<EditCipherException> {
    public static final EditCipherExceptionExternalErrorHandler INSTANCE = new EditCipherExceptionExternalErrorHandler();

    private EditCipherExceptionExternalErrorHandler() {
    }

    @Override
    public EditCipherException lift(RustBuffer.ByValue error_buf) {
        // A fresh vault ByValue receives capacity, len and data because the two buffer classes are
        // not interchangeable.
        com.zenronix.vault.RustBuffer.ByValue byValue = new com.zenronix.vault.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return EditCipherException.ErrorHandler.lift(byValue);
    }
}
