/*
 * Turns a failed native call's error buffer into a SendEncryptException. It moves the buffer
 * fields into the send module's RustBuffer type and hands decoding to that exception's own
 * handler.
 */
package com.zenronix.sdk;

import com.zenronix.send.SendEncryptException;

public final class SendEncryptExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<SendEncryptException> {
    public static final SendEncryptExceptionExternalErrorHandler INSTANCE = new SendEncryptExceptionExternalErrorHandler();
    private SendEncryptExceptionExternalErrorHandler() {}

    @Override
    public SendEncryptException lift(RustBuffer.ByValue errorBuf) {
        // Copy the buffer into the send module's own RustBuffer type
        com.zenronix.send.RustBuffer.ByValue value = new com.zenronix.send.RustBuffer.ByValue();
        value.capacity = errorBuf.capacity;
        value.len = errorBuf.len;
        value.data = errorBuf.data;
        // The decoded exception is returned unchanged; this method does no checks of its own on
        // the buffer.
        return SendEncryptException.ErrorHandler.lift(value);
    }
}
