/*
 * Narrows FfiConverter to types that cross the native boundary inside a RustBuffer.ByValue.
 * DefaultImpls gives implementers ready bodies: lift and lower just forward to liftFromRustBuffer
 * and lowerIntoRustBuffer, which use FfiConverter's defaults, so for these types the raw FFI value
 * and the buffer form are the same thing.
 */
package com.zenronix.encoding;

public interface FfiConverterRustBuffer<KotlinType> extends FfiConverter<KotlinType, RustBuffer.ByValue> {
   KotlinType lift(RustBuffer.ByValue value);

   RustBuffer.ByValue lower(KotlinType obj);

   public static final class DefaultImpls {
      public static <KotlinType> KotlinType lift(FfiConverterRustBuffer<KotlinType> $this, final RustBuffer.ByValue value) {
         return $this.liftFromRustBuffer(value);
      }

      public static <KotlinType> KotlinType liftFromRustBuffer(FfiConverterRustBuffer<KotlinType> $this, final RustBuffer.ByValue value) {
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
