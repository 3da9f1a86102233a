/*
 * Reads and writes FieldView field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeFieldView implements FfiConverterRustBuffer<FieldView> {
  public static final FfiConverterTypeFieldView INSTANCE = new FfiConverterTypeFieldView();

  private FfiConverterTypeFieldView() {}

  @Override
  public FieldView read(ByteBuffer buf) {
    return new FieldView(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(FieldView value) {
    return FfiConverterOptionalString.INSTANCE.allocationSize(value.getName())
      + FfiConverterOptionalString.INSTANCE.allocationSize(value.getValue());
  }

  @Override
  public void write(FieldView value, ByteBuffer buf) {
    FfiConverterOptionalString.INSTANCE.write(value.getName(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getValue(), buf);
  }
}
