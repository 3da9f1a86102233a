/*
 * Maps ChangeLoginPasswordException subclasses to and from RustBuffer bytes as a 4-byte variant
 * tag: 1 for PartialCipher, 2 for NotLogin and 3 for Crypto. read follows the tag with a string
 * message for the new exception. write emits only the tag, which is why the size is constant. lift
 * and lower route through FfiConverterRustBuffer.DefaultImpls back to these methods.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeChangeLoginPasswordError
    implements FfiConverterRustBuffer<ChangeLoginPasswordException> {
  public static final FfiConverterTypeChangeLoginPasswordError INSTANCE =
      new FfiConverterTypeChangeLoginPasswordError();

  private FfiConverterTypeChangeLoginPasswordError() {}

  @Override
  public ChangeLoginPasswordException read(ByteBuffer buf) {
    // Tags are read in the buffer's byte order; a tag of 3 followed by a string yields a Crypto
    // exception carrying that string.
    switch (buf.getInt()) {
      case 1:
        return new ChangeLoginPasswordException.PartialCipher(
            FfiConverterString.INSTANCE.read(buf));
      case 2:
        return new ChangeLoginPasswordException.NotLogin(
            FfiConverterString.INSTANCE.read(buf));
      case 3:
        return new ChangeLoginPasswordException.Crypto(
            FfiConverterString.INSTANCE.read(buf));
      default:
        // Any tag other than 1, 2 or 3 throws.
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }
  }

  // Only the variant tag is written, so the size is fixed.
  @Override
  public long allocationSize_I7RO_PI(ChangeLoginPasswordException value) {
    return 4L;
  }

  @Override
  public void write(ChangeLoginPasswordException value, ByteBuffer buf) {
    // These tag numbers must match those in read. A subclass other than the three listed reaches
    // a NoWhenBranchMatchedException and writes nothing.
    if (value instanceof ChangeLoginPasswordException.PartialCipher) {
      buf.putInt(1);
    } else if (value instanceof ChangeLoginPasswordException.NotLogin) {
      buf.putInt(2);
    } else {
      if (!(value instanceof ChangeLoginPasswordException.Crypto)) {
        throw new NoWhenBranchMatchedException();
      }
      buf.putInt(3);
    }
  }

  @Override
  public ChangeLoginPasswordException lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public ChangeLoginPasswordException liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(ChangeLoginPasswordException value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ChangeLoginPasswordException value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }
}
