/*
 * Converts CipherDeleteAttachmentException values to and from a byte buffer, choosing one of four
 * variants by a 4-byte int tag numbered 1 to 4. read takes the tag and then a string for the
 * variant's message, while write emits only the tag, and allocationSize reports the same 4 bytes.
 * lift, liftFromRustBuffer, lower and lowerIntoRustBuffer hand this singleton to the interface's
 * DefaultImpls.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeCipherDeleteAttachmentError implements FfiConverterRustBuffer<CipherDeleteAttachmentException> {
    /**
     * Single shared instance; the private constructor keeps callers from making others.
     */
    public static final FfiConverterTypeCipherDeleteAttachmentError INSTANCE = new FfiConverterTypeCipherDeleteAttachmentError();

    private FfiConverterTypeCipherDeleteAttachmentError() {
    }

    @Override
    public CipherDeleteAttachmentException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherDeleteAttachmentException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public CipherDeleteAttachmentException read(ByteBuffer buf) {
        // The tag picks the variant, so a 3 followed by a string yields MissingField carrying that
        // string; buf advances by the 4 tag bytes and then by whatever the string converter
        // consumes.
        switch (buf.getInt()) {
            case 1:
                return new CipherDeleteAttachmentException.Api(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new CipherDeleteAttachmentException.Repository(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new CipherDeleteAttachmentException.MissingField(FfiConverterString.INSTANCE.read(buf));
            case 4:
                return new CipherDeleteAttachmentException.VaultParse(FfiConverterString.INSTANCE.read(buf));
            default:
                // Any tag outside 1 to 4 lands here; the null return is reached only if the call
                // above returns.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(CipherDeleteAttachmentException value, ByteBuffer buf) {
        // The order of these checks fixes each variant's tag and must mirror the cases in read.
        if (value instanceof CipherDeleteAttachmentException.Api) {
            buf.putInt(1);
        } else if (value instanceof CipherDeleteAttachmentException.Repository) {
            buf.putInt(2);
        } else if (value instanceof CipherDeleteAttachmentException.MissingField) {
            buf.putInt(3);
        } else if (value instanceof CipherDeleteAttachmentException.VaultParse) {
            buf.putInt(4);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CipherDeleteAttachmentException value) {
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lower(CipherDeleteAttachmentException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherDeleteAttachmentException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
