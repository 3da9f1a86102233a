/*
 * Turns the error buffer from a failed native call into a RestoreCipherException. It rebuilds the
 * buffer as a vault-module RustBuffer and hands it to that exception's handler for decoding.
 */
package com.zenronix.sdk;

import com.zenronix.vault.RestoreCipherException;

public final class RestoreCipherExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<RestoreCipherException> {
    public static final RestoreCipherExceptionExternalErrorHandler INSTANCE = new RestoreCipherExceptionExternalErrorHandler();
    private RestoreCipherExceptionExternalErrorHandler() {}

    @Override
    public RestoreCipherException lift(RustBuffer.ByValue errorBuf) {
        // Copy the buffer into the vault module's own RustBuffer type
        com.zenronix.vault.RustBuffer.ByValue value = new com.zenronix.vault.RustBuffer.ByValue();
        value.capacity = errorBuf.capacity;
        value.len = errorBuf.len;
        value.data = errorBuf.data;
        // The handler adds no validation of its own; any check on len or data is left to the
        // vault-side decoder.
        return RestoreCipherException.ErrorHandler.lift(value);
    }
}
