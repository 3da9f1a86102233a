/*
 * Takes an organizationId buffer; completion goes through the Void callback with
 * uniffiCallbackData and returns no value.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceCipherRepositoryMethod4 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue organizationId, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
