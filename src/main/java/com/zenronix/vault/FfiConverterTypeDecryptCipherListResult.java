/*
 * Converts a DecryptCipherListResult between its object form and the byte layout used across the
 * foreign-function boundary. The layout is two sequences back to back: the successes as cipher
 * list views, then the failures as full ciphers. Size, read and write all follow that order, and
 * lift and lower pass this converter to the shared default implementation.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDecryptCipherListResult implements FfiConverterRustBuffer<DecryptCipherListResult> {
    public static final FfiConverterTypeDecryptCipherListResult INSTANCE = new FfiConverterTypeDecryptCipherListResult();

    private FfiConverterTypeDecryptCipherListResult() {}

    @Override
    public long allocationSize_I7RO_PI(DecryptCipherListResult value) {
        // The total is the encoded size of the successes sequence plus that of the failures
        // sequence, each measured by its own sequence converter.
        return FfiConverterSequenceTypeCipherListView.INSTANCE.allocationSize_I7RO_PI(value.getSuccesses()) + FfiConverterSequenceTypeCipher.INSTANCE.allocationSize_I7RO_PI(value.getFailures()) + 0;
    }

    @Override
    public DecryptCipherListResult lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public DecryptCipherListResult liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public DecryptCipherListResult read(ByteBuffer buf) {
        // Java evaluates constructor arguments from left to right, so the successes are read
        // before the failures, which matches the order that write uses.
        return new DecryptCipherListResult(FfiConverterSequenceTypeCipherListView.INSTANCE.read(buf), FfiConverterSequenceTypeCipher.INSTANCE.read(buf));
    }

    @Override
    public void write(DecryptCipherListResult value, ByteBuffer buf) {
        FfiConverterSequenceTypeCipherListView.INSTANCE.write(value.getSuccesses(), buf);
        // The failures must come after the successes here, as read expects them.
        FfiConverterSequenceTypeCipher.INSTANCE.write(value.getFailures(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(DecryptCipherListResult decryptCipherListResult) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, decryptCipherListResult);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DecryptCipherListResult decryptCipherListResult) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, decryptCipherListResult);
    }
}
