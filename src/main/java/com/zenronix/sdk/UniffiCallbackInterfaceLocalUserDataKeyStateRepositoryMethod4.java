/*
 * Takes a wrappedKey buffer; completion goes through the Void callback with uniffiCallbackData and
 * returns no value.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod4 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue wrappedKey, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
