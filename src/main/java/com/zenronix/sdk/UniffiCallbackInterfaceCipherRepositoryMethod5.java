/*
 * Same parameter shape as Method3: a cipherId buffer and a Void completion callback fed with
 * uniffiCallbackData.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceCipherRepositoryMethod5 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue cipherId, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
