/*
 * Maps BulkUpdateCollectionsCipherException subclasses to and from RustBuffer bytes as a 4-byte
 * variant tag, 1 for Api and 2 for Repository. read takes the tag and then a string message for
 * the chosen variant. write emits the tag alone, which matches the fixed size
 * allocationSize_I7RO_PI reports. lift and lower route through FfiConverterRustBuffer.DefaultImpls
 * back to these methods.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeBulkUpdateCollectionsCipherError
    implements FfiConverterRustBuffer<BulkUpdateCollectionsCipherException> {
  public static final FfiConverterTypeBulkUpdateCollectionsCipherError INSTANCE =
      new FfiConverterTypeBulkUpdateCollectionsCipherError();

  private FfiConverterTypeBulkUpdateCollectionsCipherError() {}

  @Override
  public BulkUpdateCollectionsCipherException read(ByteBuffer buf) {
    // The tag is read with ByteBuffer.getInt in the buffer's byte order; a tag of 2 followed by a
    // string yields a Repository carrying that string.
    switch (buf.getInt()) {
      case 1:
        return new BulkUpdateCollectionsCipherException.Api(
            FfiConverterString.INSTANCE.read(buf));
      case 2:
        return new BulkUpdateCollectionsCipherException.Repository(
            FfiConverterString.INSTANCE.read(buf));
      default:
        // Any tag other than 1 or 2 throws.
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }
  }

  // Only the variant tag is written, so the size is fixed.
  @Override
  public long allocationSize_I7RO_PI(BulkUpdateCollectionsCipherException value) {
    return 4L;
  }

  @Override
  public void write(BulkUpdateCollectionsCipherException value, ByteBuffer buf) {
    // Only Api and Repository are checked; any other subclass throws and
    // nothing is written to buf.
    if (value instanceof BulkUpdateCollectionsCipherException.Api) {
      buf.putInt(1);
    } else {
      if (!(value instanceof BulkUpdateCollectionsCipherException.Repository)) {
        throw new NoWhenBranchMatchedException();
      }
      buf.putInt(2);
    }
  }

  @Override
  public BulkUpdateCollectionsCipherException lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public BulkUpdateCollectionsCipherException liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public RustBuffer.ByValue lower(BulkUpdateCollectionsCipherException value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(BulkUpdateCollectionsCipherException value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }
}
