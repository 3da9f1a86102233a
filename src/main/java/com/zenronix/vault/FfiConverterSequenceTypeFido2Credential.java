/*
 * A list of Fido2Credential: an i32 count, then the items.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FfiConverterSequenceTypeFido2Credential implements FfiConverterRustBuffer<List<Fido2Credential>> {
  public static final FfiConverterSequenceTypeFido2Credential INSTANCE = new FfiConverterSequenceTypeFido2Credential();

  private FfiConverterSequenceTypeFido2Credential() {}

  @Override
  public List<Fido2Credential> read(ByteBuffer buf) {
    // read and write share one layout: an i32 count, then items back to back with no separators,
    // each decoded by the Fido2Credential converter.
    int len = buf.getInt();
    List<Fido2Credential> items = new ArrayList<>(len);
    for (int i = 0; i < len; i++) {
      items.add(FfiConverterTypeFido2Credential.INSTANCE.read(buf));
    }
    return items;
  }

  @Override
  public long allocationSize(List<Fido2Credential> value) {
    // For an empty list the loop adds nothing and the size stays 4.
    long size = 4;
    for (Fido2Credential item : value) {
      size += FfiConverterTypeFido2Credential.INSTANCE.allocationSize_I7RO_PI(item);
    }
    return size;
  }

  @Override
  public void write(List<Fido2Credential> value, ByteBuffer buf) {
    // value.size() is the count read will use, so the loop below must write exactly that many
    // items.
    buf.putInt(value.size());
    for (Fido2Credential item : value) {
      FfiConverterTypeFido2Credential.INSTANCE.write(item, buf);
    }
  }
}
