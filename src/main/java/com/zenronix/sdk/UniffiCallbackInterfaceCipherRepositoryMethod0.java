/*
 * JNA Callback that native code calls with an object handle and a cipherId buffer; it answers with
 * a RustBuffer passed to uniffiFutureCallback.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceCipherRepositoryMethod0 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue cipherId, UniffiForeignFutureCompleteRustBuffer uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
