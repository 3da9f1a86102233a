/*
 * The result a foreign future hands to its completion callback: the returned value and the call status.
 */
package com.zenronix.encoding;

import com.sun.jna.Structure;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI16 extends Structure {
   public short returnValue;
   public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

   public static class UniffiByValue extends UniffiForeignFutureResultI16 implements Structure.ByValue {
   }

   public final void uniffiSetValue(UniffiForeignFutureResultI16 other) {
      returnValue = other.returnValue;
      callStatus = other.callStatus;
   }
}
