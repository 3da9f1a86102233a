/*
 * Handles DeleteCipherAdminException, which has a single variant, Api, encoded as a four-byte tag
 * of 1. Read expects a message string after that tag, while write puts out only the tag. Lift and
 * lower use the shared default implementation with this converter.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeDeleteCipherAdminError implements FfiConverterRustBuffer<DeleteCipherAdminException> {
    public static final FfiConverterTypeDeleteCipherAdminError INSTANCE = new FfiConverterTypeDeleteCipherAdminError();

    private FfiConverterTypeDeleteCipherAdminError() {}

    @Override
    public DeleteCipherAdminException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public DeleteCipherAdminException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public DeleteCipherAdminException read(ByteBuffer buf) {
        // The tag is read inline, so four bytes are consumed whether or not it matches; the
        // message string is read only when the tag equals 1.
        if (buf.getInt() == 1) {
            return new DeleteCipherAdminException.Api(FfiConverterString.INSTANCE.read(buf));
        }
        // Any other tag, including 0, is reported, and null follows if that report returns.
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    @Override
    public void write(DeleteCipherAdminException value, ByteBuffer buf) {
        // Only the variant index is written, not the message.
        if (value instanceof DeleteCipherAdminException.Api) {
            buf.putInt(1);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public long allocationSize_I7RO_PI(DeleteCipherAdminException value) {
        // Four bytes, for the lone int tag.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lower(DeleteCipherAdminException deleteCipherAdminException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, deleteCipherAdminException);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DeleteCipherAdminException deleteCipherAdminException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, deleteCipherAdminException);
    }
}
