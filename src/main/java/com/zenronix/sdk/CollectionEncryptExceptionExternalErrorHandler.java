/*
 * Converts an sdk-package Rust error buffer into a CollectionEncryptException. It rebuilds the
 * buffer as the collections package's ByValue and hands it to that exception's ErrorHandler.
 */
package com.zenronix.sdk;

import com.zenronix.collections.CollectionEncryptException;

public final class CollectionEncryptExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<CollectionEncryptException> {
    public static final CollectionEncryptExceptionExternalErrorHandler INSTANCE = new CollectionEncryptExceptionExternalErrorHandler();

    private CollectionEncryptExceptionExternalErrorHandler() {
    }

    @Override
    public CollectionEncryptException lift(RustBuffer.ByValue error_buf) {
        // Field-by-field copy is needed because the sdk and collections RustBuffer.ByValue are
        // separate types; capacity, len and data carry over unchanged.
        com.zenronix.collections.RustBuffer.ByValue byValue = new com.zenronix.collections.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return CollectionEncryptException.ErrorHandler.lift(byValue);
    }
}
