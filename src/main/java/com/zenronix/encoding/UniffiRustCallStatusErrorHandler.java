/*
 * Strategy that converts a native error buffer into an error value of type E.
 */
package com.zenronix.encoding;

public interface UniffiRustCallStatusErrorHandler<E> {
   E lift(RustBuffer.ByValue error_buf);
}
