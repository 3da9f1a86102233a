/*
 * Maps an error buffer from this package to an SshKeyImportException by passing it to the
 * ErrorHandler of the ssh package; INSTANCE is the one shared instance, since the constructor is
 * private.
 */
package com.zenronix.sdk;

import com.zenronix.ssh.SshKeyImportException;

public final class SshKeyImportExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<SshKeyImportException> {
    public static final SshKeyImportExceptionExternalErrorHandler INSTANCE = new SshKeyImportExceptionExternalErrorHandler();

    private SshKeyImportExceptionExternalErrorHandler() {
    }

    @Override
    public SshKeyImportException lift(RustBuffer.ByValue error_buf) {
        com.zenronix.ssh.SshKeyImportException.ErrorHandler external_error_handler = com.zenronix.ssh.SshKeyImportException.ErrorHandler;
        // The ssh package declares its own RustBuffer.ByValue class, so capacity, len and data are
        // copied field by field; the data reference is reused, not copied.
        com.zenronix.ssh.RustBuffer.ByValue converted_error_buf = new com.zenronix.ssh.RustBuffer.ByValue();
        converted_error_buf.capacity = error_buf.capacity;
        converted_error_buf.len = error_buf.len;
        converted_error_buf.data = error_buf.data;
        SshKeyImportException external_error = external_error_handler.lift(converted_error_buf);
        return external_error;
    }
}
