/*
 * Takes an int kind instead of a buffer argument and returns a RustBuffer through
 * uniffiFutureCallback with uniffiCallbackData.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceOnePasswordTwoFactorPromptMethod0 extends Callback {
    void callback(long uniffiHandle, int kind, UniffiForeignFutureCompleteRustBuffer uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
