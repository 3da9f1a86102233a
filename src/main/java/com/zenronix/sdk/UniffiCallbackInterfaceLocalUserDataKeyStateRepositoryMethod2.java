/*
 * Takes an ot buffer of this package and a userId buffer of the core package, and completes
 * through the Void callback.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod2 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue ot, com.zenronix.core.RustBuffer.ByValue userId, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
