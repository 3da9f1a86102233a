/*
 * Narrows FfiConverter to types that cross the native boundary inside a RustBuffer.ByValue: lift
 * and lower are the RustBuffer round trip, as defaults and in DefaultImpls.
 */
package com.zenronix.crypto;

public interface FfiConverterRustBuffer<KotlinType> extends FfiConverter<KotlinType, RustBuffer.ByValue> {
   /**
    * Lifting hands ownership of value to liftFromRustBuffer, which frees it after reading, so the
    * caller must not use or free the buffer afterwards.
    */
   @Override
   default KotlinType lift(RustBuffer.ByValue value) {
      return liftFromRustBuffer(value);
   }

   /**
    * The result is a newly allocated buffer; if writing fails, lowerIntoRustBuffer frees it and
    * rethrows, so nothing leaks on the error path.
    */
   @Override
   default RustBuffer.ByValue lower(KotlinType value) {
      return lowerIntoRustBuffer(value);
   }

   /**
    * lift and lower here dispatch through $this, so they follow any override of liftFromRustBuffer
    * or lowerIntoRustBuffer, while the other two forwarders go straight to FfiConverter's shared
    * implementation.
    */
   public static final class DefaultImpls {
      private DefaultImpls() {
      }

      public static <KotlinType> KotlinType lift(FfiConverterRustBuffer<KotlinType> $this, RustBuffer.ByValue value) {
         return $this.liftFromRustBuffer(value);
      }

      public static <KotlinType> KotlinType liftFromRustBuffer(FfiConverterRustBuffer<KotlinType> $this, RustBuffer.ByValue value) {
         return FfiConverter.DefaultImpls.liftFromRustBuffer($this, value);
      }

      public static <KotlinType> RustBuffer.ByValue lower(FfiConverterRustBuffer<KotlinType> $this, KotlinType value) {
         return $this.lowerIntoRustBuffer(value);
      }

      public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> $this, KotlinType value) {
         return FfiConverter.DefaultImpls.lowerIntoRustBuffer($this, value);
      }
   }
}
