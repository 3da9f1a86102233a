/*
 * The result a foreign future hands to its completion callback: the returned value and the call status.
 */
package com.zenronix.encoding;

import com.sun.jna.Structure;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI8 extends Structure {
   public byte returnValue;
   public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

   public static class UniffiByValue extends UniffiForeignFutureResultI8 implements Structure.ByValue {
   }

   public final void uniffiSetValue(UniffiForeignFutureResultI8 other) {
      returnValue = other.returnValue;
      callStatus = other.callStatus;
   }
}
