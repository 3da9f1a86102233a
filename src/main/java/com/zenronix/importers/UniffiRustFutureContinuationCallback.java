/*
 * JNA callback that Rust invokes with poll's data and state.
 */
package com.zenronix.importers;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte poll);
}
