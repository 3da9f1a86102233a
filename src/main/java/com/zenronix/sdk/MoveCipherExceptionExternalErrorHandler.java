/*
 * Turns the error buffer of a failed native call into a MoveCipherException. It rewraps the buffer
 * as the vault module's buffer type and lets that module's handler decode it.
 */
package com.zenronix.sdk;

import com.zenronix.vault.MoveCipherException;

public final class MoveCipherExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<MoveCipherException> {
    public static final MoveCipherExceptionExternalErrorHandler INSTANCE = new MoveCipherExceptionExternalErrorHandler();
    private MoveCipherExceptionExternalErrorHandler() {}

    @Override
    public MoveCipherException lift(RustBuffer.ByValue errorBuf) {
        // Copy the buffer into the vault module's own RustBuffer type
        com.zenronix.vault.RustBuffer.ByValue value = new com.zenronix.vault.RustBuffer.ByValue();
        value.capacity = errorBuf.capacity;
        value.len = errorBuf.len;
        // Assigning data gives the new struct the same memory that errorBuf refers to, so no bytes
        // are copied here.
        value.data = errorBuf.data;
        return MoveCipherException.ErrorHandler.lift(value);
    }
}
