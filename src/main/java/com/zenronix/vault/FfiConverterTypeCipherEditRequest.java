/*
 * Converts a CipherEditRequest to and from a byte buffer as thirteen fields laid end to end, with
 * no tags or lengths added here, each handled by its own field converter. read, write and
 * allocationSize walk the same fields in the same order: id, organization id, folder id, favorite,
 * reprompt, name, notes, fields, type, revision date, archived date, attachments and key. Position
 * alone marks where one field ends and the next begins, so adding, removing or reordering a field
 * must be done in all three methods at once. The id and revision date use converters from the
 * com.zenronix.core package, while name uses this package's FfiConverterString.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCipherEditRequest implements FfiConverterRustBuffer<CipherEditRequest> {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final FfiConverterTypeCipherEditRequest INSTANCE = new FfiConverterTypeCipherEditRequest();

    private FfiConverterTypeCipherEditRequest() {
    }

    @Override
    public CipherEditRequest lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherEditRequest liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public CipherEditRequest read(ByteBuffer buf) {
        // Java evaluates these arguments left to right, so each read consumes its field's bytes
        // before the next starts, and the constructor's parameter order must match this read
        // order.
        return new CipherEditRequest(com.zenronix.core.FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalTypeOrganizationId.INSTANCE.read(buf), FfiConverterOptionalTypeFolderId.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterTypeCipherRepromptType.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterSequenceTypeFieldView.INSTANCE.read(buf), FfiConverterTypeCipherViewType.INSTANCE.read(buf), com.zenronix.core.FfiConverterTimestamp.INSTANCE.read(buf), FfiConverterOptionalTypeDateTime.INSTANCE.read(buf), FfiConverterSequenceTypeAttachmentView.INSTANCE.read(buf), FfiConverterOptionalTypeSymmetricCryptoKey.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(CipherEditRequest value) {
        // The total is the sum of every field's size, so it equals what write puts in the buffer;
        // favorite is sized through allocationSize_I7RO_PI_2, a differently named method from the
        // other fields' size calls.
        return (((((((((((com.zenronix.core.FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterOptionalTypeOrganizationId.INSTANCE.allocationSize_I7RO_PI(value.getOrganizationId())) + FfiConverterOptionalTypeFolderId.INSTANCE.allocationSize_I7RO_PI(value.getFolderId())) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getFavorite())) + FfiConverterTypeCipherRepromptType.INSTANCE.allocationSize_I7RO_PI(value.getReprompt())) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getNotes())) + FfiConverterSequenceTypeFieldView.INSTANCE.allocationSize_I7RO_PI(value.getFields())) + FfiConverterTypeCipherViewType.INSTANCE.allocationSize_I7RO_PI(value.getType())) + com.zenronix.core.FfiConverterTimestamp.INSTANCE.allocationSize_I7RO_PI(value.getRevisionDate())) + FfiConverterOptionalTypeDateTime.INSTANCE.allocationSize_I7RO_PI(value.getArchivedDate())) + FfiConverterSequenceTypeAttachmentView.INSTANCE.allocationSize_I7RO_PI(value.getAttachments())) + FfiConverterOptionalTypeSymmetricCryptoKey.INSTANCE.allocationSize_I7RO_PI(value.getKey());
    }

    @Override
    public void write(CipherEditRequest value, ByteBuffer buf) {
        // Written with the core string converter, the same one read and allocationSize use for
        // this field.
        com.zenronix.core.FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterOptionalTypeOrganizationId.INSTANCE.write(value.getOrganizationId(), buf);
        FfiConverterOptionalTypeFolderId.INSTANCE.write(value.getFolderId(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getFavorite(), buf);
        FfiConverterTypeCipherRepromptType.INSTANCE.write(value.getReprompt(), buf);
        // Name goes through this package's string converter, unlike id above; read, write and size
        // must use the same converter for each field.
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getNotes(), buf);
        FfiConverterSequenceTypeFieldView.INSTANCE.write(value.getFields(), buf);
        FfiConverterTypeCipherViewType.INSTANCE.write(value.getType(), buf);
        com.zenronix.core.FfiConverterTimestamp.INSTANCE.write(value.getRevisionDate(), buf);
        FfiConverterOptionalTypeDateTime.INSTANCE.write(value.getArchivedDate(), buf);
        FfiConverterSequenceTypeAttachmentView.INSTANCE.write(value.getAttachments(), buf);
        FfiConverterOptionalTypeSymmetricCryptoKey.INSTANCE.write(value.getKey(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(CipherEditRequest value) {
        // Delegates to the shared interface defaults, passing this converter.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherEditRequest value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
