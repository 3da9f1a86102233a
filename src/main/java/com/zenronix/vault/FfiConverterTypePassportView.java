/*
 * Reads and writes PassportView field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Converts a PassportView to and from a byte buffer as its seven nullable fields, each through
 * FfiConverterOptionalString. The dates are NaiveDate, an alias of String, so one converter
 * handles all seven; fields lists them once for allocationSize and write.
 */
public final class FfiConverterTypePassportView implements FfiConverterRustBuffer<PassportView> {
  public static final FfiConverterTypePassportView INSTANCE = new FfiConverterTypePassportView();

  private FfiConverterTypePassportView() {}

  @Override
  public PassportView read(ByteBuffer buf) {
    FfiConverterOptionalString text = FfiConverterOptionalString.INSTANCE;
    // Seven reads, left to right, in the same order that fields gives.
    return new PassportView(text.read(buf), text.read(buf), text.read(buf), text.read(buf), text.read(buf), text.read(buf), text.read(buf));
  }

  @Override
  public long allocationSize(PassportView value) {
    long size = 0;
    for (String field : fields(value)) size += FfiConverterOptionalString.INSTANCE.allocationSize(field);
    return size;
  }

  @Override
  public void write(PassportView value, ByteBuffer buf) {
    for (String field : fields(value)) FfiConverterOptionalString.INSTANCE.write(field, buf);
  }

  /**
   * Must match the constructor argument order that read fills.
   */
  private static String[] fields(PassportView value) {
    return new String[] {value.getPassportNumber(), value.getSurname(), value.getGivenName(), value.getNationality(),
      value.getDateOfBirth(), value.getIssueDate(), value.getExpirationDate()};
  }
}
