/*
 * JNA callback invoked with callbackData and a by-value i8 result struct.
 */
package com.zenronix.encoding;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI8 extends Callback {
   void callback(long callbackData, UniffiForeignFutureResultI8.UniffiByValue result);
}
