/*
 * Maps an sdk-package Rust error buffer to a CryptoClientException. It rebuilds the buffer as a
 * core-package ByValue and passes it to that exception's ErrorHandler.
 */
package com.zenronix.sdk;

import com.zenronix.core.CryptoClientException;

public final class CryptoClientExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<CryptoClientException> {
    public static final CryptoClientExceptionExternalErrorHandler INSTANCE = new CryptoClientExceptionExternalErrorHandler();

    private CryptoClientExceptionExternalErrorHandler() {
    }

    @Override
    public CryptoClientException lift(RustBuffer.ByValue error_buf) {
        // The core package's ByValue is a different class from the sdk one, hence the explicit
        // copy of capacity, len and data.
        com.zenronix.core.RustBuffer.ByValue byValue = new com.zenronix.core.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return CryptoClientException.ErrorHandler.lift(byValue);
    }
}
