/*
 * JNA callback that receives a handle and returns nothing.
 */
package com.zenronix.core;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
   void callback(long handle);
}
