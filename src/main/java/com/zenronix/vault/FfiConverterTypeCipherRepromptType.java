/*
 * Maps CipherRepromptType constants to a 4-byte int and back, where the int is the ordinal plus
 * one, so values in the buffer start at 1. Reordering or inserting enum constants changes the
 * numbers that are read and written.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;


public final class FfiConverterTypeCipherRepromptType implements FfiConverterRustBuffer<CipherRepromptType> {
    public static final FfiConverterTypeCipherRepromptType INSTANCE = new FfiConverterTypeCipherRepromptType();

    private FfiConverterTypeCipherRepromptType() {
    }

    @Override
    public CipherRepromptType read(ByteBuffer buf) {
        try {
            // Tag 1 selects values()[0]. Tag 0 gives index -1, and a tag past the last constant
            // gives an index that is too large; both throw ArrayIndexOutOfBoundsException, which
            // this catch handles.
            return CipherRepromptType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            // Any other tag throws; nothing more is read.
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CipherRepromptType value) {
        // Always 4, the int tag, because the constants carry no payload.
        return 4L;
    }

    @Override
    public void write(CipherRepromptType value, ByteBuffer buf) {
        // For example, the first constant, with ordinal 0, is written as 1, which read turns back
        // into index 0.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public CipherRepromptType lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherRepromptType liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(CipherRepromptType value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherRepromptType value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
