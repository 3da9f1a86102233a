/*
 * Takes level, message and tag buffers, a Pointer for the return value and a UniffiRustCallStatus,
 * with no completion callback.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceLogCallbackMethod0 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue level, RustBuffer.ByValue message, RustBuffer.ByValue tag, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
