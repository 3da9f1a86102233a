/*
 * Lifts a native error buffer into a TrustDeviceException through the core package's ErrorHandler;
 * callers use the shared INSTANCE, since no other instance can be made.
 */
package com.zenronix.sdk;

import com.zenronix.core.TrustDeviceException;

public final class TrustDeviceExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<TrustDeviceException> {
    public static final TrustDeviceExceptionExternalErrorHandler INSTANCE = new TrustDeviceExceptionExternalErrorHandler();

    private TrustDeviceExceptionExternalErrorHandler() {
    }

    @Override
    public TrustDeviceException lift(RustBuffer.ByValue error_buf) {
        com.zenronix.core.TrustDeviceException.ErrorHandler external_error_handler = com.zenronix.core.TrustDeviceException.ErrorHandler;
        // That handler needs a core-package RustBuffer.ByValue, so capacity, len and data are
        // copied one by one; data keeps pointing at the same contents.
        com.zenronix.core.RustBuffer.ByValue converted_error_buf = new com.zenronix.core.RustBuffer.ByValue();
        converted_error_buf.capacity = error_buf.capacity;
        converted_error_buf.len = error_buf.len;
        converted_error_buf.data = error_buf.data;
        TrustDeviceException external_error = external_error_handler.lift(converted_error_buf);
        return external_error;
    }
}
