/*
 * Produces a DeriveKeyConnectorException from an sdk-package Rust error buffer. It re-creates the
 * buffer as a core-package ByValue and delegates decoding to that exception's ErrorHandler.
 */
package com.zenronix.sdk;

import com.zenronix.core.DeriveKeyConnectorException;

public final class DeriveKeyConnectorExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<DeriveKeyConnectorException> {
    public static final DeriveKeyConnectorExceptionExternalErrorHandler INSTANCE = new DeriveKeyConnectorExceptionExternalErrorHandler();

    private DeriveKeyConnectorExceptionExternalErrorHandler() {
    }

    @Override
    public DeriveKeyConnectorException lift(RustBuffer.ByValue error_buf) {
        // Capacity, len and data are carried over unchanged because the core and sdk ByValue
        // classes are unrelated types.
        com.zenronix.core.RustBuffer.ByValue byValue = new com.zenronix.core.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return DeriveKeyConnectorException.ErrorHandler.lift(byValue);
    }
}
