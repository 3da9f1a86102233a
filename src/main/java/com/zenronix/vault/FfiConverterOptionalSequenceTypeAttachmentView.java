/*
 * Encodes a nullable list of AttachmentView as a tag byte, 0 for null and 1 otherwise, with the
 * FfiConverterSequenceTypeAttachmentView encoding appended only when the list is present.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.List;

public final class FfiConverterOptionalSequenceTypeAttachmentView implements FfiConverterRustBuffer<List<AttachmentView>> {
  public static final FfiConverterOptionalSequenceTypeAttachmentView INSTANCE = new FfiConverterOptionalSequenceTypeAttachmentView();

  private FfiConverterOptionalSequenceTypeAttachmentView() {}

  @Override
  public List<AttachmentView> read(ByteBuffer buf) {
    // The tag is consumed first, so the buffer must be positioned at it. Any nonzero tag hands the
    // rest of the buffer to the sequence converter.
    if ((buf.get() & 255) == 0) {
      return null;
    }
    return FfiConverterSequenceTypeAttachmentView.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize(List<AttachmentView> value) {
    if (value == null) {
      return 1;
    } else {
      // The size is always one tag byte plus the inner sequence size, which mirrors what write
      // puts into the buffer.
      long sizeForField1 = 1;
      List<AttachmentView> inner = (List<AttachmentView>)(value);
      long sizeForField2 = FfiConverterSequenceTypeAttachmentView.INSTANCE.allocationSize(inner);
      return sizeForField1 + sizeForField2;
    }
  }

  @Override
  public void write(List<AttachmentView> value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte)0);
    } else {
      buf.put((byte)1);
      List<AttachmentView> inner = (List<AttachmentView>)value;
      FfiConverterSequenceTypeAttachmentView.INSTANCE.write(inner, buf);
    }
  }
}
