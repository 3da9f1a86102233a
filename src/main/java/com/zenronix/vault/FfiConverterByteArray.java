/*
 * Serializes byte arrays as a four-byte length followed by the raw bytes, so read, write and
 * allocationSize must agree on that layout.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
  public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

  private FfiConverterByteArray() {}

  @Override
  public byte[] read(ByteBuffer buf) {
    int len = buf.getInt();
    byte[] byteArr = new byte[len];
    buf.get(byteArr);
    return byteArr;
  }

  @Override
  public long allocationSize(byte[] value) {
    // For a three-byte array this gives 4 + 3 = 7.
    long sizeForLength = 4;
    long sizeForData = value.length;
    return sizeForLength + sizeForData;
  }

  @Override
  public void write(byte[] value, ByteBuffer buf) {
    buf.putInt(value.length);;
    buf.put(value);;
  }
}
