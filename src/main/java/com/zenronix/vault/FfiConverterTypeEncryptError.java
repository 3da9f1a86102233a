/*
 * Encodes EncryptException as a RustBuffer payload led by an int tag. There are three tags: 1
 * Crypto, 2 BlobEncryption, 3 MissingUserId. read takes the tag and then a string for that
 * variant. write puts only the tag, which is why allocationSize_I7RO_PI returns 4.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeEncryptError implements FfiConverterRustBuffer<EncryptException> {
   /**
    * Shared instance behind a private constructor.
    */
   public static final FfiConverterTypeEncryptError INSTANCE = new FfiConverterTypeEncryptError();

   private FfiConverterTypeEncryptError() {
   }

   @Override
   public EncryptException read(ByteBuffer buf) {
      EncryptException exception;
      // The 4-byte tag comes before the variant's string. For example, tag 2 yields BlobEncryption
      // from the next string.
      switch(buf.getInt()) {
      case 1:
         exception = new EncryptException.Crypto(FfiConverterString.INSTANCE.read(buf));
         break;
      case 2:
         exception = new EncryptException.BlobEncryption(FfiConverterString.INSTANCE.read(buf));
         break;
      case 3:
         exception = new EncryptException.MissingUserId(FfiConverterString.INSTANCE.read(buf));
         break;
      // Any other tag throws; nothing more is read.
      default:
         throw new RuntimeException("invalid error enum value, something is very wrong!!");
      }

      return exception;
   }

   /**
    * Only the tag is written, so each matched variant occupies exactly 4 bytes. Other types go to
    * a NoWhenBranchMatchedException.
    */
   @Override
   public void write(EncryptException value, ByteBuffer buf) {
      if (value instanceof EncryptException.Crypto) {
         buf.putInt(1);
      } else if (value instanceof EncryptException.BlobEncryption) {
         buf.putInt(2);
      } else if (value instanceof EncryptException.MissingUserId) {
         buf.putInt(3);
      } else {
         throw new NoWhenBranchMatchedException();
      }

   }

   @Override
   public long allocationSize_I7RO_PI(EncryptException value) {
      return 4L;
   }

   @Override
   public RustBuffer.ByValue lower(EncryptException value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(EncryptException value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public EncryptException lift(RustBuffer.ByValue buf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
   }

   @Override
   public EncryptException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }
}
