/*
 * Converts a BankAccount to and from the flat byte layout of a RustBuffer by passing each of its
 * ten fields, in a fixed order, to FfiConverterOptionalTypeEncString. read consumes fields from
 * the buffer's current position and write appends them in the same order. allocationSize_I7RO_PI
 * sums the per-field sizes so the buffer can be sized before write runs. The lift and lower
 * methods go through FfiConverterRustBuffer.DefaultImpls, which calls back into these three
 * methods; the converter keeps no state, so INSTANCE can be shared.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeBankAccount implements FfiConverterRustBuffer<BankAccount> {
  /**
   * The single shared instance; the private constructor keeps it the only one.
   */
  public static final FfiConverterTypeBankAccount INSTANCE = new FfiConverterTypeBankAccount();

  private FfiConverterTypeBankAccount() {}

  @Override
  public BankAccount read(ByteBuffer buf) {
    // Java evaluates constructor arguments left to right, so each read call takes the next field
    // from buf. This order must match both the BankAccount constructor parameters and write, or
    // values land in the wrong slot, for example the account number read into the bank name.
    return new BankAccount(
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize_I7RO_PI(BankAccount value) {
    // The total bytes write will emit is the sum of the ten field sizes, each taken from the
    // converter that writes that field. An absent field adds whatever that converter reports for
    // an empty optional.
    return (FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getBankName())
        + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getNameOnAccount())
        + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getAccountType())
        + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getAccountNumber())
        + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getRoutingNumber())
        + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getBranchNumber())
        + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getPin())
        + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getSwiftCode())
        + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getIban())
        + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getBankContactPhone()));
  }

  @Override
  public void write(BankAccount value, ByteBuffer buf) {
    // This field order is the wire order and mirrors read, so adding, removing or reordering a
    // field means changing read, allocationSize_I7RO_PI and write together.
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getBankName(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getNameOnAccount(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getAccountType(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getAccountNumber(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getRoutingNumber(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getBranchNumber(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getPin(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getSwiftCode(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getIban(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getBankContactPhone(), buf);
  }

  @Override
  public BankAccount lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public BankAccount liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(BankAccount value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(BankAccount value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }
}
