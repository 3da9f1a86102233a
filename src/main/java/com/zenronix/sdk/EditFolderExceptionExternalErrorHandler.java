/*
 * Lifts an sdk-package Rust error buffer into an EditFolderException. It rebuilds the buffer as
 * the vault package's ByValue and delegates to EditFolderException's ErrorHandler.
 */
package com.zenronix.sdk;

import com.zenronix.vault.EditFolderException;

public final class EditFolderExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<EditFolderException> {
    public static final EditFolderExceptionExternalErrorHandler INSTANCE = new EditFolderExceptionExternalErrorHandler();

    private EditFolderExceptionExternalErrorHandler() {
    }

    @Override
    public EditFolderException lift(RustBuffer.ByValue error_buf) {
        // Only the three buffer fields are copied; decoding the error content is left entirely to
        // the ErrorHandler.
        com.zenronix.vault.RustBuffer.ByValue byValue = new com.zenronix.vault.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return EditFolderException.ErrorHandler.lift(byValue);
    }
}
