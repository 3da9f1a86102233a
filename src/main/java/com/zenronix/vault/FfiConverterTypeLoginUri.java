/*
 * Reads and writes LoginUri field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Converts a LoginUri to and from a byte buffer as its one nullable field, the uri, through
 * FfiConverterOptionalTypeEncString, so a null uri is read, sized and written by that optional
 * converter's own rules.
 */
public final class FfiConverterTypeLoginUri implements FfiConverterRustBuffer<LoginUri> {
  public static final FfiConverterTypeLoginUri INSTANCE = new FfiConverterTypeLoginUri();

  private FfiConverterTypeLoginUri() {}

  @Override
  public LoginUri read(ByteBuffer buf) {
    return new LoginUri(FfiConverterOptionalTypeEncString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(LoginUri value) {
    return FfiConverterOptionalTypeEncString.INSTANCE.allocationSize(value.getUri());
  }

  @Override
  public void write(LoginUri value, ByteBuffer buf) {
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getUri(), buf);
  }
}
