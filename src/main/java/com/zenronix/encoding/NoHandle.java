/*
 * Empty singleton: one shared INSTANCE, a private constructor, and no state.
 */
package com.zenronix.encoding;

public final class NoHandle {
   public static final NoHandle INSTANCE = new NoHandle();

   private NoHandle() {
   }
}
