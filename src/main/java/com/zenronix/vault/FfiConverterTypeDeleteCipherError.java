/*
 * Encodes DeleteCipherException as a four-byte variant tag, 1 for Api and 2 for Repository; when
 * read, each tag is followed by a message string. Writing emits the tag alone, and allocation size
 * counts only those four bytes. Lift and lower pass this converter to the shared default
 * implementation.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeDeleteCipherError implements FfiConverterRustBuffer<DeleteCipherException> {
    public static final FfiConverterTypeDeleteCipherError INSTANCE = new FfiConverterTypeDeleteCipherError();

    private FfiConverterTypeDeleteCipherError() {}

    @Override
    public DeleteCipherException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public DeleteCipherException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public DeleteCipherException read(ByteBuffer buf) {
        // The tag is stored once so that both branches below can test it after a single four-byte
        // read.
        int i = buf.getInt();
        if (i == 1) {
            return new DeleteCipherException.Api(FfiConverterString.INSTANCE.read(buf));
        }
        // Reaching this point means the tag is not 1, so any value except 2, for example 3, is
        // reported, and null is returned if that report returns.
        if (i != 2) {
            throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
        return new DeleteCipherException.Repository(FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(DeleteCipherException value, ByteBuffer buf) {
        // Only the variant index is written, not the message.
        if (value instanceof DeleteCipherException.Api) {
            buf.putInt(1);
        } else if (value instanceof DeleteCipherException.Repository) {
            buf.putInt(2);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public long allocationSize_I7RO_PI(DeleteCipherException value) {
        // This is constant at four bytes, the width of the int tag that write emits.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lower(DeleteCipherException deleteCipherException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, deleteCipherException);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DeleteCipherException deleteCipherException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, deleteCipherException);
    }
}
