/*
 * Turns an sdk-package Rust error buffer into a CryptoException. It copies the buffer into the
 * crypto package's ByValue and delegates to that exception's ErrorHandler.
 */
package com.zenronix.sdk;

import com.zenronix.crypto.CryptoException;

public final class CryptoExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<CryptoException> {
    public static final CryptoExceptionExternalErrorHandler INSTANCE = new CryptoExceptionExternalErrorHandler();

    private CryptoExceptionExternalErrorHandler() {
    }

    @Override
    public CryptoException lift(RustBuffer.ByValue error_buf) {
        // Separate ByValue classes per package force this copy; the data reference is assigned as
        // is, not duplicated here.
        com.zenronix.crypto.RustBuffer.ByValue byValue = new com.zenronix.crypto.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return CryptoException.ErrorHandler.lift(byValue);
    }
}
