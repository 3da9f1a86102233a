/*
 * A list of CipherListView: an i32 count, then the items.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypeCipherListView implements FfiConverterRustBuffer<List<CipherListView>> {
  public static final FfiConverterSequenceTypeCipherListView INSTANCE = new FfiConverterSequenceTypeCipherListView();

  private FfiConverterSequenceTypeCipherListView() {}

  @Override
  public List<CipherListView> read(ByteBuffer buf) {
    // The count read here sizes the ArrayList up front; zero yields an empty list without touching
    // the item converter.
    int len = buf.getInt();
    List<CipherListView> items = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterTypeCipherListView.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize(List<CipherListView> value) {
    // With no items the result is 4, the count alone; each CipherListView then adds its
    // converter's size.
    long size = 4;
    for (CipherListView item : value) {
      size += FfiConverterTypeCipherListView.INSTANCE.allocationSize_I7RO_PI(item);
    }
    return size;
  }

  @Override
  public void write(List<CipherListView> value, ByteBuffer buf) {
    // write puts the count then each item, so the bytes it produces are exactly what read walks
    // back in the same order.
    buf.putInt(value.size());
    for (CipherListView item : value) {
      FfiConverterTypeCipherListView.INSTANCE.write(item, buf);
    }
  }
}
