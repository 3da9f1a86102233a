/*
 * Unlike its siblings, this has no callback data or dropped struct; it takes a
 * UniffiCallbackResult and a UniffiRustCallStatus instead.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

import unnamed.UniffiCallbackResult;

public interface UniffiCallbackInterfaceFido2UserInterfaceMethod3 extends Callback {
    void callback(long uniffiHandle, UniffiCallbackResult uniffiFutureCallback, UniffiRustCallStatus uniffiCallStatus);
}
