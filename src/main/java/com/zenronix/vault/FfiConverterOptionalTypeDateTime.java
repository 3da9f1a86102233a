/*
 * An optional date and time: a 0 byte for null, else a 1 byte and the value.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * A nullable java.time.Instant behind a tag. The instant itself is handled by
 * FfiConverterTimestamp from com.zenronix.core rather than by a converter in this package.
 */
public final class FfiConverterOptionalTypeDateTime implements FfiConverterRustBuffer<java.time.Instant> {
  public static final FfiConverterOptionalTypeDateTime INSTANCE = new FfiConverterOptionalTypeDateTime();

  private FfiConverterOptionalTypeDateTime() {}

  @Override
  public java.time.Instant read(ByteBuffer buf) {
    if ((buf.get() & 255) == 0) {
      return null;
    }
    return com.zenronix.core.FfiConverterTimestamp.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize(java.time.Instant value) {
    // The null case needs just the tag. An instant adds whatever FfiConverterTimestamp reports, so
    // an inner size of 12 makes 13.
    return value == null ? 1 : 1 + com.zenronix.core.FfiConverterTimestamp.INSTANCE.allocationSize_I7RO_PI(value);
  }

  @Override
  public void write(java.time.Instant value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      buf.put((byte) 1);
      com.zenronix.core.FfiConverterTimestamp.INSTANCE.write(value, buf);
    }
  }
}
