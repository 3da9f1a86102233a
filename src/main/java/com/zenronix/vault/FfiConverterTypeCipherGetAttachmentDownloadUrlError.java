/*
 * Converts CipherGetAttachmentDownloadUrlException values to and from a byte buffer, using a
 * 4-byte int tag from 1 to 5 to pick Api, Repository, MissingField, NotFound or
 * InvalidEmergencyAccessId. read follows the tag with a string for the message, whereas write
 * emits only the tag and allocationSize counts only its 4 bytes. The numbering in read and write
 * must stay in step. The lift and lower methods pass this singleton to the interface's
 * DefaultImpls.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeCipherGetAttachmentDownloadUrlError implements FfiConverterRustBuffer<CipherGetAttachmentDownloadUrlException> {
    /**
     * Single shared instance; the private constructor prevents others.
     */
    public static final FfiConverterTypeCipherGetAttachmentDownloadUrlError INSTANCE = new FfiConverterTypeCipherGetAttachmentDownloadUrlError();

    private FfiConverterTypeCipherGetAttachmentDownloadUrlError() {
    }

    @Override
    public CipherGetAttachmentDownloadUrlException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherGetAttachmentDownloadUrlException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public CipherGetAttachmentDownloadUrlException read(ByteBuffer buf) {
        // The tag is consumed first and then the string, so a tag of 4 followed by a string
        // produces NotFound with that string.
        switch (buf.getInt()) {
            case 1:
                return new CipherGetAttachmentDownloadUrlException.Api(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new CipherGetAttachmentDownloadUrlException.Repository(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new CipherGetAttachmentDownloadUrlException.MissingField(FfiConverterString.INSTANCE.read(buf));
            case 4:
                return new CipherGetAttachmentDownloadUrlException.NotFound(FfiConverterString.INSTANCE.read(buf));
            case 5:
                return new CipherGetAttachmentDownloadUrlException.InvalidEmergencyAccessId(FfiConverterString.INSTANCE.read(buf));
            default:
                // Reached for any tag outside 1 to 5; the null return follows only if that call
                // returns.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(CipherGetAttachmentDownloadUrlException value, ByteBuffer buf) {
        // These tags must match read's cases; a value of none of these classes goes to the report
        // call and writes no bytes.
        if (value instanceof CipherGetAttachmentDownloadUrlException.Api) {
            buf.putInt(1);
        } else if (value instanceof CipherGetAttachmentDownloadUrlException.Repository) {
            buf.putInt(2);
        } else if (value instanceof CipherGetAttachmentDownloadUrlException.MissingField) {
            buf.putInt(3);
        } else if (value instanceof CipherGetAttachmentDownloadUrlException.NotFound) {
            buf.putInt(4);
        } else if (value instanceof CipherGetAttachmentDownloadUrlException.InvalidEmergencyAccessId) {
            buf.putInt(5);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CipherGetAttachmentDownloadUrlException value) {
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lower(CipherGetAttachmentDownloadUrlException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherGetAttachmentDownloadUrlException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
