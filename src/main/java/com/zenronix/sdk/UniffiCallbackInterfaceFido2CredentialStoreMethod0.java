/*
 * Takes three buffers of this package, credentialId, id and securityKeyName, and returns a
 * RustBuffer via uniffiFutureCallback with uniffiCallbackData.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFido2CredentialStoreMethod0 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue credentialId, RustBuffer.ByValue id, RustBuffer.ByValue securityKeyName, UniffiForeignFutureCompleteRustBuffer uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
