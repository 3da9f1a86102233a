/*
 * Takes a userId buffer and answers with a RustBuffer passed to uniffiFutureCallback along with
 * uniffiCallbackData.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFido2UserInterfaceMethod1 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue userId, UniffiForeignFutureCompleteRustBuffer uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
