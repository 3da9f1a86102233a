/*
 * Maps the DecryptException hierarchy to a tagged byte form in which a four-byte variant index
 * identifies the case, with Crypto as index 1. Reading expects the index followed by a message
 * string, and writing emits only the index. Lift and lower go through the shared default
 * implementation.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeDecryptError implements FfiConverterRustBuffer<DecryptException> {
    public static final FfiConverterTypeDecryptError INSTANCE = new FfiConverterTypeDecryptError();

    private FfiConverterTypeDecryptError() {}

    @Override
    public DecryptException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public DecryptException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public DecryptException read(ByteBuffer buf) {
        // The tag is read as a four-byte int in the buffer's byte order, and it is always consumed
        // before any message.
        int i = buf.getInt();
        if (i == 1) {
            return new DecryptException.Crypto(FfiConverterString.INSTANCE.read(buf));
        }
        // Any tag other than 1 is reported here; if that call returns, the caller gets null.
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    @Override
    public void write(DecryptException value, ByteBuffer buf) {
        // Only the variant index is written, not the message.
        if (value instanceof DecryptException.Crypto) {
            buf.putInt(1);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public long allocationSize_I7RO_PI(DecryptException value) {
        // This is fixed at four bytes, the size of the single int tag that write puts out.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lower(DecryptException decryptException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, decryptException);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DecryptException decryptException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, decryptException);
    }
}
