/*
 * Same signature as Method4: one wrappedKey buffer goes in, and a Void completion callback is
 * fired with uniffiCallbackData.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod5 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue wrappedKey, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
