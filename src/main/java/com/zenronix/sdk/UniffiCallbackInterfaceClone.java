/*
 * Native code passes one long handle and gets back a new long handle, or an InternalException.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

// Callback function to clone a handle.
public interface UniffiCallbackInterfaceClone extends Callback {
    long callback(long handle) throws InternalException;
}
