/*
 * The result a foreign future hands to its completion callback: only the call status.
 */
package com.zenronix.encoding;

import com.sun.jna.Structure;

@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureResultVoid extends Structure {
   public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

   public static class UniffiByValue extends UniffiForeignFutureResultVoid implements Structure.ByValue {
   }

   public final void uniffiSetValue(UniffiForeignFutureResultVoid other) {
      callStatus = other.callStatus;
   }
}
