/*
 * Reads and writes SshKeyView field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Converts an SshKeyView to and from a byte buffer as three required strings, in the order private
 * key, public key, fingerprint, through FfiConverterString. The size is the sum of the three
 * string sizes.
 */
public final class FfiConverterTypeSshKeyView implements FfiConverterRustBuffer<SshKeyView> {
  public static final FfiConverterTypeSshKeyView INSTANCE = new FfiConverterTypeSshKeyView();

  private FfiConverterTypeSshKeyView() {}

  @Override
  public SshKeyView read(ByteBuffer buf) {
    // Java evaluates the reads left to right, matching the order write uses.
    return new SshKeyView(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(SshKeyView value) {
    return FfiConverterString.INSTANCE.allocationSize(value.getPrivateKey())
      + FfiConverterString.INSTANCE.allocationSize(value.getPublicKey())
      + FfiConverterString.INSTANCE.allocationSize(value.getFingerprint());
  }

  @Override
  public void write(SshKeyView value, ByteBuffer buf) {
    FfiConverterString.INSTANCE.write(value.getPrivateKey(), buf);
    FfiConverterString.INSTANCE.write(value.getPublicKey(), buf);
    FfiConverterString.INSTANCE.write(value.getFingerprint(), buf);
  }
}
