/*
 * Lifts the error buffer of a failed native call into a PasswordLoginException. It rewraps
 * capacity, len and data in the auth module's RustBuffer before that module's handler decodes it.
 */
package com.zenronix.sdk;

import com.zenronix.auth.PasswordLoginException;

/**
 * Implementing the generic handler interface lets code in this package treat this auth-module
 * error like any other lifted error type.
 */
public final class PasswordLoginExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<PasswordLoginException> {
    public static final PasswordLoginExceptionExternalErrorHandler INSTANCE = new PasswordLoginExceptionExternalErrorHandler();
    private PasswordLoginExceptionExternalErrorHandler() {}

    @Override
    public PasswordLoginException lift(RustBuffer.ByValue errorBuf) {
        // Copy the buffer into the auth module's own RustBuffer type
        com.zenronix.auth.RustBuffer.ByValue value = new com.zenronix.auth.RustBuffer.ByValue();
        value.capacity = errorBuf.capacity;
        value.len = errorBuf.len;
        value.data = errorBuf.data;
        return PasswordLoginException.ErrorHandler.lift(value);
    }
}
