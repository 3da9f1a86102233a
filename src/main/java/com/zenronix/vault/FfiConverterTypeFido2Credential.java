/*
 * Reads and writes Fido2Credential field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Converts a Fido2Credential to and from a byte buffer as its one field, the credential id, by
 * passing each call to FfiConverterString's shared instance; the size allocationSize reports is
 * whatever that converter reports for the id.
 */
public final class FfiConverterTypeFido2Credential implements FfiConverterRustBuffer<Fido2Credential> {
  public static final FfiConverterTypeFido2Credential INSTANCE = new FfiConverterTypeFido2Credential();

  private FfiConverterTypeFido2Credential() {}

  @Override
  public Fido2Credential read(ByteBuffer buf) {
    return new Fido2Credential(FfiConverterString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(Fido2Credential value) {
    return FfiConverterString.INSTANCE.allocationSize(value.getCredentialId());
  }

  @Override
  public void write(Fido2Credential value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getCredentialId(), buf);
  }
}
