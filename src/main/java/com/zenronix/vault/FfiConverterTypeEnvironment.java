/*
 * Converts Environment, whose only field is an optional EncString returned by getMembers. The
 * value is encoded entirely by FfiConverterOptionalTypeEncString, with no wrapper bytes of its
 * own. Size, read and write each make exactly one call to that converter. lift and lower delegate
 * to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeEnvironment implements FfiConverterRustBuffer<Environment> {
   /**
    * Shared instance behind a private constructor.
    */
   public static final FfiConverterTypeEnvironment INSTANCE = new FfiConverterTypeEnvironment();

   private FfiConverterTypeEnvironment() {
   }

   /**
    * Equal to the optional EncString's own size, since that field is the whole encoding.
    */
   @Override
   public long allocationSize_I7RO_PI(Environment value) {
      return FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getMembers());
   }

   @Override
   public Environment read(ByteBuffer buf) {
      return new Environment(
         FfiConverterOptionalTypeEncString.INSTANCE.read(buf)
      );
   }

   @Override
   public void write(Environment value, ByteBuffer buf) {
      FfiConverterOptionalTypeEncString.INSTANCE.write(value.getMembers(), buf);
   }

   @Override
   public RustBuffer.ByValue lower(Environment value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Environment value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public Environment lift(RustBuffer.ByValue buf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
   }

   @Override
   public Environment liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }
}
