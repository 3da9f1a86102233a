/*
 * Encodes a nullable list of Fido2Credential as a tag byte followed, only when the list is
 * present, by the FfiConverterSequenceTypeFido2Credential encoding. read, write and allocationSize
 * all share that layout.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;
import java.util.List;

public final class FfiConverterOptionalSequenceTypeFido2Credential implements FfiConverterRustBuffer<List<Fido2Credential>> {
  public static final FfiConverterOptionalSequenceTypeFido2Credential INSTANCE = new FfiConverterOptionalSequenceTypeFido2Credential();

  private FfiConverterOptionalSequenceTypeFido2Credential() {}

  @Override
  public List<Fido2Credential> read(ByteBuffer buf) {
    // The tag is masked to unsigned before the test, so only a zero byte yields null.
    if ((buf.get() & 255) == 0) {
      return null;
    }
    return FfiConverterSequenceTypeFido2Credential.INSTANCE.read(buf);
  }

  @Override
  public long allocationSize(List<Fido2Credential> value) {
    if (value == null) {
      return 1;
    } else {
      long sizeForField1 = 1;
      List<Fido2Credential> inner = (List<Fido2Credential>)(value);
      long sizeForField2 = FfiConverterSequenceTypeFido2Credential.INSTANCE.allocationSize(inner);
      return sizeForField1 + sizeForField2;
    }
  }

  @Override
  public void write(List<Fido2Credential> value, ByteBuffer buf) {
    // A null list writes only the 0 tag, matching the size of 1 from allocationSize. A non-null
    // list, even an empty one, writes 1 followed by the sequence.
    if (value == null) {
      buf.put((byte)0);
    } else {
      buf.put((byte)1);
      List<Fido2Credential> inner = (List<Fido2Credential>)value;
      FfiConverterSequenceTypeFido2Credential.INSTANCE.write(inner, buf);
    }
  }
}
