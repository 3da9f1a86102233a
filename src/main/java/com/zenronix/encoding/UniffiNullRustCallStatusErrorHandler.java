/*
 * Error handler that discards any error payload and reports a generic InternalException.
 */
package com.zenronix.encoding;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
   public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

   private UniffiNullRustCallStatusErrorHandler() {
   }

   /**
    * The buffer is freed before returning because its contents are never read.
    */
   @Override
   public InternalException lift(RustBuffer.ByValue error_buf) {
      RustBuffer.Companion.free$sdk_release(error_buf);
      return new InternalException("Unexpected CALL_ERROR");
   }
}
