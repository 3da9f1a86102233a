/*
 * A list of Fido2CredentialListView: an i32 count, then the items.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypeFido2CredentialListView implements FfiConverterRustBuffer<List<Fido2CredentialListView>> {
  public static final FfiConverterSequenceTypeFido2CredentialListView INSTANCE = new FfiConverterSequenceTypeFido2CredentialListView();

  private FfiConverterSequenceTypeFido2CredentialListView() {}

  @Override
  public List<Fido2CredentialListView> read(ByteBuffer buf) {
    // The count is read before any item and doubles as the list's initial capacity; a negative
    // count makes ArrayList throw, and zero returns an empty list.
    int len = buf.getInt();
    List<Fido2CredentialListView> items = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterTypeFido2CredentialListView.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize(List<Fido2CredentialListView> value) {
    // Four bytes for the count, plus each Fido2CredentialListView's size; three items cost 4 plus
    // their three sizes.
    long size = 4;
    for (Fido2CredentialListView item : value) {
      size += FfiConverterTypeFido2CredentialListView.INSTANCE.allocationSize_I7RO_PI(item);
    }
    return size;
  }

  @Override
  public void write(List<Fido2CredentialListView> value, ByteBuffer buf) {
    // Items follow the count in list order so read rebuilds the same order.
    buf.putInt(value.size());
    for (Fido2CredentialListView item : value) {
      FfiConverterTypeFido2CredentialListView.INSTANCE.write(item, buf);
    }
  }
}
