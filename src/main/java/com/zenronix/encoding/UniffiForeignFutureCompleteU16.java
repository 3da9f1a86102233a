/*
 * JNA callback invoked with callbackData and a by-value u16 result struct.
 */
package com.zenronix.encoding;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU16 extends Callback {
   void callback(long callbackData, UniffiForeignFutureResultU16.UniffiByValue result);
}
