/*
 * Serializes a DecryptCipherResult as two consecutive sequences: successes, held as cipher views,
 * followed by failures, held as full ciphers. The methods for allocation size, reading and writing
 * must keep this order in step. Lift and lower hand the buffer handling to the shared default
 * implementation with this converter.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDecryptCipherResult implements FfiConverterRustBuffer<DecryptCipherResult> {
    public static final FfiConverterTypeDecryptCipherResult INSTANCE = new FfiConverterTypeDecryptCipherResult();

    private FfiConverterTypeDecryptCipherResult() {}

    @Override
    public long allocationSize_I7RO_PI(DecryptCipherResult value) {
        // The byte count is the sum of the two sequence sizes, each taken from its own converter.
        return FfiConverterSequenceTypeCipherView.INSTANCE.allocationSize_I7RO_PI(value.getSuccesses()) + FfiConverterSequenceTypeCipher.INSTANCE.allocationSize_I7RO_PI(value.getFailures()) + 0;
    }

    @Override
    public DecryptCipherResult lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public DecryptCipherResult liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public DecryptCipherResult read(ByteBuffer buf) {
        // Arguments are evaluated from left to right, so the successes are read before the
        // failures, mirroring write.
        return new DecryptCipherResult(FfiConverterSequenceTypeCipherView.INSTANCE.read(buf), FfiConverterSequenceTypeCipher.INSTANCE.read(buf));
    }

    @Override
    public void write(DecryptCipherResult value, ByteBuffer buf) {
        FfiConverterSequenceTypeCipherView.INSTANCE.write(value.getSuccesses(), buf);
        // Failures go second; reordering these writes without changing read would corrupt both
        // lists.
        FfiConverterSequenceTypeCipher.INSTANCE.write(value.getFailures(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(DecryptCipherResult decryptCipherResult) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, decryptCipherResult);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DecryptCipherResult decryptCipherResult) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, decryptCipherResult);
    }
}
