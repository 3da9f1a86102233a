/*
 * The result a foreign future hands to its completion callback: the returned value and the call status.
 */
package com.zenronix.encoding;

import com.sun.jna.Structure;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultF32 extends Structure {
   public float returnValue;
   public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

   public static class UniffiByValue extends UniffiForeignFutureResultF32 implements Structure.ByValue {
   }

   public final void uniffiSetValue(UniffiForeignFutureResultF32 other) {
      returnValue = other.returnValue;
      callStatus = other.callStatus;
   }
}
