/*
 * JNA callback invoked with callbackData and a by-value u64 result struct.
 */
package com.zenronix.encoding;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU64 extends Callback {
   void callback(long callbackData, UniffiForeignFutureResultU64.UniffiByValue result);
}
