/*
 * Moves EncryptFileException across a RustBuffer as an int tag: 1 for Encrypt, 2 for Io. On read,
 * the tag picks the variant and a following string is passed to its constructor. On write, the tag
 * alone is emitted, matching the fixed size of 4 returned by allocationSize_I7RO_PI.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeEncryptFileError implements FfiConverterRustBuffer<EncryptFileException> {
   /**
    * Shared instance. The private constructor prevents others.
    */
   public static final FfiConverterTypeEncryptFileError INSTANCE = new FfiConverterTypeEncryptFileError();

   private FfiConverterTypeEncryptFileError() {
   }

   @Override
   public EncryptFileException read(ByteBuffer buf) {
      EncryptFileException exception;
      // Tag first, 4 bytes, then the variant's string. For example, tag 2 gives Io built from that
      // string.
      switch(buf.getInt()) {
      case 1:
         exception = new EncryptFileException.Encrypt(FfiConverterString.INSTANCE.read(buf));
         break;
      case 2:
         exception = new EncryptFileException.Io(FfiConverterString.INSTANCE.read(buf));
         break;
      // Any other tag throws; nothing more is read.
      default:
         throw new RuntimeException("invalid error enum value, something is very wrong!!");
      }

      return exception;
   }

   /**
    * Writes just the tag. A type that is neither variant falls to a NoWhenBranchMatchedException and
    * writes nothing.
    */
   @Override
   public void write(EncryptFileException value, ByteBuffer buf) {
      if (value instanceof EncryptFileException.Encrypt) {
         buf.putInt(1);
      } else if (value instanceof EncryptFileException.Io) {
         buf.putInt(2);
      } else {
         throw new NoWhenBranchMatchedException();
      }

   }

   @Override
   public long allocationSize_I7RO_PI(EncryptFileException value) {
      return 4L;
   }

   @Override
   public RustBuffer.ByValue lower(EncryptFileException value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(EncryptFileException value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public EncryptFileException lift(RustBuffer.ByValue buf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
   }

   @Override
   public EncryptFileException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }
}
