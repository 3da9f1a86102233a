/*
 * Converts a ListOrganizationCiphersResult to and from RustBuffer bytes as two consecutive
 * sequences: the ciphers first, then the list views. The size, write and read methods all follow
 * that order, and the lift and lower methods delegate to FfiConverterRustBuffer.DefaultImpls with
 * this converter.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeListOrganizationCiphersResult implements FfiConverterRustBuffer<ListOrganizationCiphersResult> {
    public static final FfiConverterTypeListOrganizationCiphersResult INSTANCE = new FfiConverterTypeListOrganizationCiphersResult();

    private FfiConverterTypeListOrganizationCiphersResult() {
    }

    @Override
    public long allocationSize_I7RO_PI(ListOrganizationCiphersResult value) {
        // Adds the sizes of both whole sequences; each sequence converter accounts for its own
        // elements.
        long sz = 0;
        sz += FfiConverterSequenceTypeCipher.INSTANCE.allocationSize_I7RO_PI(value.getCiphers());
        sz += FfiConverterSequenceTypeCipherListView.INSTANCE.allocationSize_I7RO_PI(value.getListViews());
        return sz;
    }

    @Override
    public ListOrganizationCiphersResult lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public ListOrganizationCiphersResult liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public ListOrganizationCiphersResult read(ByteBuffer buf) {
        // The ciphers sequence must be read first, because it precedes the list views in the
        // buffer.
        return new ListOrganizationCiphersResult(
            FfiConverterSequenceTypeCipher.INSTANCE.read(buf),
            FfiConverterSequenceTypeCipherListView.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(ListOrganizationCiphersResult value, ByteBuffer buf) {
        // The ciphers are written before the list views, matching read; swapping these two lines
        // would make read misparse the bytes.
        FfiConverterSequenceTypeCipher.INSTANCE.write(value.getCiphers(), buf);
        FfiConverterSequenceTypeCipherListView.INSTANCE.write(value.getListViews(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(ListOrganizationCiphersResult value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ListOrganizationCiphersResult value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
