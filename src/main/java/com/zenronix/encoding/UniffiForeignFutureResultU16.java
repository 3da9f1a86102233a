/*
 * The result a foreign future hands to its completion callback: the returned value and the call status.
 */
package com.zenronix.encoding;

import com.sun.jna.Structure;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU16 extends Structure {
   public short returnValue;
   public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

   public static class UniffiByValue extends UniffiForeignFutureResultU16 implements Structure.ByValue {
   }

   public final void uniffiSetValue(UniffiForeignFutureResultU16 other) {
      returnValue = other.returnValue;
      callStatus = other.callStatus;
   }
}
