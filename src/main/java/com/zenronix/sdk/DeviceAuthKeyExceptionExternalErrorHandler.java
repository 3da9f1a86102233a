/*
 * Produces a DeviceAuthKeyException from an sdk-package Rust error buffer. It copies the buffer
 * into the fido package's ByValue and delegates to DeviceAuthKeyException's ErrorHandler.
 */
package com.zenronix.sdk;

import com.zenronix.fido.DeviceAuthKeyException;

public final class DeviceAuthKeyExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<DeviceAuthKeyException> {
    public static final DeviceAuthKeyExceptionExternalErrorHandler INSTANCE = new DeviceAuthKeyExceptionExternalErrorHandler();

    private DeviceAuthKeyExceptionExternalErrorHandler() {
    }

    @Override
    public DeviceAuthKeyException lift(RustBuffer.ByValue error_buf) {
        // The fido ByValue is a separate class, so the three fields are copied before the
        // ErrorHandler can read the buffer.
        com.zenronix.fido.RustBuffer.ByValue byValue = new com.zenronix.fido.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return DeviceAuthKeyException.ErrorHandler.lift(byValue);
    }
}
