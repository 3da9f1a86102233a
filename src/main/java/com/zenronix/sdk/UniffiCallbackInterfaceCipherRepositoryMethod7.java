/*
 * Takes a json buffer and completes through the I8 callback, so its result is a single signed byte
 * rather than a buffer.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceCipherRepositoryMethod7 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue json, UniffiForeignFutureCompleteI8 uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
