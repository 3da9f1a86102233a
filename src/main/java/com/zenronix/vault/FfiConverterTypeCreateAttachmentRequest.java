/*
 * Serializes a CreateAttachmentRequest as four fields in a fixed order: key and file name as
 * strings, file size as an unsigned long, and last known revision date as a timestamp. read,
 * allocationSize_I7RO_PI and write must walk the fields in this same order, since each read starts
 * at the position where the previous one stopped.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * @suppress
 */
public final class FfiConverterTypeCreateAttachmentRequest implements FfiConverterRustBuffer<CreateAttachmentRequest> {
    public static final FfiConverterTypeCreateAttachmentRequest INSTANCE = new FfiConverterTypeCreateAttachmentRequest();

    private FfiConverterTypeCreateAttachmentRequest() {
    }

    @Override
    public CreateAttachmentRequest lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CreateAttachmentRequest liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public CreateAttachmentRequest read(ByteBuffer buf) {
        // Java evaluates arguments left to right, so the four reads consume the buffer in field
        // order. The fifth constructor argument is always null and takes no bytes.
        return new CreateAttachmentRequest(
            com.zenronix.crypto.FfiConverterString.INSTANCE.read(buf),
            com.zenronix.crypto.FfiConverterString.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            com.zenronix.core.FfiConverterTimestamp.INSTANCE.read(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(CreateAttachmentRequest value) {
        // Sums the four field sizes, each from the same converter that write uses, so the total
        // matches what write emits as long as each converter's size agrees with its own write.
        return (
            com.zenronix.crypto.FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getKey()) +
            com.zenronix.crypto.FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFileName()) +
            FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFileSize_s_VKNKU()) +
            com.zenronix.core.FfiConverterTimestamp.INSTANCE.allocationSize_I7RO_PI(value.getLastKnownRevisionDate())
        );
    }

    @Override
    public void write(CreateAttachmentRequest value, ByteBuffer buf) {
        com.zenronix.crypto.FfiConverterString.INSTANCE.write(value.getKey(), buf);
        com.zenronix.crypto.FfiConverterString.INSTANCE.write(value.getFileName(), buf);
        // The file size goes through FfiConverterULong's write_4PLdz1A, paired with its
        // read_I7RO_PI and allocationSize_PUiSbYQ above.
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFileSize_s_VKNKU(), buf);
        com.zenronix.core.FfiConverterTimestamp.INSTANCE.write(value.getLastKnownRevisionDate(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(CreateAttachmentRequest value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CreateAttachmentRequest value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
