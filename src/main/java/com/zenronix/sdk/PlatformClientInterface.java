/*
 * Groups platform-level operations: an asynchronous load of a String-to-Boolean flag map, and two
 * synchronous fingerprint computations that return Strings. It also provides accessors that return
 * the Fido2, state and server-communication-config clients.
 */
package com.zenronix.sdk;

import com.zenronix.core.FingerprintRequest;
import com.zenronix.servercommunicationconfig.ServerCommunicationConfigPlatformApi;

import java.util.Map;

import unnamed.Continuation;
import unnamed.Unit;

public interface PlatformClientInterface {
    Companion COMPANION = Companion.INSTANCE;

    Object loadFlags(Map<String, Boolean> flags, Continuation<? super Unit> $completion);

    String fingerprint(FingerprintRequest req);

    String userFingerprint(String fingerprintMaterial);

    ClientFido2 fido2();

    StateClient state();

    /**
     * Unlike the other accessors, this one needs a repository and a platform API passed in, so its
     * client depends on storage and platform hooks that the caller supplies.
     */
    ServerCommunicationConfigClient serverCommunicationConfig(ServerCommunicationConfigRepository repository, ServerCommunicationConfigPlatformApi platformApi);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
