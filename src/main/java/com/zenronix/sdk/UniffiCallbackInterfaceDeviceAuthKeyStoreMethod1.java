/*
 * Takes a secretBytes buffer of the fido package's RustBuffer class; completion goes through the
 * Void callback with uniffiCallbackData.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceDeviceAuthKeyStoreMethod1 extends Callback {
    void callback(long uniffiHandle, com.zenronix.fido.RustBuffer.ByValue secretBytes, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
