/*
 * Native code invokes this with one long handle, and nothing is returned.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

// Callback function to free a handle.
public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle);
}
