/*
 * Maps CopyableCipherFields enum constants to and from a 4-byte tag equal to the constant's
 * ordinal plus one, so tags start at 1, and reordering the enum's constants changes what every
 * stored tag means.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;


/**
 * @suppress
 */
public final class FfiConverterTypeCopyableCipherFields implements FfiConverterRustBuffer<CopyableCipherFields> {
    public static final FfiConverterTypeCopyableCipherFields INSTANCE = new FfiConverterTypeCopyableCipherFields();

    private FfiConverterTypeCopyableCipherFields() {
    }

    @Override
    public CopyableCipherFields lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CopyableCipherFields liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public CopyableCipherFields read(ByteBuffer buf) {
        try {
            // The tag is shifted back to a zero-based index: tag 1 gives values()[0]. Tag 0 gives
            // index -1, which throws and is caught below, as does any tag above the number of
            // constants.
            return CopyableCipherFields.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CopyableCipherFields value) {
        // Every constant takes exactly the 4-byte tag and no payload.
        return 4L;
    }

    @Override
    public void write(CopyableCipherFields value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public RustBuffer.ByValue lower(CopyableCipherFields value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CopyableCipherFields value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
