/*
 * Converts a BankAccountListView to and from RustBuffer bytes as two plain optional strings,
 * account number then account type, each handled by FfiConverterOptionalString. read, write and
 * allocationSize_I7RO_PI all walk the fields in that one order, and the lift and lower methods
 * reach them through FfiConverterRustBuffer.DefaultImpls.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeBankAccountListView
    implements FfiConverterRustBuffer<BankAccountListView> {
  public static final FfiConverterTypeBankAccountListView INSTANCE =
      new FfiConverterTypeBankAccountListView();

  private FfiConverterTypeBankAccountListView() {}

  @Override
  public BankAccountListView read(ByteBuffer buf) {
    // The first value read becomes the account number and the second the account type, matching
    // the order write uses; changing either side alone would swap the two values.
    return new BankAccountListView(
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize_I7RO_PI(BankAccountListView value) {
    return (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAccountNumber())
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAccountType()));
  }

  @Override
  public void write(BankAccountListView value, ByteBuffer buf) {
    FfiConverterOptionalString.INSTANCE.write(value.getAccountNumber(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getAccountType(), buf);
  }

  @Override
  public BankAccountListView lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public BankAccountListView liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(BankAccountListView value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(BankAccountListView value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }
}
