/*
 * Checked exception that carries only a message, with no cause or extra fields.
 */
package com.zenronix.vault;

public final class InternalException extends Exception {
   public InternalException(String message) {
      super(message);
   }
}
