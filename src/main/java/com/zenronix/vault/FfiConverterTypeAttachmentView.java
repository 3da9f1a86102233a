/*
 * Reads and writes AttachmentView field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAttachmentView implements FfiConverterRustBuffer<AttachmentView> {
  public static final FfiConverterTypeAttachmentView INSTANCE = new FfiConverterTypeAttachmentView();

  private FfiConverterTypeAttachmentView() {}

  @Override
  public AttachmentView read(ByteBuffer buf) {
    // Arguments are evaluated left to right, so the six optional strings come off the buffer as
    // id, url, size, sizeName, fileName and key, the same order write uses.
    return new AttachmentView(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(AttachmentView value) {
    // All six fields go through the optional-string converter, so the total is six optional-string
    // sizes; here fileName and key are not EncString as they are in Attachment.
    return FfiConverterOptionalString.INSTANCE.allocationSize(value.getId())
      + FfiConverterOptionalString.INSTANCE.allocationSize(value.getUrl())
      + FfiConverterOptionalString.INSTANCE.allocationSize(value.getSize())
      + FfiConverterOptionalString.INSTANCE.allocationSize(value.getSizeName())
      + FfiConverterOptionalString.INSTANCE.allocationSize(value.getFileName())
      + FfiConverterOptionalString.INSTANCE.allocationSize(value.getKey());
  }

  @Override
  public void write(AttachmentView value, ByteBuffer buf) {
    // Write order mirrors read; adding a field means adding it at the same position in read,
    // allocationSize and write.
    FfiConverterOptionalString.INSTANCE.write(value.getId(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getUrl(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getSize(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getSizeName(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getFileName(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getKey(), buf);
  }
}
