/*
 * Unlike its siblings, this has no callback data or dropped struct; it takes a
 * byte for the answer and a UniffiRustCallStatus instead.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

import com.sun.jna.ptr.ByteByReference;

public interface UniffiCallbackInterfaceFido2UserInterfaceMethod3 extends Callback {
    void callback(long uniffiHandle, ByteByReference uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
