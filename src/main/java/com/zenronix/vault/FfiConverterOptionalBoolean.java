/*
 * Encodes a nullable Boolean as a tag byte, 0 for null and 1 for present, followed by the one-byte
 * boolean only when it is present.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalBoolean implements FfiConverterRustBuffer<Boolean> {
  public static final FfiConverterOptionalBoolean INSTANCE = new FfiConverterOptionalBoolean();

  private FfiConverterOptionalBoolean() {}

  @Override
  public Boolean read(ByteBuffer buf) {
    // The mask reads the tag as unsigned, and only 0 means null.
    if ((buf.get() & 255) == 0) {
      return null;
    }
    return FfiConverterBoolean.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize(Boolean value) {
    if (value == null) {
      // Null needs only the tag, so null sizes to 1 and true or false sizes to 2.
      return 1;
    } else {
      long sizeForField1 = 1;
      Boolean inner = (Boolean)(value);
      long sizeForField2 = FfiConverterBoolean.INSTANCE.allocationSize(inner);
      return sizeForField1 + sizeForField2;
    }
  }

  @Override
  public void write(Boolean value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte)0);
    } else {
      buf.put((byte)1);
      Boolean inner = (Boolean)value;
      FfiConverterBoolean.INSTANCE.write(inner, buf);
    }
  }
}
