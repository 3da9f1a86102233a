/*
 * Converts the error buffer from a failed native call into a SendDecryptException. It copies the
 * buffer's fields into the send module's RustBuffer and delegates decoding to that exception's
 * handler.
 */
package com.zenronix.sdk;

import com.zenronix.send.SendDecryptException;

public final class SendDecryptExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<SendDecryptException> {
    public static final SendDecryptExceptionExternalErrorHandler INSTANCE = new SendDecryptExceptionExternalErrorHandler();
    private SendDecryptExceptionExternalErrorHandler() {}

    @Override
    public SendDecryptException lift(RustBuffer.ByValue errorBuf) {
        // Copy the buffer into the send module's own RustBuffer type
        com.zenronix.send.RustBuffer.ByValue value = new com.zenronix.send.RustBuffer.ByValue();
        value.capacity = errorBuf.capacity;
        value.len = errorBuf.len;
        // Assigning data passes along the same memory errorBuf refers to, with no copy of the
        // bytes.
        value.data = errorBuf.data;
        return SendDecryptException.ErrorHandler.lift(value);
    }
}
