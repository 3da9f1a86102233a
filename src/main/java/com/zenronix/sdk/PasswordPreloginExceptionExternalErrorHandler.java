/*
 * Turns a failed native call's error buffer into a PasswordPreloginException. It copies the three
 * buffer fields into an auth-module RustBuffer and hands that to the exception's own handler.
 */
package com.zenronix.sdk;

import com.zenronix.auth.PasswordPreloginException;

public final class PasswordPreloginExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<PasswordPreloginException> {
    public static final PasswordPreloginExceptionExternalErrorHandler INSTANCE = new PasswordPreloginExceptionExternalErrorHandler();
    private PasswordPreloginExceptionExternalErrorHandler() {}

    @Override
    public PasswordPreloginException lift(RustBuffer.ByValue errorBuf) {
        // Copy the buffer into the auth module's own RustBuffer type
        com.zenronix.auth.RustBuffer.ByValue value = new com.zenronix.auth.RustBuffer.ByValue();
        value.capacity = errorBuf.capacity;
        value.len = errorBuf.len;
        // The data field is assigned rather than cloned, so both structs address the same bytes.
        value.data = errorBuf.data;
        return PasswordPreloginException.ErrorHandler.lift(value);
    }
}
