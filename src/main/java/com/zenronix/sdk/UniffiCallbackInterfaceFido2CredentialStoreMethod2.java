/*
 * Takes a creds buffer of the vault package's RustBuffer class and completes through the Void
 * callback without a result value.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFido2CredentialStoreMethod2 extends Callback {
    void callback(long uniffiHandle, com.zenronix.vault.RustBuffer.ByValue creds, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
