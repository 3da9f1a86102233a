/*
 * Serializes CipherRiskResult as four fields in a fixed order: id, an unsigned-byte password
 * strength, an exposed password result and an optional unsigned int reuse count. The unsigned
 * values go through converter methods with suffixed names, used here as they stand. The fields
 * must appear in the same order in read, write and allocationSize_I7RO_PI.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCipherRiskResult implements FfiConverterRustBuffer<CipherRiskResult> {
    public static final FfiConverterTypeCipherRiskResult INSTANCE = new FfiConverterTypeCipherRiskResult();

    private FfiConverterTypeCipherRiskResult() {
    }


    @Override
    public CipherRiskResult read(ByteBuffer buf) {
        // Reads left to right: the id with the core package's string converter, then strength,
        // exposed result and reuse count.
        return new CipherRiskResult(
            com.zenronix.core.FfiConverterString.INSTANCE.read(buf),
            FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf),
            FfiConverterTypeExposedPasswordResult.INSTANCE.read(buf),
            FfiConverterOptionalUInt.INSTANCE.read(buf),
            // constructor marker required by the unsigned-byte parameter
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(CipherRiskResult value){
        // The size is the sum of the four field sizes. The first size is cast to long so the whole
        // sum is computed as long.
        return ((long)(com.zenronix.core.FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()))
            + FfiConverterUByte.INSTANCE.allocationSize_qRK8ubM(value.getPasswordStrength_w2LRezQ())
            + FfiConverterTypeExposedPasswordResult.INSTANCE.allocationSize_I7RO_PI(value.getExposedResult())
            + FfiConverterOptionalUInt.INSTANCE.allocationSize_I7RO_PI(value.getReuseCount_0hXNFcg()));
    }

    @Override
    public void write(CipherRiskResult value, ByteBuffer buf) {
            // The write order matches read, so moving a field means making the same change in read
            // and allocationSize_I7RO_PI.
            com.zenronix.core.FfiConverterString.INSTANCE.write(value.getId(), buf);
            FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.getPasswordStrength_w2LRezQ(), buf);
            FfiConverterTypeExposedPasswordResult.INSTANCE.write(value.getExposedResult(), buf);
            FfiConverterOptionalUInt.INSTANCE.write(value.getReuseCount_0hXNFcg(), buf);
    }

    /**
     * Lift and lower delegate to the shared FfiConverterRustBuffer defaults, passing this
     * converter.
     */
    @Override
    public CipherRiskResult lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherRiskResult liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(CipherRiskResult value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherRiskResult value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
