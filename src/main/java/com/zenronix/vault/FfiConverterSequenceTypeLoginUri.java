/*
 * A list of LoginUri: an i32 count, then the items.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypeLoginUri implements FfiConverterRustBuffer<List<LoginUri>> {
  public static final FfiConverterSequenceTypeLoginUri INSTANCE = new FfiConverterSequenceTypeLoginUri();

  private FfiConverterSequenceTypeLoginUri() {}

  @Override
  public List<LoginUri> read(ByteBuffer buf) {
    // The leading count presizes the ArrayList and bounds the loop; each pass reads one LoginUri
    // and advances the shared buffer.
    int len = buf.getInt();
    List<LoginUri> items = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterTypeLoginUri.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize(List<LoginUri> value) {
    // 4 for the count, plus per-item sizes from the LoginUri converter, added as a long.
    long size = 4;
    for (LoginUri item : value) {
      size += FfiConverterTypeLoginUri.INSTANCE.allocationSize_I7RO_PI(item);
    }
    return size;
  }

  @Override
  public void write(List<LoginUri> value, ByteBuffer buf) {
    // Items are written back to back after the count, in list order, which is the order read
    // restores.
    buf.putInt(value.size());
    for (LoginUri item : value) {
      FfiConverterTypeLoginUri.INSTANCE.write(item, buf);
    }
  }
}
