/*
 * An optional password reuse map: a 0 byte for null, else a 1 byte and the value.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * An optional Map from String to UInt behind a tag, with the entries read and written by
 * FfiConverterMapStringUInt. A null map and an empty map encode differently.
 */
public final class FfiConverterOptionalTypePasswordReuseMap implements FfiConverterRustBuffer<java.util.Map<String, kotlin.UInt>> {
  public static final FfiConverterOptionalTypePasswordReuseMap INSTANCE = new FfiConverterOptionalTypePasswordReuseMap();

  private FfiConverterOptionalTypePasswordReuseMap() {}

  @Override
  public java.util.Map<String, kotlin.UInt> read(ByteBuffer buf) {
    if ((buf.get() & 255) == 0) {
      return null;
    }
    return FfiConverterMapStringUInt.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize(java.util.Map<String, kotlin.UInt> value) {
    // Null is 1 byte; otherwise it is the tag plus the inner map size, so 30 becomes 31.
    return value == null ? 1 : 1 + FfiConverterMapStringUInt.INSTANCE.allocationSize_I7RO_PI(value);
  }

  @Override
  public void write(java.util.Map<String, kotlin.UInt> value, ByteBuffer buf) {
    if (value == null) {
      buf.put((byte) 0);
    } else {
      // The 1 tag must come before the map, since read takes the tag before handing over.
      buf.put((byte) 1);
      FfiConverterMapStringUInt.INSTANCE.write(value, buf);
    }
  }
}
