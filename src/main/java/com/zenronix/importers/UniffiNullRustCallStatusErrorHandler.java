/*
 * Converts an unexpected CALL_ERROR into an InternalException for calls that declare no error
 * type, freeing the error buffer first.
 */
package com.zenronix.importers;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {

    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override
    public InternalException lift(RustBuffer.ByValue errorBuf) {
        errorBuf.getClass();
        // The buffer is released here because the returned exception never reads it.
        RustBuffer.Companion.free$sdk_release(errorBuf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
