/*
 * Reads and writes PassportView field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypePassportView implements FfiConverterRustBuffer<PassportView> {
  public static final FfiConverterTypePassportView INSTANCE = new FfiConverterTypePassportView();

  private FfiConverterTypePassportView() {}

  @Override
  public PassportView read(ByteBuffer buf) {
    return new PassportView(FfiConverterOptionalString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(PassportView value) {
    return FfiConverterOptionalString.INSTANCE.allocationSize(value.getPassportNumber());
  }

  @Override
  public void write(PassportView value, ByteBuffer buf) {
    FfiConverterOptionalString.INSTANCE.write(value.getPassportNumber(), buf);
  }
}
