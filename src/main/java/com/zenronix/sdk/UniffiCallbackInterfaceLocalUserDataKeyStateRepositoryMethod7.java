/*
 * Takes a userId buffer and completes through the I8 callback, whose result is a single signed
 * byte.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod7 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue userId, UniffiForeignFutureCompleteI8 uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
