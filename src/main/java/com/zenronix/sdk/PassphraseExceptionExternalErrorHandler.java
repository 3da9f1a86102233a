/*
 * Converts a failed native call's error buffer into a PassphraseException. The buffer fields are
 * moved into the generators module's RustBuffer, and decoding is left to PassphraseException's own
 * handler.
 */
package com.zenronix.sdk;

import com.zenronix.generators.PassphraseException;

public final class PassphraseExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<PassphraseException> {
    /**
     * The handler holds no state, so one shared instance serves every call.
     */
    public static final PassphraseExceptionExternalErrorHandler INSTANCE = new PassphraseExceptionExternalErrorHandler();
    private PassphraseExceptionExternalErrorHandler() {}

    @Override
    public PassphraseException lift(RustBuffer.ByValue errorBuf) {
        // Copy the buffer into the generators module's own RustBuffer type
        com.zenronix.generators.RustBuffer.ByValue value = new com.zenronix.generators.RustBuffer.ByValue();
        value.capacity = errorBuf.capacity;
        value.len = errorBuf.len;
        value.data = errorBuf.data;
        return PassphraseException.ErrorHandler.lift(value);
    }
}
