/*
 * JNA callback that receives a handle and returns a long.
 */
package com.zenronix.core;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceClone extends Callback {
   long callback(long handle);
}
