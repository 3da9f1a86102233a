/*
 * JNA callback invoked with callbackData and a by-value u8 result struct.
 */
package com.zenronix.encoding;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU8 extends Callback {
   void callback(long callbackData, UniffiForeignFutureResultU8.UniffiByValue result);
}
