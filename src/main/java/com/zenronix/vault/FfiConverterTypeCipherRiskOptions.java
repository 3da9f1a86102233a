/*
 * Serializes CipherRiskOptions as an optional password reuse map, a check-exposed flag and an
 * optional hibpBaseUrl string, in that fixed order. Each field has its own converter. read, write
 * and allocationSize_I7RO_PI must agree on this order, because the buffer holds no field markers.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCipherRiskOptions implements FfiConverterRustBuffer<CipherRiskOptions> {
    public static final FfiConverterTypeCipherRiskOptions INSTANCE = new FfiConverterTypeCipherRiskOptions();

    private FfiConverterTypeCipherRiskOptions() {
    }


    @Override
    public CipherRiskOptions read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the map is read first, then the flag, then the
        // optional string.
        return new CipherRiskOptions(
            FfiConverterOptionalTypePasswordReuseMap.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(CipherRiskOptions value){
        // The size is the sum of the three field sizes; the optional converters decide how much an
        // absent map or string takes.
        return ((long)(FfiConverterOptionalTypePasswordReuseMap.INSTANCE.allocationSize_I7RO_PI(value.getPasswordMap()))
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getCheckExposed())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getHibpBaseUrl()));
    }

    @Override
    public void write(CipherRiskOptions value, ByteBuffer buf) {
            // The write order must mirror read: the map's encoding comes first and decides where
            // the flag begins.
            FfiConverterOptionalTypePasswordReuseMap.INSTANCE.write(value.getPasswordMap(), buf);
            FfiConverterBoolean.INSTANCE.write(value.getCheckExposed(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getHibpBaseUrl(), buf);
    }

    @Override
    public CipherRiskOptions lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherRiskOptions liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(CipherRiskOptions value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherRiskOptions value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
