/*
 * Translates DeleteAttachmentAdminException between objects and a tagged byte form in which a
 * four-byte index picks the variant: 1 for Api, 2 for MissingField and 3 for VaultParse. On read,
 * every valid index is followed by a message string, which is decoded into the new exception. On
 * write, only the index is produced. Lift and lower run through the shared default implementation.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeDeleteAttachmentAdminError implements FfiConverterRustBuffer<DeleteAttachmentAdminException> {
    public static final FfiConverterTypeDeleteAttachmentAdminError INSTANCE = new FfiConverterTypeDeleteAttachmentAdminError();

    private FfiConverterTypeDeleteAttachmentAdminError() {}

    @Override
    public DeleteAttachmentAdminException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public DeleteAttachmentAdminException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public DeleteAttachmentAdminException read(ByteBuffer buf) {
        // The tag is consumed before any branch, so the buffer is always four bytes further on
        // even when the tag is invalid.
        int i = buf.getInt();
        if (i == 1) {
            return new DeleteAttachmentAdminException.Api(FfiConverterString.INSTANCE.read(buf));
        }
        if (i == 2) {
            return new DeleteAttachmentAdminException.MissingField(FfiConverterString.INSTANCE.read(buf));
        }
        // Tags 1 and 2 have already returned, so only 3 reaches VaultParse below; for example, a
        // tag of 4 is reported and returns null if that report returns.
        if (i != 3) {
            throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
        return new DeleteAttachmentAdminException.VaultParse(FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(DeleteAttachmentAdminException value, ByteBuffer buf) {
        // Only the variant index is written, not the message.
        if (value instanceof DeleteAttachmentAdminException.Api) {
            buf.putInt(1);
        } else if (value instanceof DeleteAttachmentAdminException.MissingField) {
            buf.putInt(2);
        } else if (value instanceof DeleteAttachmentAdminException.VaultParse) {
            buf.putInt(3);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public long allocationSize_I7RO_PI(DeleteAttachmentAdminException value) {
        // The size is fixed at four bytes, the int tag, whichever variant is passed.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lower(DeleteAttachmentAdminException deleteAttachmentAdminException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, deleteAttachmentAdminException);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DeleteAttachmentAdminException deleteAttachmentAdminException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, deleteAttachmentAdminException);
    }
}
