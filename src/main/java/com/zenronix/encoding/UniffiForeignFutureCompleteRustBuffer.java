/*
 * JNA callback invoked with callbackData and a by-value RustBuffer result struct.
 */
package com.zenronix.encoding;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
   void callback(long callbackData, UniffiForeignFutureResultRustBuffer.UniffiByValue result);
}
