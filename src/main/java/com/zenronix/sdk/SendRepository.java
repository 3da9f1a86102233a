/*
 * Declares an asynchronous store of Send values keyed by String, covering single and bulk set and
 * remove, lookup, existence checks, listing and removeAll. Results go through each method's
 * Continuation.
 */
package com.zenronix.sdk;

import com.zenronix.send.Send;

import java.util.List;
import java.util.Map;

import unnamed.Continuation;
import unnamed.Unit;

public interface SendRepository {
    Companion COMPANION = Companion.INSTANCE;

    Object get(String key, Continuation<? super Send> $completion);

    Object list(Continuation<? super List<Send>> $completion);

    Object has(String key, Continuation<? super Boolean> $completion);

    Object set(String key, Send value, Continuation<? super Unit> $completion);

    Object remove(String key, Continuation<? super Unit> $completion);

    Object setBulk(Map<String, Send> values, Continuation<? super Unit> $completion);

    /**
     * removeBulk takes a List, so a key may appear more than once, whereas setBulk's Map holds
     * each key once.
     */
    Object removeBulk(List<String> keys, Continuation<? super Unit> $completion);

    Object removeAll(Continuation<? super Unit> $completion);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
