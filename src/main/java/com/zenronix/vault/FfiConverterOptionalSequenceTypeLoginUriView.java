/*
 * An optional list of LoginUriView: a 0 byte for null, else a 1 byte and the value.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Uses the same tagged layout as the LoginUri converter, but for List<LoginUriView>, with the list
 * itself left to FfiConverterSequenceTypeLoginUriView.
 */
public final class FfiConverterOptionalSequenceTypeLoginUriView implements FfiConverterRustBuffer<java.util.List<LoginUriView>> {
  public static final FfiConverterOptionalSequenceTypeLoginUriView INSTANCE = new FfiConverterOptionalSequenceTypeLoginUriView();

  private FfiConverterOptionalSequenceTypeLoginUriView() {}

  @Override
  public java.util.List<LoginUriView> read(ByteBuffer buf) {
    if ((buf.get() & 255) == 0) {
      return null;
    }
    return FfiConverterSequenceTypeLoginUriView.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize(java.util.List<LoginUriView> value) {
    // The size is 1 for null and otherwise one more than the inner size. So write, which puts the
    // tag and then the inner bytes, fills exactly that much as long as the inner converter does.
    return value == null ? 1 : 1 + FfiConverterSequenceTypeLoginUriView.INSTANCE.allocationSize_I7RO_PI(value);
  }

  @Override
  public void write(java.util.List<LoginUriView> value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      buf.put((byte) 1);
      FfiConverterSequenceTypeLoginUriView.INSTANCE.write(value, buf);
    }
  }
}
