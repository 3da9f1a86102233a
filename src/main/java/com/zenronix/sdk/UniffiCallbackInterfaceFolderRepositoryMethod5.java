/*
 * Takes a folderId buffer; completion is signalled through the Void callback with
 * uniffiCallbackData and carries no value.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFolderRepositoryMethod5 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue folderId, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
