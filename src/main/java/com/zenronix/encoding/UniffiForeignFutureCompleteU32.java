/*
 * JNA callback invoked with callbackData and a by-value u32 result struct.
 */
package com.zenronix.encoding;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU32 extends Callback {
   void callback(long callbackData, UniffiForeignFutureResultU32.UniffiByValue result);
}
