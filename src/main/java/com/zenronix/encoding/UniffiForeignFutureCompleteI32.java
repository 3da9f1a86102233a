/*
 * JNA callback invoked with callbackData and a by-value i32 result struct.
 */
package com.zenronix.encoding;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI32 extends Callback {
   void callback(long callbackData, UniffiForeignFutureResultI32.UniffiByValue result);
}
