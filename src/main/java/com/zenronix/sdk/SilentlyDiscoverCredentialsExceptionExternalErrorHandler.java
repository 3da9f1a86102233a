/*
 * Converts the error buffer from a failed native call into a SilentlyDiscoverCredentialsException.
 * It copies the buffer's capacity, len and data into the fido module's RustBuffer type, then
 * delegates decoding of the error to that exception's own handler.
 */
package com.zenronix.sdk;

import com.zenronix.fido.SilentlyDiscoverCredentialsException;

public final class SilentlyDiscoverCredentialsExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<SilentlyDiscoverCredentialsException> {
    public static final SilentlyDiscoverCredentialsExceptionExternalErrorHandler INSTANCE = new SilentlyDiscoverCredentialsExceptionExternalErrorHandler();
    private SilentlyDiscoverCredentialsExceptionExternalErrorHandler() {}

    @Override
    public SilentlyDiscoverCredentialsException lift(RustBuffer.ByValue errorBuf) {
        // Copy the buffer into the fido module's own RustBuffer type
        com.zenronix.fido.RustBuffer.ByValue value = new com.zenronix.fido.RustBuffer.ByValue();
        value.capacity = errorBuf.capacity;
        value.len = errorBuf.len;
        value.data = errorBuf.data;
        // The fido-side handler does all the decoding; this method returns its exception unchanged
        // and adds no checks of its own.
        return SilentlyDiscoverCredentialsException.ErrorHandler.lift(value);
    }
}
