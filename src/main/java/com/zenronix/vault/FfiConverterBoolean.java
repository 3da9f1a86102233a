/*
 * Converts booleans to and from the single byte used across the native boundary.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterBoolean implements FfiConverter<Boolean,Byte> {
  public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

  private FfiConverterBoolean() {}

  @Override
  public Boolean lift(Byte value) {
    // Any nonzero byte is true, so 2 lifts to true, while lower only ever emits 1 or 0.
    return value != 0;
  }

  @Override
  public Boolean read(ByteBuffer buf) {
    return lift(buf.get());
  }

  @Override
  public Byte lower(Boolean value) {
    return value ? (byte)1 : (byte)0;
  }

  @Override
  public long allocationSize(Boolean value) {
    return 1;
  }

  @Override
  public void write(Boolean value, ByteBuffer buf) {
    buf.put(lower(value));
  }
}
