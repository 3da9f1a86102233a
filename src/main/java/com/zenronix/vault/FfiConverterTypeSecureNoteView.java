/*
 * Reads and writes SecureNoteView field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Converts a SecureNoteView to and from a byte buffer as its single nullable notes field, handed
 * to FfiConverterOptionalString for reading, sizing and writing, so a null note is written and
 * read back in that converter's optional form.
 */
public final class FfiConverterTypeSecureNoteView implements FfiConverterRustBuffer<SecureNoteView> {
  public static final FfiConverterTypeSecureNoteView INSTANCE = new FfiConverterTypeSecureNoteView();

  private FfiConverterTypeSecureNoteView() {}

  @Override
  public SecureNoteView read(ByteBuffer buf) {
    return new SecureNoteView(FfiConverterOptionalString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(SecureNoteView value) {
    return FfiConverterOptionalString.INSTANCE.allocationSize(value.getNotes());
  }

  @Override
  public void write(SecureNoteView value, ByteBuffer buf) {
    FfiConverterOptionalString.INSTANCE.write(value.getNotes(), buf);
  }
}
