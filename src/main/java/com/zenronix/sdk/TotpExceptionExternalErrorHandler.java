/*
 * Turns an error buffer into a TotpException by handing it to the ErrorHandler of the vault
 * package; the single INSTANCE is shared because the constructor is private.
 */
package com.zenronix.sdk;

import com.zenronix.vault.TotpException;

public final class TotpExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<TotpException> {
    public static final TotpExceptionExternalErrorHandler INSTANCE = new TotpExceptionExternalErrorHandler();

    private TotpExceptionExternalErrorHandler() {
    }

    @Override
    public TotpException lift(RustBuffer.ByValue error_buf) {
        com.zenronix.vault.TotpException.ErrorHandler external_error_handler = com.zenronix.vault.TotpException.ErrorHandler;
        // The vault package's RustBuffer.ByValue is a separate class, so the three fields are
        // copied over; data is reassigned, not duplicated.
        com.zenronix.vault.RustBuffer.ByValue converted_error_buf = new com.zenronix.vault.RustBuffer.ByValue();
        converted_error_buf.capacity = error_buf.capacity;
        converted_error_buf.len = error_buf.len;
        converted_error_buf.data = error_buf.data;
        TotpException external_error = external_error_handler.lift(converted_error_buf);
        return external_error;
    }
}
