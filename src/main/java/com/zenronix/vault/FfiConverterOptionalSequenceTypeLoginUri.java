/*
 * An optional list of LoginUri: a 0 byte for null, else a 1 byte and the value.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Puts a one-byte presence tag in front of FfiConverterSequenceTypeLoginUri's encoding of a
 * List<LoginUri>.
 */
public final class FfiConverterOptionalSequenceTypeLoginUri implements FfiConverterRustBuffer<java.util.List<LoginUri>> {
  public static final FfiConverterOptionalSequenceTypeLoginUri INSTANCE = new FfiConverterOptionalSequenceTypeLoginUri();

  private FfiConverterOptionalSequenceTypeLoginUri() {}

  @Override
  public java.util.List<LoginUri> read(ByteBuffer buf) {
    // Reading the tag moves the buffer past it, so the inner read starts at the list itself. Any
    // tag other than 0 counts as present.
    if ((buf.get() & 255) == 0) {
      return null;
    }
    return FfiConverterSequenceTypeLoginUri.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize(java.util.List<LoginUri> value) {
    return value == null ? 1 : 1 + FfiConverterSequenceTypeLoginUri.INSTANCE.allocationSize_I7RO_PI(value);
  }

  @Override
  public void write(java.util.List<LoginUri> value, ByteBuffer buf) {
    // Null writes just the 0 byte, matching the size of 1 that allocationSize gives for it.
    if (value == null) {
      buf.put((byte) 0);
    } else {
      buf.put((byte) 1);
      FfiConverterSequenceTypeLoginUri.INSTANCE.write(value, buf);
    }
  }
}
