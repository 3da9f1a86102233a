/*
 * Reads and writes EnvironmentView field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeEnvironmentView implements FfiConverterRustBuffer<EnvironmentView> {
  public static final FfiConverterTypeEnvironmentView INSTANCE = new FfiConverterTypeEnvironmentView();

  private FfiConverterTypeEnvironmentView() {}

  @Override
  public EnvironmentView read(ByteBuffer buf) {
    // The one field, members, travels as an optional string; read, allocationSize and write all go
    // through the same converter so their layouts agree.
    return new EnvironmentView(FfiConverterOptionalString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(EnvironmentView value) {
    // Size is only that field's; an EnvironmentView adds no bytes of its own.
    return FfiConverterOptionalString.INSTANCE.allocationSize(value.getMembers());
  }

  @Override
  public void write(EnvironmentView value, ByteBuffer buf) {
    FfiConverterOptionalString.INSTANCE.write(value.getMembers(), buf);
  }
}
