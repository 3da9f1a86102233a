/*
 * The status a native call fills in: code 0 success, 1 error (error_buf holds the lowered error),
 * 2 panic (error_buf may hold its text).
 */
package com.zenronix.crypto;

import com.sun.jna.Structure;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
   public byte code;
   public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

   public static class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
   }

   public final boolean isSuccess() {
      return code == 0;
   }

   public final boolean isError() {
      return code == 1;
   }

   public final boolean isPanic() {
      return code == 2;
   }

   public static UniffiRustCallStatus.ByValue create(byte code, RustBuffer.ByValue errorBuf) {
      UniffiRustCallStatus.ByValue status = new UniffiRustCallStatus.ByValue();
      status.code = code;
      status.error_buf = errorBuf;
      return status;
   }
}
