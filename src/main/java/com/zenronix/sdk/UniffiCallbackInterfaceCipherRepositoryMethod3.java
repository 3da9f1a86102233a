/*
 * Takes a cipherId buffer and finishes through the Void completion callback, so no result value is
 * returned.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceCipherRepositoryMethod3 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue cipherId, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
