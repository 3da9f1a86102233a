/*
 * JNA callback invoked with callbackData and a by-value i16 result struct.
 */
package com.zenronix.encoding;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI16 extends Callback {
   void callback(long callbackData, UniffiForeignFutureResultI16.UniffiByValue result);
}
