/*
 * Maps an sdk-package Rust error buffer to a CredentialsForAutofillException. It copies the buffer
 * into the fido package's ByValue and delegates decoding to that exception's ErrorHandler.
 */
package com.zenronix.sdk;

import com.zenronix.fido.CredentialsForAutofillException;

public final class CredentialsForAutofillExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<CredentialsForAutofillException> {
    public static final CredentialsForAutofillExceptionExternalErrorHandler INSTANCE = new CredentialsForAutofillExceptionExternalErrorHandler();

    private CredentialsForAutofillExceptionExternalErrorHandler() {
    }

    @Override
    public CredentialsForAutofillException lift(RustBuffer.ByValue error_buf) {
        // A new fido-package ByValue is required because that ErrorHandler accepts only its own
        // package's type. The three fields are copied verbatim.
        com.zenronix.fido.RustBuffer.ByValue byValue = new com.zenronix.fido.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return CredentialsForAutofillException.ErrorHandler.lift(byValue);
    }
}
