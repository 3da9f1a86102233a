/*
 * Declares one asynchronous callback that takes an int attempt count and yields a String result.
 */
package com.zenronix.sdk;

import unnamed.Continuation;

public interface OnePasswordTwoFactorPrompt {
    Companion COMPANION = Companion.INSTANCE;

    /**
     * The String result is typed by the Continuation parameter, not by the Object return value.
     */
    Object provideTotp_qim9Vi0(int attempt, Continuation<? super String> $completion);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
