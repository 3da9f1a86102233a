/*
 * Reads and writes LoginUriView field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Converts a LoginUriView to and from a byte buffer as its one nullable uri through
 * FfiConverterOptionalString; read, allocationSize and write all pass the value straight to that
 * converter, so a null uri is handled there.
 */
public final class FfiConverterTypeLoginUriView implements FfiConverterRustBuffer<LoginUriView> {
  public static final FfiConverterTypeLoginUriView INSTANCE = new FfiConverterTypeLoginUriView();

  private FfiConverterTypeLoginUriView() {}

  @Override
  public LoginUriView read(ByteBuffer buf) {
    return new LoginUriView(FfiConverterOptionalString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(LoginUriView value) {
    return FfiConverterOptionalString.INSTANCE.allocationSize(value.getUri());
  }

  @Override
  public void write(LoginUriView value, ByteBuffer buf) {
    FfiConverterOptionalString.INSTANCE.write(value.getUri(), buf);
  }
}
