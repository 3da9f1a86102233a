/*
 * A list of FieldView: an i32 count, then the items.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypeFieldView implements FfiConverterRustBuffer<List<FieldView>> {
  public static final FfiConverterSequenceTypeFieldView INSTANCE = new FfiConverterSequenceTypeFieldView();

  private FfiConverterSequenceTypeFieldView() {}

  @Override
  public List<FieldView> read(ByteBuffer buf) {
    // Reads the i32 count, then that many FieldView values from the same buffer in sequence.
    int len = buf.getInt();
    List<FieldView> items = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterTypeFieldView.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize(List<FieldView> value) {
    // Begins at 4 for the count and adds each FieldView's size, so an empty list needs only 4
    // bytes.
    long size = 4;
    for (FieldView item : value) {
      size += FfiConverterTypeFieldView.INSTANCE.allocationSize_I7RO_PI(item);
    }
    return size;
  }

  @Override
  public void write(List<FieldView> value, ByteBuffer buf) {
    // The count leads because read needs it before it can read the items.
    buf.putInt(value.size());
    for (FieldView item : value) {
      FfiConverterTypeFieldView.INSTANCE.write(item, buf);
    }
  }
}
