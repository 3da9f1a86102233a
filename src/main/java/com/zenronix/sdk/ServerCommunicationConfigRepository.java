/*
 * Declares asynchronous persistence of ServerCommunicationConfig keyed by hostname. get reads the
 * config for a hostname, and save stores one and completes with Unit.
 */
package com.zenronix.sdk;

import com.zenronix.servercommunicationconfig.ServerCommunicationConfig;

import unnamed.Continuation;
import unnamed.Unit;

public interface ServerCommunicationConfigRepository {
    Companion COMPANION = Companion.INSTANCE;

    Object get(String hostname, Continuation<? super ServerCommunicationConfig> $completion);

    Object save(String hostname, ServerCommunicationConfig config, Continuation<? super Unit> $completion);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
