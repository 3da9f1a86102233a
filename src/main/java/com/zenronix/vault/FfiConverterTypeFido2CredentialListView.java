/*
 * Reads and writes Fido2CredentialListView field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Converts a Fido2CredentialListView to and from a byte buffer as its one field, the credential
 * id, through FfiConverterString's shared instance, which gives the same layout as the
 * Fido2Credential converter; read, allocationSize and write each handle just that string.
 */
public final class FfiConverterTypeFido2CredentialListView implements FfiConverterRustBuffer<Fido2CredentialListView> {
  public static final FfiConverterTypeFido2CredentialListView INSTANCE = new FfiConverterTypeFido2CredentialListView();

  private FfiConverterTypeFido2CredentialListView() {}

  @Override
  public Fido2CredentialListView read(ByteBuffer buf) {
    return new Fido2CredentialListView(FfiConverterString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(Fido2CredentialListView value) {
    return FfiConverterString.INSTANCE.allocationSize(value.getCredentialId());
  }

  @Override
  public void write(Fido2CredentialListView value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getCredentialId(), buf);
  }
}
