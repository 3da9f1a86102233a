/*
 * CipherUpgradeAttachmentException as an i32 variant number (1-based, in declaration order)
 * followed by the message when read; only the number is written.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

public final class FfiConverterTypeCipherUpgradeAttachmentError implements FfiConverterRustBuffer<CipherUpgradeAttachmentException> {
  public static final FfiConverterTypeCipherUpgradeAttachmentError INSTANCE = new FfiConverterTypeCipherUpgradeAttachmentError();

  private FfiConverterTypeCipherUpgradeAttachmentError() {}

  @Override
  public CipherUpgradeAttachmentException read(ByteBuffer buf) {
    // The leading i32 picks the variant, 1 for MissingField through 16 for DeleteAttachment, in
    // declaration order; every branch then reads one length-prefixed string as the message, so on
    // this path a tag is always followed by its message.
    switch (buf.getInt()) {
      case 1:
        // The message read here goes to the MissingField constructor; each of the other fifteen
        // cases does the same with its own subclass.
        return new CipherUpgradeAttachmentException.MissingField(FfiConverterString.INSTANCE.read(buf));
      case 2:
        return new CipherUpgradeAttachmentException.AlreadyUpgraded(FfiConverterString.INSTANCE.read(buf));
      case 3:
        return new CipherUpgradeAttachmentException.NotFound(FfiConverterString.INSTANCE.read(buf));
      case 4:
        return new CipherUpgradeAttachmentException.Api(FfiConverterString.INSTANCE.read(buf));
      case 5:
        // For example, a tag of 5 followed by a string yields Io with that string as its message.
        return new CipherUpgradeAttachmentException.Io(FfiConverterString.INSTANCE.read(buf));
      case 6:
        return new CipherUpgradeAttachmentException.Encrypt(FfiConverterString.INSTANCE.read(buf));
      case 7:
        return new CipherUpgradeAttachmentException.Decrypt(FfiConverterString.INSTANCE.read(buf));
      case 8:
        return new CipherUpgradeAttachmentException.Crypto(FfiConverterString.INSTANCE.read(buf));
      case 9:
        return new CipherUpgradeAttachmentException.VaultParse(FfiConverterString.INSTANCE.read(buf));
      case 10:
        return new CipherUpgradeAttachmentException.Repository(FfiConverterString.INSTANCE.read(buf));
      case 11:
        return new CipherUpgradeAttachmentException.GetDownloadUrl(FfiConverterString.INSTANCE.read(buf));
      case 12:
        return new CipherUpgradeAttachmentException.CreateAttachment(FfiConverterString.INSTANCE.read(buf));
      case 13:
        return new CipherUpgradeAttachmentException.Cipher(FfiConverterString.INSTANCE.read(buf));
      case 14:
        return new CipherUpgradeAttachmentException.Download(FfiConverterString.INSTANCE.read(buf));
      case 15:
        return new CipherUpgradeAttachmentException.Upload(FfiConverterString.INSTANCE.read(buf));
      case 16:
        return new CipherUpgradeAttachmentException.DeleteAttachment(FfiConverterString.INSTANCE.read(buf));
      // Tags outside 1..16, including 0 and negatives, end in a RuntimeException without reading
      // further.
      default:
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }
  }

  @Override
  public long allocationSize(CipherUpgradeAttachmentException value) {
    // Reports only the four tag bytes, matching write, which emits the variant number and no
    // message.
    return 4L;
  }

  @Override
  public void write(CipherUpgradeAttachmentException value, ByteBuffer buf) {
    // The instanceof chain assigns the same numbers read expects: MissingField is 1, Io is 5,
    // DeleteAttachment is 16; adding a variant needs a new case in read, a new branch here and the
    // next number in both.
    if (value instanceof CipherUpgradeAttachmentException.MissingField) {
      buf.putInt(1);
    } else if (value instanceof CipherUpgradeAttachmentException.AlreadyUpgraded) {
      buf.putInt(2);
    } else if (value instanceof CipherUpgradeAttachmentException.NotFound) {
      buf.putInt(3);
    } else if (value instanceof CipherUpgradeAttachmentException.Api) {
      buf.putInt(4);
    } else if (value instanceof CipherUpgradeAttachmentException.Io) {
      buf.putInt(5);
    } else if (value instanceof CipherUpgradeAttachmentException.Encrypt) {
      buf.putInt(6);
    } else if (value instanceof CipherUpgradeAttachmentException.Decrypt) {
      buf.putInt(7);
    } else if (value instanceof CipherUpgradeAttachmentException.Crypto) {
      buf.putInt(8);
    } else if (value instanceof CipherUpgradeAttachmentException.VaultParse) {
      buf.putInt(9);
    } else if (value instanceof CipherUpgradeAttachmentException.Repository) {
      buf.putInt(10);
    } else if (value instanceof CipherUpgradeAttachmentException.GetDownloadUrl) {
      buf.putInt(11);
    } else if (value instanceof CipherUpgradeAttachmentException.CreateAttachment) {
      buf.putInt(12);
    } else if (value instanceof CipherUpgradeAttachmentException.Cipher) {
      buf.putInt(13);
    } else if (value instanceof CipherUpgradeAttachmentException.Download) {
      buf.putInt(14);
    } else if (value instanceof CipherUpgradeAttachmentException.Upload) {
      buf.putInt(15);
    } else if (value instanceof CipherUpgradeAttachmentException.DeleteAttachment) {
      buf.putInt(16);
    } else {
      // A value that matches none of the sixteen branches, null included since instanceof is false
      // for null, reaches this throw.
      throw new NoWhenBranchMatchedException();
    }
  }
}
