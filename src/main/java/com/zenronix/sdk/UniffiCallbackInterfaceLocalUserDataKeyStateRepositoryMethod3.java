/*
 * Takes a userId buffer of this package and signals completion through the Void callback, which
 * carries no result value.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod3 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue userId, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
