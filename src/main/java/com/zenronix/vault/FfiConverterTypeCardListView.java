/*
 * Converts a CardListView to and from RustBuffer bytes as its single optional brand string. read,
 * write and allocationSize_I7RO_PI each pass straight to FfiConverterOptionalString, and lift and
 * lower route through FfiConverterRustBuffer.DefaultImpls.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCardListView implements FfiConverterRustBuffer<CardListView> {
  public static final FfiConverterTypeCardListView INSTANCE = new FfiConverterTypeCardListView();

  private FfiConverterTypeCardListView() {}

  @Override
  public CardListView read(ByteBuffer buf) {
    return new CardListView(
        FfiConverterOptionalString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize_I7RO_PI(CardListView value) {
    // With one field, the whole size is the brand's size. A new field must be added here, in read
    // and in write together, in the same position.
    return (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBrand()));
  }

  @Override
  public void write(CardListView value, ByteBuffer buf) {
    FfiConverterOptionalString.INSTANCE.write(value.getBrand(), buf);
  }

  @Override
  public CardListView lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public CardListView liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(CardListView value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(CardListView value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }
}
