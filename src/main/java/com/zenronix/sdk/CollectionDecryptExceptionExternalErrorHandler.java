/*
 * Converts an sdk-package Rust error buffer into a CollectionDecryptException. It rewraps the
 * buffer for the collections package and delegates to that exception's ErrorHandler.
 */
package com.zenronix.sdk;

import com.zenronix.collections.CollectionDecryptException;

public final class CollectionDecryptExceptionExternalErrorHandler implements UniffiRustCallStatusErrorHandler<CollectionDecryptException> {
    public static final CollectionDecryptExceptionExternalErrorHandler INSTANCE = new CollectionDecryptExceptionExternalErrorHandler();

    private CollectionDecryptExceptionExternalErrorHandler() {
    }

    @Override
    public CollectionDecryptException lift(RustBuffer.ByValue error_buf) {
        // The two ByValue types are distinct classes, so the three header fields are copied over
        // one by one; the buffer contents are not read here.
        com.zenronix.collections.RustBuffer.ByValue byValue = new com.zenronix.collections.RustBuffer.ByValue();
        byValue.capacity = error_buf.capacity;
        byValue.len = error_buf.len;
        byValue.data = error_buf.data;
        return CollectionDecryptException.ErrorHandler.lift(byValue);
    }
}
