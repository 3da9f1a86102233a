/*
 * Declares an asynchronous store of OrganizationSharedKey values keyed by String, with single and
 * bulk reads, writes and removals. Every operation hands its result to a Continuation, and each
 * write or removal completes with Unit.
 */
package com.zenronix.sdk;

import com.zenronix.core.OrganizationSharedKey;

import java.util.List;
import java.util.Map;

import unnamed.Continuation;
import unnamed.Unit;

public interface OrganizationSharedKeyRepository {
    /**
     * Interface fields are implicitly public static final, so COMPANION is one shared constant for
     * all implementations.
     */
    Companion COMPANION = Companion.INSTANCE;

    Object get(String key, Continuation<? super OrganizationSharedKey> $completion);

    Object list(Continuation<? super List<OrganizationSharedKey>> $completion);

    Object has(String key, Continuation<? super Boolean> $completion);

    Object set(String key, OrganizationSharedKey value, Continuation<? super Unit> $completion);

    Object remove(String key, Continuation<? super Unit> $completion);

    /**
     * setBulk takes a Map, so a key can occur at most once per call; removeBulk takes a List,
     * which may repeat a key.
     */
    Object setBulk(Map<String, OrganizationSharedKey> values, Continuation<? super Unit> $completion);

    Object removeBulk(List<String> keys, Continuation<? super Unit> $completion);

    Object removeAll(Continuation<? super Unit> $completion);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
