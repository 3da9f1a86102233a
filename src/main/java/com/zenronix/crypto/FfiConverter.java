/*
 * Converts a Kotlin value to and from its native form: lift/lower for the value passed across the
 * boundary, read/write inside a shared buffer, allocationSize (under either name) for the bytes
 * write may need. The RustBuffer round trip is given as defaults and in DefaultImpls.
 */
package com.zenronix.crypto;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface FfiConverter<KotlinType, FfiType> {
   KotlinType lift(FfiType value);

   FfiType lower(KotlinType value);

   KotlinType read(ByteBuffer buf);

   void write(KotlinType value, ByteBuffer buf);

   default long allocationSize(KotlinType value) {
      return allocationSize_I7RO_PI(value);
   }

   default long allocationSize_I7RO_PI(KotlinType value) {
      return allocationSize(value);
   }

   default KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   default RustBuffer.ByValue lowerIntoRustBuffer(KotlinType value) {
      return DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   public static final class DefaultImpls {
      private DefaultImpls() {
      }

      /** Reads one value, refuses bytes left over, and frees the buffer. */
      public static <KotlinType, FfiType> KotlinType liftFromRustBuffer(FfiConverter<KotlinType, FfiType> $this, RustBuffer.ByValue rbuf) {
         ByteBuffer byteBuf = rbuf.asByteBuffer();
         try {
            KotlinType item = $this.read(byteBuf);
            if (byteBuf.hasRemaining()) {
               throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
         } finally {
            RustBuffer.Companion.free$sdk_release(rbuf);
         }
      }

      /** Allocates allocationSize bytes, writes the value and sets len to what was written. */
      public static <KotlinType, FfiType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverter<KotlinType, FfiType> $this, KotlinType value) {
         RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$sdk_release($this.allocationSize_I7RO_PI(value));
         try {
            ByteBuffer bbuf = rbuf.data.getByteBuffer(0, rbuf.capacity).order(ByteOrder.BIG_ENDIAN);
            $this.write(value, bbuf);
            rbuf.writeField("len", (long) bbuf.position());
            return rbuf;
         } catch (Throwable e) {
            RustBuffer.Companion.free$sdk_release(rbuf);
            throw e;
         }
      }
   }
}
