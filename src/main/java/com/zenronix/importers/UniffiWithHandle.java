/*
 * Stateless singleton with no members apart from its instance.
 */
package com.zenronix.importers;

public final class UniffiWithHandle {

    public static final UniffiWithHandle INSTANCE = new UniffiWithHandle();

    private UniffiWithHandle() {
    }
}
