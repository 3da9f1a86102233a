/*
 * Converts CipherRenewFileUploadUrlException between a buffer and its two variants, Api and
 * MissingField, each marked by a 4-byte int tag. read builds the exception from a tag followed by
 * a string message. write and allocationSize_I7RO_PI deal with the tag only.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeCipherRenewFileUploadUrlError implements FfiConverterRustBuffer<CipherRenewFileUploadUrlException> {
    public static final FfiConverterTypeCipherRenewFileUploadUrlError INSTANCE = new FfiConverterTypeCipherRenewFileUploadUrlError();

    private FfiConverterTypeCipherRenewFileUploadUrlError() {
    }

    @Override
    public long allocationSize_I7RO_PI(CipherRenewFileUploadUrlException value) {
        // Always 4, the size of the tag alone, which matches write putting only the tag.
        return 4L;
    }


    @Override
    public CipherRenewFileUploadUrlException read(ByteBuffer buf) {
        // Tag 1 maps to Api and tag 2 to MissingField; each is followed by one string, read with
        // this package's string converter.
        switch (buf.getInt()) {
            case 1 -> {
                return new CipherRenewFileUploadUrlException.Api(
                        FfiConverterString.INSTANCE.read(buf)
                );
            }
            case 2 -> {
                return new CipherRenewFileUploadUrlException.MissingField(
                        FfiConverterString.INSTANCE.read(buf)
                );
            }
            // Any other tag throws; nothing more is read.
            default -> {
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
            }
        }
    }

    // Only the variant tag is written; the message is not serialized.
    @Override
    public void write(CipherRenewFileUploadUrlException value, ByteBuffer buf) {
        // The tag numbers must stay the same as in read: Api is 1 and MissingField is 2.
        if (value instanceof CipherRenewFileUploadUrlException.Api) {
            buf.putInt(1);
        } else if (value instanceof CipherRenewFileUploadUrlException.MissingField) {
            buf.putInt(2);
        } else {
            // Reached for any other value, including null, since instanceof is false for null.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public CipherRenewFileUploadUrlException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherRenewFileUploadUrlException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(CipherRenewFileUploadUrlException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherRenewFileUploadUrlException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
