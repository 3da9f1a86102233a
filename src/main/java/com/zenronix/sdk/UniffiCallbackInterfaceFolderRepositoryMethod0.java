/*
 * Takes a folderJson buffer and returns a RustBuffer through uniffiFutureCallback, passing
 * uniffiCallbackData back with it.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFolderRepositoryMethod0 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue folderJson, UniffiForeignFutureCompleteRustBuffer uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
