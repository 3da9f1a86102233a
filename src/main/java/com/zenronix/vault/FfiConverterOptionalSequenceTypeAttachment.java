/*
 * Encodes a nullable list of Attachment as a tag byte followed, only when the list is non-null, by
 * the encoding from FfiConverterSequenceTypeAttachment. A null list and an empty list therefore
 * differ on the wire: null is a single zero byte, while empty is a 1 tag plus whatever the
 * sequence converter writes for no elements.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.List;

public final class FfiConverterOptionalSequenceTypeAttachment implements FfiConverterRustBuffer<List<Attachment>> {
  public static final FfiConverterOptionalSequenceTypeAttachment INSTANCE = new FfiConverterOptionalSequenceTypeAttachment();

  private FfiConverterOptionalSequenceTypeAttachment() {}

  @Override
  public List<Attachment> read(ByteBuffer buf) {
    // Any nonzero tag counts as present.
    if ((buf.get() & 255) == 0) {
      return null;
    }
    return FfiConverterSequenceTypeAttachment.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize(List<Attachment> value) {
    if (value == null) {
      return 1;
    } else {
      long sizeForField1 = 1;
      List<Attachment> inner = (List<Attachment>)(value);
      long sizeForField2 = FfiConverterSequenceTypeAttachment.INSTANCE.allocationSize(inner);
      return sizeForField1 + sizeForField2;
    }
  }

  @Override
  public void write(List<Attachment> value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte)0);
    } else {
      buf.put((byte)1);
      List<Attachment> inner = (List<Attachment>)value;
      FfiConverterSequenceTypeAttachment.INSTANCE.write(inner, buf);
    }
  }
}
