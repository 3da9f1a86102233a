/*
 * Reads and writes the fields of CipherView that the native side knows, in declaration order: id,
 * name and passkeys. A cipher read back has the defaults for the rest.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCipherView implements FfiConverterRustBuffer<CipherView> {
  public static final FfiConverterTypeCipherView INSTANCE = new FfiConverterTypeCipherView();

  private FfiConverterTypeCipherView() {}

  @Override
  public CipherView read(ByteBuffer buf) {
    return new CipherView(FfiConverterOptionalTypeCipherId.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalSequenceTypeFido2Credential.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(CipherView value) {
    return FfiConverterOptionalTypeCipherId.INSTANCE.allocationSize(value.getId())
      + FfiConverterString.INSTANCE.allocationSize(value.getName())
      + FfiConverterOptionalSequenceTypeFido2Credential.INSTANCE.allocationSize(value.getFido2Credentials());
  }

  @Override
  public void write(CipherView value, ByteBuffer buf) {
    FfiConverterOptionalTypeCipherId.INSTANCE.write(value.getId(), buf);
    FfiConverterString.INSTANCE.write(value.getName(), buf);
    FfiConverterOptionalSequenceTypeFido2Credential.INSTANCE.write(value.getFido2Credentials(), buf);
  }
}
