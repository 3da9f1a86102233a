/*
 * Converts the error buffer from a failed native call into a PasswordRulesException. It rewraps
 * the buffer in the generators module's RustBuffer type and delegates decoding to that exception's
 * handler.
 */
package com.zenronix.sdk;

import com.zenronix.generators.PasswordRulesException;

public final class PasswordRulesExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<PasswordRulesException> {
    /**
     * Only this INSTANCE is ever created, because the constructor is private; it is reused for
     * every call.
     */
    public static final PasswordRulesExceptionExternalErrorHandler INSTANCE = new PasswordRulesExceptionExternalErrorHandler();
    private PasswordRulesExceptionExternalErrorHandler() {}

    @Override
    public PasswordRulesException lift(RustBuffer.ByValue errorBuf) {
        // Copy the buffer into the generators module's own RustBuffer type
        com.zenronix.generators.RustBuffer.ByValue value = new com.zenronix.generators.RustBuffer.ByValue();
        value.capacity = errorBuf.capacity;
        value.len = errorBuf.len;
        value.data = errorBuf.data;
        return PasswordRulesException.ErrorHandler.lift(value);
    }
}
