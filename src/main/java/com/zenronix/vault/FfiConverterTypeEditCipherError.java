/*
 * Converts EditCipherException variants to and from a RustBuffer payload, using a leading int tag
 * from 1 to 10. On read, the tag chooses the variant and a string read right after it becomes the
 * variant's constructor argument. On write, only the tag goes out, so allocationSize_I7RO_PI is a
 * constant 4. Tag numbers belong to this converter. Here 9 means GatedCipher, while the admin
 * error converter uses 9 for Decrypt.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeEditCipherError implements FfiConverterRustBuffer<EditCipherException> {
   /**
    * Shared instance, behind a private constructor.
    */
   public static final FfiConverterTypeEditCipherError INSTANCE = new FfiConverterTypeEditCipherError();

   private FfiConverterTypeEditCipherError() {
   }

   @Override
   public EditCipherException read(ByteBuffer buf) {
      EditCipherException exception;
      // Consumes the 4-byte tag before any string. For example, a buffer starting with tag 3
      // produces Api from the string that follows it, and tag 6 produces NotAuthenticated.
      switch(buf.getInt()) {
      case 1:
         exception = new EditCipherException.ItemNotFound(FfiConverterString.INSTANCE.read(buf));
         break;
      case 2:
         exception = new EditCipherException.Crypto(FfiConverterString.INSTANCE.read(buf));
         break;
      case 3:
         exception = new EditCipherException.Api(FfiConverterString.INSTANCE.read(buf));
         break;
      case 4:
         exception = new EditCipherException.VaultParse(FfiConverterString.INSTANCE.read(buf));
         break;
      case 5:
         exception = new EditCipherException.MissingField(FfiConverterString.INSTANCE.read(buf));
         break;
      case 6:
         exception = new EditCipherException.NotAuthenticated(FfiConverterString.INSTANCE.read(buf));
         break;
      case 7:
         exception = new EditCipherException.Repository(FfiConverterString.INSTANCE.read(buf));
         break;
      case 8:
         exception = new EditCipherException.Uuid(FfiConverterString.INSTANCE.read(buf));
         break;
      case 9:
         exception = new EditCipherException.GatedCipher(FfiConverterString.INSTANCE.read(buf));
         break;
      case 10:
         exception = new EditCipherException.PartialOriginal(FfiConverterString.INSTANCE.read(buf));
         break;
      // Any other tag throws; nothing more is read.
      default:
         throw new RuntimeException("invalid error enum value, something is very wrong!!");
      }

      return exception;
   }

   /**
    * Each branch writes the same number that read maps back to that variant, so a value written
    * here reads back as the same variant. A variant's string is never written. An unlisted
    * subclass reaches a NoWhenBranchMatchedException and writes nothing.
    */
   @Override
   public void write(EditCipherException value, ByteBuffer buf) {
      if (value instanceof EditCipherException.ItemNotFound) {
         buf.putInt(1);
      } else if (value instanceof EditCipherException.Crypto) {
         buf.putInt(2);
      } else if (value instanceof EditCipherException.Api) {
         buf.putInt(3);
      } else if (value instanceof EditCipherException.VaultParse) {
         buf.putInt(4);
      } else if (value instanceof EditCipherException.MissingField) {
         buf.putInt(5);
      } else if (value instanceof EditCipherException.NotAuthenticated) {
         buf.putInt(6);
      } else if (value instanceof EditCipherException.Repository) {
         buf.putInt(7);
      } else if (value instanceof EditCipherException.Uuid) {
         buf.putInt(8);
      } else if (value instanceof EditCipherException.GatedCipher) {
         buf.putInt(9);
      } else if (value instanceof EditCipherException.PartialOriginal) {
         buf.putInt(10);
      } else {
         throw new NoWhenBranchMatchedException();
      }

   }

   /**
    * Fixed at 4, because write emits one int and nothing else.
    */
   @Override
   public long allocationSize_I7RO_PI(EditCipherException value) {
      return 4L;
   }

   @Override
   public RustBuffer.ByValue lower(EditCipherException value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(EditCipherException value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public EditCipherException lift(RustBuffer.ByValue buf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
   }

   @Override
   public EditCipherException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }
}
