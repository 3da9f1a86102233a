/*
 * An optional CipherPermissions: a 0 byte for null, else a 1 byte and the value.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Puts a presence tag in front of FfiConverterTypeCipherPermissions' encoding, so a null
 * CipherPermissions costs a single byte.
 */
public final class FfiConverterOptionalTypeCipherPermissions implements FfiConverterRustBuffer<CipherPermissions> {
  public static final FfiConverterOptionalTypeCipherPermissions INSTANCE = new FfiConverterOptionalTypeCipherPermissions();

  private FfiConverterOptionalTypeCipherPermissions() {}

  @Override
  public CipherPermissions read(ByteBuffer buf) {
    if ((buf.get() & 255) == 0) {
      return null;
    }
    return FfiConverterTypeCipherPermissions.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize(CipherPermissions value) {
    // The size is the tag plus the inner size: with an inner size of 2 it is 3 bytes, and with
    // null it is 1.
    return value == null ? 1 : 1 + FfiConverterTypeCipherPermissions.INSTANCE.allocationSize_I7RO_PI(value);
  }

  @Override
  public void write(CipherPermissions value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      // The 1 is written before the value because read takes the tag first.
      buf.put((byte) 1);
      FfiConverterTypeCipherPermissions.INSTANCE.write(value, buf);
    }
  }
}
