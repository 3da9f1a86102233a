/*
 * JNA callback that native code calls with the caller's data and a poll result byte.
 */
package com.zenronix.encoding;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
   void callback(long data, byte pollResult);
}
