/*
 * Takes a keyJson buffer of this package and an organizationId buffer of the core package,
 * completing through the Void callback without a result.
 */
package com.zenronix.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod2 extends Callback {
    void callback(long uniffiHandle, RustBuffer.ByValue keyJson, com.zenronix.core.RustBuffer.ByValue organizationId, UniffiForeignFutureCompleteVoid uniffiFutureCallback, long uniffiCallbackData, UniffiForeignFutureDroppedCallbackStruct uniffiOutDroppedCallback);
}
