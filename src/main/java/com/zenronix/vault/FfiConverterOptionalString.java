/*
 * An optional string: a 0 byte for null, else a 1 byte and the value.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Carries a nullable String behind a tag byte. A present value is tag 1 followed by
 * FfiConverterString's encoding, so null never shares an encoding with any string.
 */
public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
  public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

  private FfiConverterOptionalString() {}

  @Override
  public String read(ByteBuffer buf) {
    if ((buf.get() & 255) == 0) {
      return null;
    }
    return FfiConverterString.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize(String value) {
    return value == null ? 1 : 1 + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value);
  }

  @Override
  public void write(String value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      // The tag goes first because read consumes the first byte as the tag before handing the rest
      // to FfiConverterString.
      buf.put((byte) 1);
      FfiConverterString.INSTANCE.write(value, buf);
    }
  }
}
