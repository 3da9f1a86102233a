package com.zenronix.sdk;

import com.zenronix.policies.Policy;

import java.util.List;
import java.util.Map;

import unnamed.Continuation;
import unnamed.Unit;

/**
 * Declares an asynchronous store of Policy values keyed by String, with get, list, has, single and
 * bulk set and remove, and removeAll. Results arrive through each method's Continuation, and
 * writes complete with Unit.
 */
public interface PolicyRepository {
    Companion COMPANION = Companion.INSTANCE;

    Object get(String key, Continuation<? super Policy> $completion);

    Object list(Continuation<? super List<Policy>> $completion);

    Object has(String key, Continuation<? super Boolean> $completion);

    Object set(String key, Policy value, Continuation<? super Unit> $completion);

    Object remove(String key, Continuation<? super Unit> $completion);

    /**
     * The bulk setter takes a Map, so keys are unique within one call, while removeBulk accepts a
     * List in which keys may repeat.
     */
    Object setBulk(Map<String, Policy> values, Continuation<? super Unit> $completion);

    Object removeBulk(List<String> keys, Continuation<? super Unit> $completion);

    Object removeAll(Continuation<? super Unit> $completion);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
