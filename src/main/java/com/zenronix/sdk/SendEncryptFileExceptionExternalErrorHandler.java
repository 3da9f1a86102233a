/*
 * Converts the error buffer from a failed native call into a SendEncryptFileException. It rebuilds
 * the buffer as a send-module RustBuffer and delegates decoding to that exception's handler.
 */
package com.zenronix.sdk;

import com.zenronix.send.SendEncryptFileException;

public final class SendEncryptFileExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<SendEncryptFileException> {
    public static final SendEncryptFileExceptionExternalErrorHandler INSTANCE = new SendEncryptFileExceptionExternalErrorHandler();
    private SendEncryptFileExceptionExternalErrorHandler() {}

    @Override
    public SendEncryptFileException lift(RustBuffer.ByValue errorBuf) {
        // Copy the buffer into the send module's own RustBuffer type
        com.zenronix.send.RustBuffer.ByValue value = new com.zenronix.send.RustBuffer.ByValue();
        value.capacity = errorBuf.capacity;
        value.len = errorBuf.len;
        // The data value is shared, not cloned, so both structs describe the same bytes and only
        // their headers differ in type.
        value.data = errorBuf.data;
        return SendEncryptFileException.ErrorHandler.lift(value);
    }
}
