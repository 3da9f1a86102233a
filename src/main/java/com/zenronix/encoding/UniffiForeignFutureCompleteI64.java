/*
 * JNA callback invoked with callbackData and a by-value i64 result struct.
 */
package com.zenronix.encoding;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI64 extends Callback {
   void callback(long callbackData, UniffiForeignFutureResultI64.UniffiByValue result);
}
