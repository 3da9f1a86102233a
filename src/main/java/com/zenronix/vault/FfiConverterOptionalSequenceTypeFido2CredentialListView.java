/*
 * An optional list of Fido2CredentialListView: a 0 byte for null, else a 1 byte and the value.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Keeps a missing list apart from an empty one. Null is the tag byte 0 alone, while an empty list
 * is tag 1 followed by the inner encoding.
 */
public final class FfiConverterOptionalSequenceTypeFido2CredentialListView implements FfiConverterRustBuffer<java.util.List<Fido2CredentialListView>> {
  public static final FfiConverterOptionalSequenceTypeFido2CredentialListView INSTANCE = new FfiConverterOptionalSequenceTypeFido2CredentialListView();

  private FfiConverterOptionalSequenceTypeFido2CredentialListView() {}

  @Override
  public java.util.List<Fido2CredentialListView> read(ByteBuffer buf) {
    // Masking gives the tag as 0 to 255. Only 0 means null, so any nonzero tag goes on to read a
    // list.
    if ((buf.get() & 255) == 0) {
      return null;
    }
    return FfiConverterSequenceTypeFido2CredentialListView.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize(java.util.List<Fido2CredentialListView> value) {
    // One tag byte plus the inner size: an inner size of 40 gives 41, and null gives 1.
    return value == null ? 1 : 1 + FfiConverterSequenceTypeFido2CredentialListView.INSTANCE.allocationSize_I7RO_PI(value);
  }

  @Override
  public void write(java.util.List<Fido2CredentialListView> value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      buf.put((byte) 1);
      FfiConverterSequenceTypeFido2CredentialListView.INSTANCE.write(value, buf);
    }
  }
}
