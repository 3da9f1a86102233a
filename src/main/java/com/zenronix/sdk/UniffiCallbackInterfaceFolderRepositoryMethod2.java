/*
 * Takes a json buffer of this package and a newKey buffer of the vault package, completing through
 * the Void callback with no result.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFolderRepositoryMethod2 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue json, com.zenronix.vault.RustBuffer.ByValue newKey, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
