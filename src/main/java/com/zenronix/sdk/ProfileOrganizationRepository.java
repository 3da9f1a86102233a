/*
 * Declares an asynchronous key-value store of ProfileOrganization values addressed by String keys.
 * It supports single and bulk writes and removals, existence checks, listing and clearing. Every
 * method delivers its outcome through a Continuation, and mutating methods complete with Unit.
 */
package com.zenronix.sdk;

import com.zenronix.organizations.ProfileOrganization;

import java.util.List;
import java.util.Map;

import unnamed.Continuation;
import unnamed.Unit;

public interface ProfileOrganizationRepository {
    Companion COMPANION = Companion.INSTANCE;

    /**
     * get and has both take just the key, but they differ in result type: get yields the
     * ProfileOrganization itself, while has yields only a Boolean.
     */
    Object get(String key, Continuation<? super ProfileOrganization> $completion);

    Object list(Continuation<? super List<ProfileOrganization>> $completion);

    Object has(String key, Continuation<? super Boolean> $completion);

    Object set(String key, ProfileOrganization value, Continuation<? super Unit> $completion);

    Object remove(String key, Continuation<? super Unit> $completion);

    Object setBulk(Map<String, ProfileOrganization> values, Continuation<? super Unit> $completion);

    Object removeBulk(List<String> keys, Continuation<? super Unit> $completion);

    Object removeAll(Continuation<? super Unit> $completion);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
