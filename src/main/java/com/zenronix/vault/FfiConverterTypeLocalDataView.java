/*
 * Converts LocalDataView to and from RustBuffer bytes with the same layout LocalData uses: an
 * optional lastUsedDate, then an optional lastLaunched, both through
 * FfiConverterOptionalTypeDateTime. The size, write and read methods share that order, and the
 * lift and lower methods delegate to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLocalDataView implements FfiConverterRustBuffer<LocalDataView> {
    public static final FfiConverterTypeLocalDataView INSTANCE = new FfiConverterTypeLocalDataView();

    private FfiConverterTypeLocalDataView() {
    }

    @Override
    public long allocationSize_I7RO_PI(LocalDataView value) {
        // Total equals the two optional date-time sizes added together, counted in write's order.
        long sz = 0;
        sz += FfiConverterOptionalTypeDateTime.INSTANCE.allocationSize_I7RO_PI(value.getLastUsedDate());
        sz += FfiConverterOptionalTypeDateTime.INSTANCE.allocationSize_I7RO_PI(value.getLastLaunched());
        return sz;
    }

    @Override
    public LocalDataView lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public LocalDataView liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public LocalDataView read(ByteBuffer buf) {
        // Two same-typed arguments evaluate left to right, so the first read fills lastUsedDate;
        // swapping them compiles and silently exchanges the dates.
        return new LocalDataView(
            FfiConverterOptionalTypeDateTime.INSTANCE.read(buf),
            FfiConverterOptionalTypeDateTime.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(LocalDataView value, ByteBuffer buf) {
        // Writes in read's order, with absent values still passed through so both slots always
        // exist.
        FfiConverterOptionalTypeDateTime.INSTANCE.write(value.getLastUsedDate(), buf);
        FfiConverterOptionalTypeDateTime.INSTANCE.write(value.getLastLaunched(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(LocalDataView value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LocalDataView value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
