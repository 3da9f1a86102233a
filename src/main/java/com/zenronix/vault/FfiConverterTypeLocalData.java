/*
 * Converts LocalData to and from RustBuffer bytes as two optional date-times, lastUsedDate
 * followed by lastLaunched. allocationSize_I7RO_PI, write and read keep that order, and the lift
 * and lower methods route through FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLocalData implements FfiConverterRustBuffer<LocalData> {
    public static final FfiConverterTypeLocalData INSTANCE = new FfiConverterTypeLocalData();

    private FfiConverterTypeLocalData() {
    }

    @Override
    public long allocationSize_I7RO_PI(LocalData value) {
        // Sums both optional date-time sizes. For example, if one field reports 13 and the other
        // 1, the total is 14.
        long sz = 0;
        sz += FfiConverterOptionalTypeDateTime.INSTANCE.allocationSize_I7RO_PI(value.getLastUsedDate());
        sz += FfiConverterOptionalTypeDateTime.INSTANCE.allocationSize_I7RO_PI(value.getLastLaunched());
        return sz;
    }

    @Override
    public LocalData lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public LocalData liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public LocalData read(ByteBuffer buf) {
        // Both arguments share one type, so reversing them would compile but swap the two dates.
        // Left-to-right evaluation makes the first read return lastUsedDate.
        return new LocalData(
            FfiConverterOptionalTypeDateTime.INSTANCE.read(buf),
            FfiConverterOptionalTypeDateTime.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(LocalData value, ByteBuffer buf) {
        // Order matches read: lastUsedDate first, then lastLaunched.
        FfiConverterOptionalTypeDateTime.INSTANCE.write(value.getLastUsedDate(), buf);
        FfiConverterOptionalTypeDateTime.INSTANCE.write(value.getLastLaunched(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(LocalData value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LocalData value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
