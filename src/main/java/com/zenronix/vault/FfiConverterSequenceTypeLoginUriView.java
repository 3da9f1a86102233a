/*
 * A list of LoginUriView: an i32 count, then the items.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypeLoginUriView implements FfiConverterRustBuffer<List<LoginUriView>> {
  public static final FfiConverterSequenceTypeLoginUriView INSTANCE = new FfiConverterSequenceTypeLoginUriView();

  private FfiConverterSequenceTypeLoginUriView() {}

  @Override
  public List<LoginUriView> read(ByteBuffer buf) {
    // A count of zero returns an empty list at once; a negative one throws from the ArrayList
    // constructor.
    int len = buf.getInt();
    List<LoginUriView> items = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterTypeLoginUriView.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize(List<LoginUriView> value) {
    // The total is the 4-byte count plus every LoginUriView's size from its converter.
    long size = 4;
    for (LoginUriView item : value) {
      size += FfiConverterTypeLoginUriView.INSTANCE.allocationSize_I7RO_PI(item);
    }
    return size;
  }

  @Override
  public void write(List<LoginUriView> value, ByteBuffer buf) {
    // Count first, items after, in list order; read depends on this order and on the count
    // matching the number of items.
    buf.putInt(value.size());
    for (LoginUriView item : value) {
      FfiConverterTypeLoginUriView.INSTANCE.write(item, buf);
    }
  }
}
