/*
 * A UByte as one byte, in the forms the Java converters call.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterUByte {
  public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

  private FfiConverterUByte() {}

  public byte read_Wa3L5BU(ByteBuffer buf) {
    return buf.get();
  }

  public void write_0ky7B_Q(byte value, ByteBuffer buf) {
    buf.put(value);
  }

  public long allocationSize_qRK8ubM(byte value) {
    return 1;
  }
}
