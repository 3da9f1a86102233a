/*
 * The result a foreign future hands to its completion callback: the returned value and the call status.
 */
package com.zenronix.encoding;

import com.sun.jna.Structure;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI32 extends Structure {
   public int returnValue;
   public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

   public static class UniffiByValue extends UniffiForeignFutureResultI32 implements Structure.ByValue {
   }

   public final void uniffiSetValue(UniffiForeignFutureResultI32 other) {
      returnValue = other.returnValue;
      callStatus = other.callStatus;
   }
}
