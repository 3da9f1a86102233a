/*
 * Takes an organizationId buffer and returns a RustBuffer via uniffiFutureCallback, passing
 * uniffiCallbackData back alongside it.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod0 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue organizationId, UniffiForeignFutureCompleteRustBuffer uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
