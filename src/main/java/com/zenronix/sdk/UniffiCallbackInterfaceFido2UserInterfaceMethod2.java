/*
 * Mixes buffer classes: cred comes from the fido package and dataViewJson from the vault package;
 * the result is a RustBuffer.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFido2UserInterfaceMethod2 extends Callback {
    void callback(long uniffiHandle, com.zenronix.fido.RustBuffer.ByValue cred, com.zenronix.vault.RustBuffer.ByValue dataViewJson, UniffiForeignFutureCompleteRustBuffer uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
