/*
 * Declares one operation that takes a Repositories value; COMPANION points at a Companion
 * singleton with no members.
 */
package com.zenronix.sdk;

public interface StateClientInterface {
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Register client-managed repositories.
     */
    void registerClientManagedRepositories(Repositories repositories);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
