/*
 * A list of AttachmentView: an i32 count, then the items.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypeAttachmentView implements FfiConverterRustBuffer<List<AttachmentView>> {
  public static final FfiConverterSequenceTypeAttachmentView INSTANCE = new FfiConverterSequenceTypeAttachmentView();

  private FfiConverterSequenceTypeAttachmentView() {}

  @Override
  public List<AttachmentView> read(ByteBuffer buf) {
    // read takes the i32 count, then calls the item converter that many times on the same buffer,
    // each call advancing its position past one AttachmentView.
    int len = buf.getInt();
    List<AttachmentView> items = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterTypeAttachmentView.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize(List<AttachmentView> value) {
    // Starts at 4 for the count; a two-item list costs 4 plus the two item sizes.
    long size = 4;
    for (AttachmentView item : value) {
      size += FfiConverterTypeAttachmentView.INSTANCE.allocationSize_I7RO_PI(item);
    }
    return size;
  }

  @Override
  public void write(List<AttachmentView> value, ByteBuffer buf) {
    // The count written here must equal the number of items that follow, since read trusts it to
    // know when to stop.
    buf.putInt(value.size());
    for (AttachmentView item : value) {
      FfiConverterTypeAttachmentView.INSTANCE.write(item, buf);
    }
  }
}
