/*
 * Reads and writes Cipher field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCipher implements FfiConverterRustBuffer<Cipher> {
  public static final FfiConverterTypeCipher INSTANCE = new FfiConverterTypeCipher();

  private FfiConverterTypeCipher() {}

  @Override
  public Cipher read(ByteBuffer buf) {
    // id comes first as an optional cipher id, then name as a length-prefixed string; the order
    // matches write.
    return new Cipher(FfiConverterOptionalTypeCipherId.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(Cipher value) {
    // The total is the optional id's size plus the name's size.
    return FfiConverterOptionalTypeCipherId.INSTANCE.allocationSize(value.getId())
      + FfiConverterString.INSTANCE.allocationSize(value.getName());
  }

  @Override
  public void write(Cipher value, ByteBuffer buf) {
    // id before name, as read expects; swapping them would make read decode the name's bytes as an
    // id.
    FfiConverterOptionalTypeCipherId.INSTANCE.write(value.getId(), buf);
    FfiConverterString.INSTANCE.write(value.getName(), buf);
  }
}
