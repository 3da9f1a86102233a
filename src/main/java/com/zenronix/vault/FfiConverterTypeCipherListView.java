/*
 * Converts a CipherListView to and from a byte buffer as twenty-two fields placed back to back,
 * with each field's converter doing its own encoding and no framing added here. read, write and
 * allocationSize must list the fields in one shared order: ids and collection ids, name, subtitle,
 * type, flags and permissions, the attachment count, dates, copyable fields, local data and the
 * partial flag. Only position separates fields, so a change to one method's list must be made in
 * the other two, or every later field would be taken from the wrong offset. The lift and lower
 * methods pass this singleton to the interface's DefaultImpls.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCipherListView implements FfiConverterRustBuffer<CipherListView> {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final FfiConverterTypeCipherListView INSTANCE = new FfiConverterTypeCipherListView();

    private FfiConverterTypeCipherListView() {
    }

    @Override
    public CipherListView lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherListView liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public CipherListView read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the buffer is consumed in exactly this order:
        // the two string reads are name then subtitle, and the six boolean reads are favorite,
        // organization-use-TOTP, edit, view-password, has-old-attachments and partial at their
        // separate positions. The attachment count goes through FfiConverterUInt.read_OGnWXxg. The
        // trailing null is not read from buf and adds nothing to the size or to the bytes written.
        return new CipherListView(FfiConverterOptionalTypeCipherId.INSTANCE.read(buf), FfiConverterOptionalTypeOrganizationId.INSTANCE.read(buf), FfiConverterOptionalTypeFolderId.INSTANCE.read(buf), FfiConverterSequenceTypeCollectionId.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeCipherListViewType.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterTypeCipherRepromptType.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterOptionalTypeCipherPermissions.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterBoolean.INSTANCE.read(buf), com.zenronix.core.FfiConverterTimestamp.INSTANCE.read(buf), FfiConverterOptionalTypeDateTime.INSTANCE.read(buf), com.zenronix.core.FfiConverterTimestamp.INSTANCE.read(buf), FfiConverterOptionalTypeDateTime.INSTANCE.read(buf), FfiConverterSequenceTypeCopyableCipherFields.INSTANCE.read(buf), FfiConverterOptionalTypeLocalDataView.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(CipherListView value) {
        // Sums the twenty-two field sizes in write's order, so it equals the bytes write puts;
        // booleans are sized with allocationSize_I7RO_PI_2 and the attachment count with
        // FfiConverterUInt.allocationSize_j8A87jM, both named differently from the other size
        // calls.
        return ((((((((((((((((((((FfiConverterOptionalTypeCipherId.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterOptionalTypeOrganizationId.INSTANCE.allocationSize_I7RO_PI(value.getOrganizationId())) + FfiConverterOptionalTypeFolderId.INSTANCE.allocationSize_I7RO_PI(value.getFolderId())) + FfiConverterSequenceTypeCollectionId.INSTANCE.allocationSize_I7RO_PI(value.getCollectionIds())) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSubtitle())) + FfiConverterTypeCipherListViewType.INSTANCE.allocationSize_I7RO_PI(value.getType())) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getFavorite())) + FfiConverterTypeCipherRepromptType.INSTANCE.allocationSize_I7RO_PI(value.getReprompt())) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getOrganizationUseTotp())) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getEdit())) + FfiConverterOptionalTypeCipherPermissions.INSTANCE.allocationSize_I7RO_PI(value.getPermissions())) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getViewPassword())) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getAttachments_pVg5ArA())) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getHasOldAttachments())) + com.zenronix.core.FfiConverterTimestamp.INSTANCE.allocationSize_I7RO_PI(value.getCreationDate())) + FfiConverterOptionalTypeDateTime.INSTANCE.allocationSize_I7RO_PI(value.getDeletedDate())) + com.zenronix.core.FfiConverterTimestamp.INSTANCE.allocationSize_I7RO_PI(value.getRevisionDate())) + FfiConverterOptionalTypeDateTime.INSTANCE.allocationSize_I7RO_PI(value.getArchivedDate())) + FfiConverterSequenceTypeCopyableCipherFields.INSTANCE.allocationSize_I7RO_PI(value.getCopyableFields())) + FfiConverterOptionalTypeLocalDataView.INSTANCE.allocationSize_I7RO_PI(value.getLocalData())) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getPartial());
    }

    @Override
    public void write(CipherListView value, ByteBuffer buf) {
        FfiConverterOptionalTypeCipherId.INSTANCE.write(value.getId(), buf);
        FfiConverterOptionalTypeOrganizationId.INSTANCE.write(value.getOrganizationId(), buf);
        FfiConverterOptionalTypeFolderId.INSTANCE.write(value.getFolderId(), buf);
        // Collection ids are a sequence, so their byte length depends on how many there are; the
        // sequence converter handles that.
        FfiConverterSequenceTypeCollectionId.INSTANCE.write(value.getCollectionIds(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getSubtitle(), buf);
        FfiConverterTypeCipherListViewType.INSTANCE.write(value.getType(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getFavorite(), buf);
        FfiConverterTypeCipherRepromptType.INSTANCE.write(value.getReprompt(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getOrganizationUseTotp(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getEdit(), buf);
        FfiConverterOptionalTypeCipherPermissions.INSTANCE.write(value.getPermissions(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getViewPassword(), buf);
        // The attachment count from getAttachments_pVg5ArA is written as an unsigned int with
        // write_qim9Vi0, pairing with read_OGnWXxg in read.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getAttachments_pVg5ArA(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getHasOldAttachments(), buf);
        // Creation and revision dates use the core Timestamp converter and are always present,
        // while the deleted and archived dates after each are optional.
        com.zenronix.core.FfiConverterTimestamp.INSTANCE.write(value.getCreationDate(), buf);
        FfiConverterOptionalTypeDateTime.INSTANCE.write(value.getDeletedDate(), buf);
        com.zenronix.core.FfiConverterTimestamp.INSTANCE.write(value.getRevisionDate(), buf);
        FfiConverterOptionalTypeDateTime.INSTANCE.write(value.getArchivedDate(), buf);
        FfiConverterSequenceTypeCopyableCipherFields.INSTANCE.write(value.getCopyableFields(), buf);
        FfiConverterOptionalTypeLocalDataView.INSTANCE.write(value.getLocalData(), buf);
        // Partial comes last in all three methods, so a new field must be placed at the same
        // position in each.
        FfiConverterBoolean.INSTANCE.write(value.getPartial(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(CipherListView value) {
        // Delegates to the shared interface defaults, passing this converter.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherListView value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
