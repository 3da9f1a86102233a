/*
 * The result a foreign future hands to its completion callback: the returned value and the call status.
 */
package com.zenronix.encoding;

import com.sun.jna.Structure;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultF64 extends Structure {
   public double returnValue;
   public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

   public static class UniffiByValue extends UniffiForeignFutureResultF64 implements Structure.ByValue {
   }

   public final void uniffiSetValue(UniffiForeignFutureResultF64 other) {
      returnValue = other.returnValue;
      callStatus = other.callStatus;
   }
}
