/*
 * Takes a json buffer and completes through the I8 callback, so the answer is one signed byte.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFolderRepositoryMethod7 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue json, UniffiForeignFutureCompleteI8 uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
