/*
 * Maps the error buffer from a failed native call to a PasswordException. It rebuilds the buffer
 * as a generators-module buffer and delegates to that exception's handler.
 */
package com.zenronix.sdk;

import com.zenronix.generators.PasswordException;

public final class PasswordExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<PasswordException> {
    public static final PasswordExceptionExternalErrorHandler INSTANCE = new PasswordExceptionExternalErrorHandler();
    private PasswordExceptionExternalErrorHandler() {}

    @Override
    public PasswordException lift(RustBuffer.ByValue errorBuf) {
        // Copy the buffer into the generators module's own RustBuffer type
        com.zenronix.generators.RustBuffer.ByValue value = new com.zenronix.generators.RustBuffer.ByValue();
        value.capacity = errorBuf.capacity;
        value.len = errorBuf.len;
        value.data = errorBuf.data;
        // All decoding of the error variant happens in the delegated handler; this method adds no
        // check on len or data before passing them on.
        return PasswordException.ErrorHandler.lift(value);
    }
}
