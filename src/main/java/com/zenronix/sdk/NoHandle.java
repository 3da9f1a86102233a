/*
 * Stateless marker type whose private constructor leaves INSTANCE as its only value.
 */
package com.zenronix.sdk;

public final class NoHandle {
    public static final NoHandle INSTANCE = new NoHandle();

    private NoHandle() {}
}
