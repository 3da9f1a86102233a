/*
 * Translates EditFolderException variants to and from an int tag in a RustBuffer, with seven tags
 * from 1 to 7. read decodes the tag and then one string for the chosen variant. write sends the
 * tag only, so allocationSize_I7RO_PI is a constant 4. The numbering differs from the cipher error
 * converters: here 6 is Repository and 7 is Uuid, and there is no NotAuthenticated variant.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeEditFolderError implements FfiConverterRustBuffer<EditFolderException> {
   /**
    * Single shared instance. The constructor is private.
    */
   public static final FfiConverterTypeEditFolderError INSTANCE = new FfiConverterTypeEditFolderError();

   private FfiConverterTypeEditFolderError() {
   }

   @Override
   public EditFolderException read(ByteBuffer buf) {
      EditFolderException exception;
      // Reads 4 bytes of tag first. For example, tag 5 builds MissingField from the string right
      // after the tag.
      switch(buf.getInt()) {
      case 1:
         exception = new EditFolderException.ItemNotFound(FfiConverterString.INSTANCE.read(buf));
         break;
      case 2:
         exception = new EditFolderException.Crypto(FfiConverterString.INSTANCE.read(buf));
         break;
      case 3:
         exception = new EditFolderException.Api(FfiConverterString.INSTANCE.read(buf));
         break;
      case 4:
         exception = new EditFolderException.VaultParse(FfiConverterString.INSTANCE.read(buf));
         break;
      case 5:
         exception = new EditFolderException.MissingField(FfiConverterString.INSTANCE.read(buf));
         break;
      case 6:
         exception = new EditFolderException.Repository(FfiConverterString.INSTANCE.read(buf));
         break;
      case 7:
         exception = new EditFolderException.Uuid(FfiConverterString.INSTANCE.read(buf));
         break;
      // Any other tag throws; nothing more is read.
      default:
         throw new RuntimeException("invalid error enum value, something is very wrong!!");
      }

      return exception;
   }

   /**
    * Writes the tag without the variant's string. Any type not in the chain goes to
    * a NoWhenBranchMatchedException and writes no bytes.
    */
   @Override
   public void write(EditFolderException value, ByteBuffer buf) {
      if (value instanceof EditFolderException.ItemNotFound) {
         buf.putInt(1);
      } else if (value instanceof EditFolderException.Crypto) {
         buf.putInt(2);
      } else if (value instanceof EditFolderException.Api) {
         buf.putInt(3);
      } else if (value instanceof EditFolderException.VaultParse) {
         buf.putInt(4);
      } else if (value instanceof EditFolderException.MissingField) {
         buf.putInt(5);
      } else if (value instanceof EditFolderException.Repository) {
         buf.putInt(6);
      } else if (value instanceof EditFolderException.Uuid) {
         buf.putInt(7);
      } else {
         throw new NoWhenBranchMatchedException();
      }

   }

   /**
    * Constant 4, the width of the one int that write puts.
    */
   @Override
   public long allocationSize_I7RO_PI(EditFolderException value) {
      return 4L;
   }

   @Override
   public RustBuffer.ByValue lower(EditFolderException value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(EditFolderException value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public EditFolderException lift(RustBuffer.ByValue buf) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
   }

   @Override
   public EditFolderException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }
}
