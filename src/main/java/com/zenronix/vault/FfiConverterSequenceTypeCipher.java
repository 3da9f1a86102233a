/*
 * A list of Cipher: an i32 count, then the items.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypeCipher implements FfiConverterRustBuffer<List<Cipher>> {
  public static final FfiConverterSequenceTypeCipher INSTANCE = new FfiConverterSequenceTypeCipher();

  private FfiConverterSequenceTypeCipher() {}

  @Override
  public List<Cipher> read(ByteBuffer buf) {
    // A negative count throws from the ArrayList constructor before any item is read.
    int len = buf.getInt();
    List<Cipher> items = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterTypeCipher.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize(List<Cipher> value) {
    // 4 count bytes plus each Cipher's own size, summed as a long so a large total does not wrap
    // around int.
    long size = 4;
    for (Cipher item : value) {
      size += FfiConverterTypeCipher.INSTANCE.allocationSize_I7RO_PI(item);
    }
    return size;
  }

  @Override
  public void write(List<Cipher> value, ByteBuffer buf) {
    // Count first, then every Cipher in list order, matching the layout read expects.
    buf.putInt(value.size());
    for (Cipher item : value) {
      FfiConverterTypeCipher.INSTANCE.write(item, buf);
    }
  }
}
