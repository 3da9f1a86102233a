/*
 * A list of collection ids: an i32 count, then the items.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypeCollectionId implements FfiConverterRustBuffer<List<String>> {
  public static final FfiConverterSequenceTypeCollectionId INSTANCE = new FfiConverterSequenceTypeCollectionId();

  private FfiConverterSequenceTypeCollectionId() {}

  @Override
  public List<String> read(ByteBuffer buf) {
    // Items are plain strings, each read by FfiConverterString with its own four-byte length
    // before the bytes.
    int len = buf.getInt();
    List<String> items = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterString.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize(List<String> value) {
    // Each string reserves three bytes per char plus four; for ["ab"] that gives 4 + (2 * 3 + 4) =
    // 14, while write then uses 4 + 4 + 2 = 10 bytes.
    long size = 4;
    for (String item : value) {
      size += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item);
    }
    return size;
  }

  @Override
  public void write(List<String> value, ByteBuffer buf) {
    // Count, then each string as its byte length followed by its UTF-8 bytes.
    buf.putInt(value.size());
    for (String item : value) {
      FfiConverterString.INSTANCE.write(item, buf);
    }
  }
}
