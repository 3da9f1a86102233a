/*
 * Reads and writes ApiKeyView field by field, in declaration order.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeApiKeyView implements FfiConverterRustBuffer<ApiKeyView> {
  public static final FfiConverterTypeApiKeyView INSTANCE = new FfiConverterTypeApiKeyView();

  private FfiConverterTypeApiKeyView() {}

  @Override
  public ApiKeyView read(ByteBuffer buf) {
    // ApiKeyView carries one optional string, so read, allocationSize and write each touch only
    // key, through the optional-string converter.
    return new ApiKeyView(FfiConverterOptionalString.INSTANCE.read(buf));
  }

  @Override
  public long allocationSize(ApiKeyView value) {
    // Size is just that of the optional key; nothing else is written.
    return FfiConverterOptionalString.INSTANCE.allocationSize(value.getKey());
  }

  @Override
  public void write(ApiKeyView value, ByteBuffer buf) {
    FfiConverterOptionalString.INSTANCE.write(value.getKey(), buf);
  }
}
