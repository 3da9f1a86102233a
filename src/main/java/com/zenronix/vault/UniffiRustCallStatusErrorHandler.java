/*
 * Turns the error buffer of a failed call into the typed exception E.
 */
package com.zenronix.vault;

public interface UniffiRustCallStatusErrorHandler<E> {
   E lift(RustBuffer.ByValue error_buf);
}
