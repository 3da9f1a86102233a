/*
 * An optional LocalDataView: a 0 byte for null, else a 1 byte and the value.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Lets a LocalDataView be absent: tag 0 alone for null, or tag 1 followed by
 * FfiConverterTypeLocalDataView's encoding.
 */
public final class FfiConverterOptionalTypeLocalDataView implements FfiConverterRustBuffer<LocalDataView> {
  public static final FfiConverterOptionalTypeLocalDataView INSTANCE = new FfiConverterOptionalTypeLocalDataView();

  private FfiConverterOptionalTypeLocalDataView() {}

  @Override
  public LocalDataView read(ByteBuffer buf) {
    // The masked tag is compared only with 0, so 1 and any other nonzero byte both lead to reading
    // a value.
    if ((buf.get() & 255) == 0) {
      return null;
    }
    return FfiConverterTypeLocalDataView.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize(LocalDataView value) {
    return value == null ? 1 : 1 + FfiConverterTypeLocalDataView.INSTANCE.allocationSize_I7RO_PI(value);
  }

  @Override
  public void write(LocalDataView value, ByteBuffer buf) {
    // Null writes only the tag, matching the size of 1 given for it.
    if (value == null) {
      buf.put((byte) 0);
    } else {
      buf.put((byte) 1);
      FfiConverterTypeLocalDataView.INSTANCE.write(value, buf);
    }
  }
}
