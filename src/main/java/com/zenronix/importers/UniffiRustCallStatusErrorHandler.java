/*
 * Turns a Rust error buffer into a Java exception of type E.
 */
package com.zenronix.importers;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(RustBuffer.ByValue rustBuffer);
}
