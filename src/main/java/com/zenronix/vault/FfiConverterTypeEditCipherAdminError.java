/*
 * Maps EditCipherAdminException variants to and from an int tag carried in a RustBuffer. read
 * takes the 4-byte tag, picks the matching variant and builds it from the string that follows.
 * write emits the tag alone, so allocationSize_I7RO_PI is a fixed 4. Tags run from 1 to 10, and
 * write uses the same numbers as read. lift and lower only delegate to
 * FfiConverterRustBuffer.DefaultImpls.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeEditCipherAdminError implements FfiConverterRustBuffer<EditCipherAdminException> {
   /**
    * Shared instance. The constructor is private, so no other instance can exist.
    */
   public static final FfiConverterTypeEditCipherAdminError INSTANCE = new FfiConverterTypeEditCipherAdminError();

   private FfiConverterTypeEditCipherAdminError() {
   }

   @Override
   public EditCipherAdminException read(ByteBuffer buf) {
      EditCipherAdminException exception;
      // The tag is read first and moves the buffer position by 4 bytes. Only then is the variant's
      // string read. For example, tag 9 yields Decrypt built from the next string, and tag 10
      // yields PartialOriginal.
      switch(buf.getInt()) {
      case 1:
         exception = new EditCipherAdminException.ItemNotFound(FfiConverterString.INSTANCE.read(buf));
         break;
      case 2:
         exception = new EditCipherAdminException.Crypto(FfiConverterString.INSTANCE.read(buf));
         break;
      case 3:
         exception = new EditCipherAdminException.Api(FfiConverterString.INSTANCE.read(buf));
         break;
      case 4:
         exception = new EditCipherAdminException.VaultParse(FfiConverterString.INSTANCE.read(buf));
         break;
      case 5:
         exception = new EditCipherAdminException.MissingField(FfiConverterString.INSTANCE.read(buf));
         break;
      case 6:
         exception = new EditCipherAdminException.NotAuthenticated(FfiConverterString.INSTANCE.read(buf));
         break;
      case 7:
         exception = new EditCipherAdminException.Repository(FfiConverterString.INSTANCE.read(buf));
         break;
      case 8:
         exception = new EditCipherAdminException.Uuid(FfiConverterString.INSTANCE.read(buf));
         break;
      case 9:
         exception = new EditCipherAdminException.Decrypt(FfiConverterString.INSTANCE.read(buf));
         break;
      case 10:
         exception = new EditCipherAdminException.PartialOriginal(FfiConverterString.INSTANCE.read(buf));
         break;
      // Any other tag throws; nothing more is read.
      default:
         throw new RuntimeException("invalid error enum value, something is very wrong!!");
      }

      return exception;
   }

   /**
    * Writes only the variant's tag; the variant's string is not written. A matched variant
    * therefore always takes exactly 4 bytes. A subclass not listed here falls through to
    * a NoWhenBranchMatchedException, and no tag is written for it.
    */
   @Override
   public void write(EditCipherAdminException value, ByteBuffer buf) {
      if (value instanceof EditCipherAdminException.ItemNotFound) {
         buf.putInt(1);
      } else if (value instanceof EditCipherAdminException.Crypto) {
         buf.putInt(2);
      } else if (value instanceof EditCipherAdminException.Api) {
         buf.putInt(3);
      } else if (value instanceof EditCipherAdminException.VaultParse) {
         buf.putInt(4);
      } else if (value instanceof EditCipherAdminException.MissingField) {
         buf.putInt(5);
      } else if (value instanceof EditCipherAdminException.NotAuthenticated) {
         buf.putInt(6);
      } else if (value instanceof EditCipherAdminException.Repository) {
         buf.putInt(7);
      } else if (value instanceof EditCipherAdminException.Uuid) {
         buf.putInt(8);
      } else if (value instanceof EditCipherAdminException.Decrypt) {
         buf.putInt(9);
      } else if (value instanceof EditCipherAdminException.PartialOriginal) {
         buf.putInt(10);
      } else {
         throw new NoWhenBranchMatchedException();
      }

   }

   /**
    * Always 4, the size of the single int tag that write emits, whichever variant is passed.
    */
   @Override
   public long allocationSize_I7RO_PI(EditCipherAdminException value) {
      return 4L;
   }

   @Override
   public RustBuffer.ByValue lower(EditCipherAdminException value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(EditCipherAdminException value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public EditCipherAdminException lift(RustBuffer.ByValue buf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
   }

   @Override
   public EditCipherAdminException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }
}
