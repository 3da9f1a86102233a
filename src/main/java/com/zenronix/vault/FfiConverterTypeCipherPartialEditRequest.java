/*
 * Serializes CipherPartialEditRequest as id, an optional folder id and a favorite flag, in that
 * order, with one converter per field. The three methods must keep this order, because the buffer
 * has no field markers and each field starts where the previous converter stopped.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCipherPartialEditRequest implements FfiConverterRustBuffer<CipherPartialEditRequest> {
    public static final FfiConverterTypeCipherPartialEditRequest INSTANCE = new FfiConverterTypeCipherPartialEditRequest();

    private FfiConverterTypeCipherPartialEditRequest() {
    }


    @Override
    public CipherPartialEditRequest read(ByteBuffer buf) {
        // Fields are read left to right in constructor argument order: id, folder id, favorite.
        return new CipherPartialEditRequest(
            com.zenronix.core.FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalTypeFolderId.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(CipherPartialEditRequest value){
        // The size is the sum of the three field sizes. The optional folder id converter decides
        // that field's size, whether the id is present or absent.
        return ((long)(com.zenronix.core.FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()))
            + FfiConverterOptionalTypeFolderId.INSTANCE.allocationSize_I7RO_PI(value.getFolderId())
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getFavorite()));
    }

    @Override
    public void write(CipherPartialEditRequest value, ByteBuffer buf) {
            // Writes in the order read consumes, so a new field must be inserted at the same
            // position in all three methods.
            com.zenronix.core.FfiConverterString.INSTANCE.write(value.getId(), buf);
            FfiConverterOptionalTypeFolderId.INSTANCE.write(value.getFolderId(), buf);
            FfiConverterBoolean.INSTANCE.write(value.getFavorite(), buf);
    }

    @Override
    public CipherPartialEditRequest lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherPartialEditRequest liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(CipherPartialEditRequest value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherPartialEditRequest value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
