/*
 * Reads and writes LoginView field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Converts a LoginView to and from a byte buffer as four fields in a fixed order: username,
 * password and totp as optional strings, then the optional list of URI views. Read, size and write
 * must all use that order.
 */
public final class FfiConverterTypeLoginView implements FfiConverterRustBuffer<LoginView> {
  public static final FfiConverterTypeLoginView INSTANCE = new FfiConverterTypeLoginView();

  private FfiConverterTypeLoginView() {}

  @Override
  public LoginView read(ByteBuffer buf) {
    // Java evaluates these arguments left to right, so the reads consume the buffer in the order
    // write emits the fields.
    return new LoginView(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeLoginUriView.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(LoginView value) {
    return FfiConverterOptionalString.INSTANCE.allocationSize(value.getUsername())
      + FfiConverterOptionalString.INSTANCE.allocationSize(value.getPassword())
      + FfiConverterOptionalString.INSTANCE.allocationSize(value.getTotp())
      + FfiConverterOptionalSequenceTypeLoginUriView.INSTANCE.allocationSize(value.getUris());
  }

  @Override
  public void write(LoginView value, ByteBuffer buf) {
    // Changing this order without changing read would shift every later field.
    FfiConverterOptionalString.INSTANCE.write(value.getUsername(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getPassword(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getTotp(), buf);
    FfiConverterOptionalSequenceTypeLoginUriView.INSTANCE.write(value.getUris(), buf);
  }
}
