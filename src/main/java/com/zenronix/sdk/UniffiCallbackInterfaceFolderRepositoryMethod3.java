/*
 * Takes a folderJson buffer and completes through the Void callback, so no value is returned to
 * the caller.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFolderRepositoryMethod3 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue folderJson, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
