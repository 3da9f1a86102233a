/*
 * A list of CipherView: an i32 count, then the items.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypeCipherView implements FfiConverterRustBuffer<List<CipherView>> {
  public static final FfiConverterSequenceTypeCipherView INSTANCE = new FfiConverterSequenceTypeCipherView();

  private FfiConverterSequenceTypeCipherView() {}

  @Override
  public List<CipherView> read(ByteBuffer buf) {
    // Each loop pass hands the shared buffer to the CipherView converter, which moves its position
    // past one item before the next pass.
    int len = buf.getInt();
    List<CipherView> items = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterTypeCipherView.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize(List<CipherView> value) {
    // The 4 covers the i32 count; item sizes come from the CipherView converter.
    long size = 4;
    for (CipherView item : value) {
      size += FfiConverterTypeCipherView.INSTANCE.allocationSize_I7RO_PI(item);
    }
    return size;
  }

  @Override
  public void write(List<CipherView> value, ByteBuffer buf) {
    // Writing the size before the items lets read preallocate and stop after exactly that many.
    buf.putInt(value.size());
    for (CipherView item : value) {
      FfiConverterTypeCipherView.INSTANCE.write(item, buf);
    }
  }
}
