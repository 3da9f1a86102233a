/*
 * Takes a userId buffer and delivers a RustBuffer result through uniffiFutureCallback together
 * with uniffiCallbackData.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod0 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue userId, UniffiForeignFutureCompleteRustBuffer uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
