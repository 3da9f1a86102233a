/*
 * Takes a derBytes buffer whose class comes from the fido package rather than this one, and
 * completes through the Void callback.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceDeviceAuthKeyStoreMethod0 extends Callback {
    void callback(long uniffiHandle, com.zenronix.fido.RustBuffer.ByValue derBytes, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
