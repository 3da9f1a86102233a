/*
 * Converts CreateAttachmentAdminException values to and from a tagged form in which a 4-byte tag
 * from 1 to 4 names the subtype. read takes a string message after the tag and builds the matching
 * exception from both, while write and allocationSize_I7RO_PI deal with the tag alone. The tag
 * numbers here belong to this type only.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


/**
 * @suppress
 */
public final class FfiConverterTypeCreateAttachmentAdminError implements FfiConverterRustBuffer<CreateAttachmentAdminException> {
    public static final FfiConverterTypeCreateAttachmentAdminError INSTANCE = new FfiConverterTypeCreateAttachmentAdminError();

    private FfiConverterTypeCreateAttachmentAdminError() {
    }

    @Override
    public CreateAttachmentAdminException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CreateAttachmentAdminException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public CreateAttachmentAdminException read(ByteBuffer buf) {
        // The tag must be consumed first so that FfiConverterString reads the message from the
        // bytes after it; tag 3, for example, yields a VaultParse carrying that string.
        return switch(buf.getInt()) {
            case 1 -> new CreateAttachmentAdminException.Api(FfiConverterString.INSTANCE.read(buf));
            case 2 -> new CreateAttachmentAdminException.MissingField(FfiConverterString.INSTANCE.read(buf));
            case 3 -> new CreateAttachmentAdminException.VaultParse(FfiConverterString.INSTANCE.read(buf));
            case 4 -> new CreateAttachmentAdminException.UnsupportedFileUploadType(FfiConverterString.INSTANCE.read(buf));
            // Any other tag throws; nothing more is read.
            default -> {
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
            }
        };
    }

    @Override
    public long allocationSize_I7RO_PI(CreateAttachmentAdminException value) {
        // Fixed at 4 bytes, matching write below, which emits only the tag and never the message.
        return 4L;
    }

    @Override
    public void write(CreateAttachmentAdminException value, ByteBuffer buf) {
        // This chain must use the same numbers as read's cases. A value of none of the four
        // subtypes, null included, writes nothing and is reported.
        if (value instanceof CreateAttachmentAdminException.Api) {
            buf.putInt(1);
        } else if (value instanceof CreateAttachmentAdminException.MissingField) {
            buf.putInt(2);
        } else if (value instanceof CreateAttachmentAdminException.VaultParse) {
            buf.putInt(3);
        } else if (value instanceof CreateAttachmentAdminException.UnsupportedFileUploadType) {
            buf.putInt(4);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public RustBuffer.ByValue lower(CreateAttachmentAdminException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CreateAttachmentAdminException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
