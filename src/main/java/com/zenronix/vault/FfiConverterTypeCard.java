/*
 * Converts a Card to and from RustBuffer bytes as six FfiConverterOptionalTypeEncString fields in
 * a fixed order: cardholder name, expiry month, expiry year, code, brand and number. read,
 * allocationSize_I7RO_PI and write each walk that order. The lift and lower methods reach them
 * through FfiConverterRustBuffer.DefaultImpls.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCard implements FfiConverterRustBuffer<Card> {
  public static final FfiConverterTypeCard INSTANCE = new FfiConverterTypeCard();

  private FfiConverterTypeCard() {}

  @Override
  public Card read(ByteBuffer buf) {
    // Each read consumes the next field from buf, so argument position decides which Card field
    // gets which value. Reordering write without the same change here would, for example, put the
    // code into the expiry year.
    return new Card(
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
        FfiConverterOptionalTypeEncString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize_I7RO_PI(Card value) {
    // The per-field sizes come from the converter write uses for each field, so the sum is exactly
    // the space write takes.
    return (FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getCardholderName())
        + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getExpMonth())
        + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getExpYear())
        + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getCode())
        + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getBrand())
        + FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getNumber()));
  }

  @Override
  public void write(Card value, ByteBuffer buf) {
    // The number is written last, mirroring its place as the sixth read in read.
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getCardholderName(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getExpMonth(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getExpYear(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getCode(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getBrand(), buf);
    FfiConverterOptionalTypeEncString.INSTANCE.write(value.getNumber(), buf);
  }

  @Override
  public Card lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public Card liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(Card value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Card value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }
}
