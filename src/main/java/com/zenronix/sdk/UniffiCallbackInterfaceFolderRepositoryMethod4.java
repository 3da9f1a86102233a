/*
 * Identical in shape to Method3: a folderJson buffer goes in, and completion comes through the
 * Void callback with uniffiCallbackData.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFolderRepositoryMethod4 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue folderJson, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
