/*
 * Declares asynchronous operations on server communication settings: a bootstrap check, setting
 * the communication type, acquiring and listing cookies, and reading the config. Every method keys
 * on a hostname String except setCommunicationTypeV2, which takes only the request.
 */
package com.zenronix.sdk;

import com.zenronix.servercommunicationconfig.AcquiredCookie;
import com.zenronix.servercommunicationconfig.ServerCommunicationConfig;
import com.zenronix.servercommunicationconfig.SetCommunicationTypeRequest;

import java.util.List;

import unnamed.Continuation;
import unnamed.Unit;

public interface ServerCommunicationConfigClientInterface {
    Companion COMPANION = Companion.INSTANCE;

    Object needsBootstrap(String hostname, Continuation<? super Boolean> $completion);

    Object setCommunicationTypeV2(SetCommunicationTypeRequest request, Continuation<? super Unit> $completion);

    Object setCommunicationType(String hostname, SetCommunicationTypeRequest request, Continuation<? super Unit> $completion);

    Object acquireCookie(String hostname, Continuation<? super Unit> $completion);

    /**
     * getCookies and cookies have identical parameter and result types, so callers distinguish
     * them only by name.
     */
    Object getCookies(String hostname, Continuation<? super List<AcquiredCookie>> $completion);

    Object cookies(String hostname, Continuation<? super List<AcquiredCookie>> $completion);

    Object getConfig(String hostname, Continuation<? super ServerCommunicationConfig> $completion);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
