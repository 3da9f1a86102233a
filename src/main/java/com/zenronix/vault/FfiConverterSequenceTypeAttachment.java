/*
 * A list of Attachment: an i32 count, then the items.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypeAttachment implements FfiConverterRustBuffer<List<Attachment>> {
  public static final FfiConverterSequenceTypeAttachment INSTANCE = new FfiConverterSequenceTypeAttachment();

  private FfiConverterSequenceTypeAttachment() {}

  @Override
  public List<Attachment> read(ByteBuffer buf) {
    // The count comes first and sets the list's capacity, so a zero count gives an empty list and
    // a negative count makes the ArrayList constructor throw.
    int len = buf.getInt();
    List<Attachment> items = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterTypeAttachment.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize(List<Attachment> value) {
    // Four bytes for the count plus each item's reported size, so an empty list needs exactly 4.
    long size = 4;
    for (Attachment item : value) {
      size += FfiConverterTypeAttachment.INSTANCE.allocationSize_I7RO_PI(item);
    }
    return size;
  }

  @Override
  public void write(List<Attachment> value, ByteBuffer buf) {
    // Items go out in iteration order right after the count, the same order read consumes them.
    buf.putInt(value.size());
    for (Attachment item : value) {
      FfiConverterTypeAttachment.INSTANCE.write(item, buf);
    }
  }
}
