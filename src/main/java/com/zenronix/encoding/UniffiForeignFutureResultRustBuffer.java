/*
 * The result a foreign future hands to its completion callback: the returned value and the call status.
 */
package com.zenronix.encoding;

import com.sun.jna.Structure;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultRustBuffer extends Structure {
   public RustBuffer.ByValue returnValue = new RustBuffer.ByValue();
   public UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();

   public static class UniffiByValue extends UniffiForeignFutureResultRustBuffer implements Structure.ByValue {
   }

   public final void uniffiSetValue(UniffiForeignFutureResultRustBuffer other) {
      returnValue = other.returnValue;
      callStatus = other.callStatus;
   }
}
