/*
 * Serializes EncryptionContext as three fields in fixed order: a required encryptedFor string, an
 * optional encryptedByKeyId string, and a Cipher. allocationSize_I7RO_PI, read and write all
 * follow that order. The required string goes through com.zenronix.core.FfiConverterString, named in
 * full so it is not the converter of that name in this package.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeEncryptionContext implements FfiConverterRustBuffer<EncryptionContext> {
   /**
    * Shared instance. The constructor is private.
    */
   public static final FfiConverterTypeEncryptionContext INSTANCE = new FfiConverterTypeEncryptionContext();

   private FfiConverterTypeEncryptionContext() {
   }

   /**
    * Sum of the three field sizes, each taken from the converter that write uses for that field.
    */
   @Override
   public long allocationSize_I7RO_PI(EncryptionContext value) {
      return com.zenronix.core.FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getEncryptedFor())
         + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getEncryptedByKeyId())
         + FfiConverterTypeCipher.INSTANCE.allocationSize_I7RO_PI(value.getCipher());
   }

   /**
    * Arguments are decoded left to right from the buffer. Their order must stay encryptedFor, key
    * id, cipher, as in write, or later fields would be decoded from the wrong bytes.
    */
   @Override
   public EncryptionContext read(ByteBuffer buf) {
      return new EncryptionContext(
         com.zenronix.core.FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterTypeCipher.INSTANCE.read(buf)
      );
   }

   /**
    * Same field order as read. Changing one method without the other shifts every following field.
    */
   @Override
   public void write(EncryptionContext value, ByteBuffer buf) {
      com.zenronix.core.FfiConverterString.INSTANCE.write(value.getEncryptedFor(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getEncryptedByKeyId(), buf);
      FfiConverterTypeCipher.INSTANCE.write(value.getCipher(), buf);
   }

   @Override
   public RustBuffer.ByValue lower(EncryptionContext value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(EncryptionContext value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public EncryptionContext lift(RustBuffer.ByValue buf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
   }

   @Override
   public EncryptionContext liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }
}
