/*
 * Takes an organizationId buffer of this package and an input buffer from the vault package; it
 * completes through the Void callback, carrying no value.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceCipherRepositoryMethod2 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue organizationId, com.zenronix.vault.RustBuffer.ByValue input, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
