/*
 * JNA callback invoked with callbackData and a by-value void result struct.
 */
package com.zenronix.encoding;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteVoid extends Callback {
   void callback(long callbackData, UniffiForeignFutureResultVoid.UniffiByValue result);
}
