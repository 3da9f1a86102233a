/*
 * A ULong as eight bytes, in the forms the Java converters call.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterULong {
  public static final FfiConverterULong INSTANCE = new FfiConverterULong();

  private FfiConverterULong() {}

  public long read_I7RO_PI(ByteBuffer buf) {
    return buf.getLong();
  }

  public void write_4PLdz1A(long value, ByteBuffer buf) {
    buf.putLong(value);
  }

  public long allocationSize_PUiSbYQ(long value) {
    return 8;
  }
}
