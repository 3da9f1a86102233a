/*
 * Serializes CipherPermissions as two booleans, delete then restore, with no tag or length. Both
 * fields use the same converter, so their order is the only thing that tells them apart in the
 * buffer.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCipherPermissions implements FfiConverterRustBuffer<CipherPermissions> {
    public static final FfiConverterTypeCipherPermissions INSTANCE = new FfiConverterTypeCipherPermissions();

    private FfiConverterTypeCipherPermissions() {
    }


    @Override
    public CipherPermissions read(ByteBuffer buf) {
        // The first boolean becomes delete and the second becomes restore; this constructor
        // argument order must match the getter order in write.
        return new CipherPermissions(
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf)
        );
    }

    @Override
    public long allocationSize_I7RO_PI(CipherPermissions value){
        // The total is the boolean converter's size counted once for each of the two fields.
        return ((long)(FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getDelete()))
            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getRestore()));
    }

    @Override
    public void write(CipherPermissions value, ByteBuffer buf) {
            // Swapping these two lines would still round-trip without error, but the delete and
            // restore values would be exchanged on the reading side.
            FfiConverterBoolean.INSTANCE.write(value.getDelete(), buf);
            FfiConverterBoolean.INSTANCE.write(value.getRestore(), buf);
    }

    @Override
    public CipherPermissions lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherPermissions liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(CipherPermissions value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherPermissions value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
