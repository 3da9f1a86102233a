/*
 * Empty singleton: one shared INSTANCE, a private constructor, and no state.
 */
package com.zenronix.encoding;

public final class UniffiWithHandle {
   public static final UniffiWithHandle INSTANCE = new UniffiWithHandle();

   private UniffiWithHandle() {
   }
}
