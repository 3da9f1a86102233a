/*
 * Lifts a failed native call's error buffer into a SendDecryptFileException. It rewraps capacity,
 * len and data as a send-module RustBuffer and lets that exception's handler decode the result.
 */
package com.zenronix.sdk;

import com.zenronix.send.SendDecryptFileException;

public final class SendDecryptFileExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<SendDecryptFileException> {
    /**
     * The handler keeps no state, and its private constructor makes this INSTANCE the only one.
     */
    public static final SendDecryptFileExceptionExternalErrorHandler INSTANCE = new SendDecryptFileExceptionExternalErrorHandler();
    private SendDecryptFileExceptionExternalErrorHandler() {}

    @Override
    public SendDecryptFileException lift(RustBuffer.ByValue errorBuf) {
        // Copy the buffer into the send module's own RustBuffer type
        com.zenronix.send.RustBuffer.ByValue value = new com.zenronix.send.RustBuffer.ByValue();
        value.capacity = errorBuf.capacity;
        value.len = errorBuf.len;
        value.data = errorBuf.data;
        return SendDecryptFileException.ErrorHandler.lift(value);
    }
}
