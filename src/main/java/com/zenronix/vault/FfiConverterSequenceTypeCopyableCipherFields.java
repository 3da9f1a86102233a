/*
 * A list of CopyableCipherFields: an i32 count, then the items.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypeCopyableCipherFields implements FfiConverterRustBuffer<List<CopyableCipherFields>> {
  public static final FfiConverterSequenceTypeCopyableCipherFields INSTANCE = new FfiConverterSequenceTypeCopyableCipherFields();

  private FfiConverterSequenceTypeCopyableCipherFields() {}

  @Override
  public List<CopyableCipherFields> read(ByteBuffer buf) {
    // The leading i32 says how many CopyableCipherFields follow; it becomes the ArrayList
    // capacity, so a negative value throws before any item is read.
    int len = buf.getInt();
    List<CopyableCipherFields> items = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterTypeCopyableCipherFields.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize(List<CopyableCipherFields> value) {
    // 4 bytes of count, then each item's size from its converter, accumulated as a long; an empty
    // list totals 4.
    long size = 4;
    for (CopyableCipherFields item : value) {
      size += FfiConverterTypeCopyableCipherFields.INSTANCE.allocationSize_I7RO_PI(item);
    }
    return size;
  }

  @Override
  public void write(List<CopyableCipherFields> value, ByteBuffer buf) {
    // The count must go before the items because read takes it first to decide how many item reads
    // to make.
    buf.putInt(value.size());
    for (CopyableCipherFields item : value) {
      FfiConverterTypeCopyableCipherFields.INSTANCE.write(item, buf);
    }
  }
}
