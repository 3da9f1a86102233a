/*
 * Serializes CipherLoginDetails as three fields in a fixed order: id, password, then an optional
 * username, each handled by its own converter. read, write and allocationSize_I7RO_PI must list
 * the fields in the same order, because the buffer carries no field names.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCipherLoginDetails implements FfiConverterRustBuffer<CipherLoginDetails> {
    public static final FfiConverterTypeCipherLoginDetails INSTANCE = new FfiConverterTypeCipherLoginDetails();

    private FfiConverterTypeCipherLoginDetails() {
    }


    @Override
    public CipherLoginDetails read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the fields are read in the order id, password,
        // username, the same order write uses.
        return new CipherLoginDetails(
            com.zenronix.core.FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(CipherLoginDetails value){
        // The id goes through the core package's string converter, while the password uses this
        // package's one. The result is the sum of the three field sizes, computed as long.
        return ((long)(com.zenronix.core.FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()))
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getPassword())
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUsername()));
    }

    @Override
    public void write(CipherLoginDetails value, ByteBuffer buf) {
            // The write order must match read. Swapping the two string fields would still parse
            // without error, but each value would land in the other's place.
            com.zenronix.core.FfiConverterString.INSTANCE.write(value.getId(), buf);
            FfiConverterString.INSTANCE.write(value.getPassword(), buf);
            FfiConverterOptionalString.INSTANCE.write(value.getUsername(), buf);
    }

    @Override
    public CipherLoginDetails lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherLoginDetails liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(CipherLoginDetails value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherLoginDetails value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
