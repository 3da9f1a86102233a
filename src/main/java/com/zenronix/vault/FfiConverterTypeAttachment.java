/*
 * Reads and writes Attachment field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAttachment implements FfiConverterRustBuffer<Attachment> {
  public static final FfiConverterTypeAttachment INSTANCE = new FfiConverterTypeAttachment();

  private FfiConverterTypeAttachment() {}

  @Override
  public Attachment read(ByteBuffer buf) {
    // Java evaluates constructor arguments left to right, so the six reads consume id, url, size,
    // sizeName, fileName and key in that order; the argument positions here must match the
    // constructor's parameters and the order in write.
    return new Attachment(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeEncString.INSTANCE.read(buf), FfiConverterOptionalTypeEncString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(Attachment value) {
    // Sums the six field sizes: four optional strings, then fileName and key through the optional
    // EncString converter.
    return FfiConverterOptionalString.INSTANCE.allocationSize(value.getId())
      + FfiConverterOptionalString.INSTANCE.allocationSize(value.getUrl())
      + FfiConverterOptionalString.INSTANCE.allocationSize(value.getSize())
      + FfiConverterOptionalString.INSTANCE.allocationSize(value.getSizeName())
      + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize(value.getFileName())
      + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize(value.getKey());
  }

  @Override
  public void write(Attachment value, ByteBuffer buf) {
    // Same field order as read; swapping any two writes would shift every later field when read
    // back.
    FfiConverterOptionalString.INSTANCE.write(value.getId(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getUrl(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getSize(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getSizeName(), buf);
    // fileName and key use the EncString converter, unlike the first four fields.
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getFileName(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getKey(), buf);
  }
}
