/*
 * Converts DecryptFileException values to and from a tagged byte form: a four-byte variant index,
 * where 1 is Decrypt and 2 is Io. On read, each known index is followed by a message string, which
 * becomes the exception's text. Writing emits the index alone. Lift and lower delegate to the
 * shared default implementation with this converter.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeDecryptFileError implements FfiConverterRustBuffer<DecryptFileException> {
    public static final FfiConverterTypeDecryptFileError INSTANCE = new FfiConverterTypeDecryptFileError();

    private FfiConverterTypeDecryptFileError() {}

    @Override
    public DecryptFileException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public DecryptFileException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public DecryptFileException read(ByteBuffer buf) {
        // The four-byte tag is read first and then decides which variant, if any, gets the message
        // string that follows.
        int i = buf.getInt();
        if (i == 1) {
            return new DecryptFileException.Decrypt(FfiConverterString.INSTANCE.read(buf));
        }
        // Tag 2 falls through to build Io below. Any other tag, such as 0 or 3, is reported and
        // yields null if that report returns.
        if (i != 2) {
            throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
        return new DecryptFileException.Io(FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(DecryptFileException value, ByteBuffer buf) {
        // Only the variant index is written, not the message.
        if (value instanceof DecryptFileException.Decrypt) {
            buf.putInt(1);
        } else if (value instanceof DecryptFileException.Io) {
            buf.putInt(2);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public long allocationSize_I7RO_PI(DecryptFileException value) {
        // Always four bytes, which matches the single int written by write.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lower(DecryptFileException decryptFileException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, decryptFileException);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DecryptFileException decryptFileException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, decryptFileException);
    }
}
