/*
 * Converts CipherRiskException, which has a single variant, Reqwest, between a buffer and Java. A
 * 4-byte tag of 1 marks that variant. read then takes a string message, while write and
 * allocationSize_I7RO_PI handle the tag alone.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeCipherRiskError implements FfiConverterRustBuffer<CipherRiskException> {
    public static final FfiConverterTypeCipherRiskError INSTANCE = new FfiConverterTypeCipherRiskError();

    private FfiConverterTypeCipherRiskError() {
    }

    @Override
    public long allocationSize_I7RO_PI(CipherRiskException value) {
        // Always 4 bytes for the tag, consistent with write putting no message.
        return 4L;
    }


    @Override
    public CipherRiskException read(ByteBuffer buf) {
        // Only tag 1 is known; it is followed by a string read with this package's string
        // converter.
        switch (buf.getInt()) {
            case 1 -> {
                return new CipherRiskException.Reqwest(
                        FfiConverterString.INSTANCE.read(buf)
                );
            }
            // Any other tag throws; nothing more is read.
            default -> {
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
            }
        }
    }

    @Override
    public void write(CipherRiskException value, ByteBuffer buf) {
        // Returns right after the tag, so the call below is skipped. Any other value, including
        // null, falls through to it.
        if (value instanceof CipherRiskException.Reqwest) {
            buf.putInt(1);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public CipherRiskException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherRiskException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(CipherRiskException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherRiskException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
