/*
 * Converts a CardView to and from RustBuffer bytes as six FfiConverterOptionalString fields, in
 * the same order the Card converter uses for its FfiConverterOptionalTypeEncString fields. Because
 * the byte layout has no names, read, allocationSize_I7RO_PI and write must keep that order in
 * step. lift and lower reach them through FfiConverterRustBuffer.DefaultImpls.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCardView implements FfiConverterRustBuffer<CardView> {
  public static final FfiConverterTypeCardView INSTANCE = new FfiConverterTypeCardView();

  private FfiConverterTypeCardView() {}

  @Override
  public CardView read(ByteBuffer buf) {
    // Left-to-right argument evaluation makes the first read the cardholder name and the sixth the
    // number, the same sequence write emits.
    return new CardView(
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize_I7RO_PI(CardView value) {
    // Each term uses the converter write uses for that field, so the sum matches the bytes
    // written.
    return (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCardholderName())
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getExpMonth())
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getExpYear())
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCode())
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBrand())
        + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getNumber()));
  }

  @Override
  public void write(CardView value, ByteBuffer buf) {
    // buf advances with each write, so it needs at least allocationSize_I7RO_PI bytes remaining or
    // a put fails.
    FfiConverterOptionalString.INSTANCE.write(value.getCardholderName(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getExpMonth(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getExpYear(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getCode(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getBrand(), buf);
    FfiConverterOptionalString.INSTANCE.write(value.getNumber(), buf);
  }

  @Override
  public CardView lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public CardView liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(CardView value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(CardView value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }
}
