/*
 * Takes possibleCredentials as a fido-package buffer and dataViewJson as a buffer of this package;
 * the RustBuffer result goes to uniffiFutureCallback.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFido2UserInterfaceMethod0 extends Callback {
    void callback(long uniffiHandle, com.zenronix.fido.RustBuffer.ByValue possibleCredentials, RustBuffer.ByValue dataViewJson, UniffiForeignFutureCompleteRustBuffer uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
