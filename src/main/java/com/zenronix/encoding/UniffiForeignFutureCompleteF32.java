/*
 * JNA callback invoked with callbackData and a by-value f32 result struct.
 */
package com.zenronix.encoding;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
   void callback(long callbackData, UniffiForeignFutureResultF32.UniffiByValue result);
}
