/*
 * Serializes a CreatedAttachment to and from the flat byte layout used across the foreign-function
 * boundary by handing each field to the converter for its type. The size, write and read methods
 * all visit the same four fields in the same order: attachment id, upload URL, file upload type,
 * then cipher. Lift and lower pass this converter to the shared default implementation so that it
 * can call back into these methods for the byte-level work.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCreatedAttachment implements FfiConverterRustBuffer<CreatedAttachment> {
    /**
     * This is the only instance, because the constructor is private; callers share this converter,
     * which holds no state.
     */
    public static final FfiConverterTypeCreatedAttachment INSTANCE = new FfiConverterTypeCreatedAttachment();

    private FfiConverterTypeCreatedAttachment() {}

    @Override
    public long allocationSize_I7RO_PI(CreatedAttachment value) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        long sizeForField = (ffiConverterString.allocationSize_I7RO_PI(value.getAttachmentId()) + 0) + ffiConverterString.allocationSize_I7RO_PI(value.getUploadUrl());
        FfiConverterTypeAttachmentFileUploadType ffiConverterTypeAttachmentFileUploadType = FfiConverterTypeAttachmentFileUploadType.INSTANCE;
        return sizeForField + ffiConverterTypeAttachmentFileUploadType.allocationSize_I7RO_PI(value.getFileUploadType()) + FfiConverterTypeCipher.INSTANCE.allocationSize_I7RO_PI(value.getCipher());
    }

    @Override
    public CreatedAttachment lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CreatedAttachment liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public CreatedAttachment read(ByteBuffer buf) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // The first string read is the attachment id and the second is the upload URL because
        // write stores them in that order; swapping these two reads would swap the fields without
        // any error.
        String stringRead = ffiConverterString.read(buf);
        String stringRead2 = ffiConverterString.read(buf);
        FfiConverterTypeAttachmentFileUploadType ffiConverterTypeAttachmentFileUploadType = FfiConverterTypeAttachmentFileUploadType.INSTANCE;
        return new CreatedAttachment(stringRead, stringRead2, ffiConverterTypeAttachmentFileUploadType.read(buf), FfiConverterTypeCipher.INSTANCE.read(buf));
    }

    @Override
    public void write(CreatedAttachment value, ByteBuffer buf) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(value.getAttachmentId(), buf);
        ffiConverterString.write(value.getUploadUrl(), buf);
        FfiConverterTypeAttachmentFileUploadType ffiConverterTypeAttachmentFileUploadType = FfiConverterTypeAttachmentFileUploadType.INSTANCE;
        ffiConverterTypeAttachmentFileUploadType.write(value.getFileUploadType(), buf);
        FfiConverterTypeCipher.INSTANCE.write(value.getCipher(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(CreatedAttachment createdAttachment) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, createdAttachment);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CreatedAttachment createdAttachment) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, createdAttachment);
    }
}
