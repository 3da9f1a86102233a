/*
 * Converts a BankAccountView to and from RustBuffer bytes using the same ten fields, in the same
 * order, as the BankAccount converter, but each field goes through FfiConverterOptionalString
 * rather than FfiConverterOptionalTypeEncString. read, allocationSize_I7RO_PI and write must agree
 * on that order, because the layout carries no field names and a value is identified only by its
 * position. lift and lower go through FfiConverterRustBuffer.DefaultImpls, which call back into
 * these methods, and the stateless INSTANCE is shared.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeBankAccountView implements FfiConverterRustBuffer<BankAccountView> {
  public static final FfiConverterTypeBankAccountView INSTANCE = new FfiConverterTypeBankAccountView();

  private FfiConverterTypeBankAccountView() {}

  @Override
  public BankAccountView read(ByteBuffer buf) {
    // Arguments are evaluated left to right, so the n-th read fills the n-th constructor
    // parameter: the first is the bank name and the tenth the bank contact phone, as in write.
    return new BankAccountView(
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize_I7RO_PI(BankAccountView value) {
    // Each term comes from the converter write uses for that field, so the sum equals the bytes
    // write will put into the buffer.
    return (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBankName()) +
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getNameOnAccount()) +
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAccountType()) +
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAccountNumber()) +
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getRoutingNumber()) +
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBranchNumber()) +
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPin()) +
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSwiftCode()) +
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIban()) +
        FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBankContactPhone()));
  }

  @Override
  public void write(BankAccountView value, ByteBuffer buf) {
    // Writing starts at buf's current position and advances it field by field, so the buffer needs
    // at least allocationSize_I7RO_PI bytes remaining or a put throws BufferOverflowException.
    FfiConverterOptionalString.INSTANCE.write(value.getBankName(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getNameOnAccount(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getAccountType(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getAccountNumber(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getRoutingNumber(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getBranchNumber(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getPin(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getSwiftCode(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getIban(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getBankContactPhone(), buf);
  }

  @Override
  public BankAccountView lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public BankAccountView liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(BankAccountView value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(BankAccountView value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }
}
