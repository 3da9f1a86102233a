/*
 * Converts a failed native call's error buffer into a ReinitUserCryptoException. It copies
 * capacity, len and data into the core module's RustBuffer and delegates decoding to that
 * exception's handler.
 */
package com.zenronix.sdk;

import com.zenronix.core.ReinitUserCryptoException;

public final class ReinitUserCryptoExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<ReinitUserCryptoException> {
    public static final ReinitUserCryptoExceptionExternalErrorHandler INSTANCE = new ReinitUserCryptoExceptionExternalErrorHandler();
    private ReinitUserCryptoExceptionExternalErrorHandler() {}

    @Override
    public ReinitUserCryptoException lift(RustBuffer.ByValue errorBuf) {
        // Copy the buffer into the core module's own RustBuffer type
        com.zenronix.core.RustBuffer.ByValue value = new com.zenronix.core.RustBuffer.ByValue();
        value.capacity = errorBuf.capacity;
        value.len = errorBuf.len;
        // The data value is reused as is, so the core-module struct points at the same bytes as
        // errorBuf.
        value.data = errorBuf.data;
        return ReinitUserCryptoException.ErrorHandler.lift(value);
    }
}
