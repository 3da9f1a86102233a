/*
 * The result a foreign future hands to its completion callback: the returned value and the call status.
 */
package com.zenronix.encoding;

import com.sun.jna.Structure;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU8 extends Structure {
   public byte returnValue;
   public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

   public static class UniffiByValue extends UniffiForeignFutureResultU8 implements Structure.ByValue {
   }

   public final void uniffiSetValue(UniffiForeignFutureResultU8 other) {
      returnValue = other.returnValue;
      callStatus = other.callStatus;
   }
}
