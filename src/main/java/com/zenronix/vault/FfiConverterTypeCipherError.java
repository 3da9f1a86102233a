/*
 * Converts CipherException values to and from a byte buffer, picking one of ten variants by a
 * 4-byte int tag numbered 1 to 10. read takes the tag and then a string for the variant's message;
 * write emits only the tag, and allocationSize counts just those 4 bytes. The numbers in read's
 * switch and write's instanceof chain must stay paired, since renumbering one side alone would
 * turn one variant into another. The lift and lower methods hand this singleton to the interface's
 * DefaultImpls.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeCipherError implements FfiConverterRustBuffer<CipherException> {
    /**
     * Single shared instance behind a private constructor.
     */
    public static final FfiConverterTypeCipherError INSTANCE = new FfiConverterTypeCipherError();

    private FfiConverterTypeCipherError() {
    }

    @Override
    public CipherException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public CipherException read(ByteBuffer buf) {
        // For example, a tag of 8 followed by a string gives Chrono with that string, and a tag of
        // 10 gives Api.
        switch (buf.getInt()) {
            case 1:
                return new CipherException.MissingField(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new CipherException.Crypto(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new CipherException.Decrypt(FfiConverterString.INSTANCE.read(buf));
            case 4:
                return new CipherException.Encrypt(FfiConverterString.INSTANCE.read(buf));
            case 5:
                return new CipherException.AttachmentsWithoutKeys(FfiConverterString.INSTANCE.read(buf));
            case 6:
                return new CipherException.OrganizationAlreadySet(FfiConverterString.INSTANCE.read(buf));
            case 7:
                return new CipherException.Repository(FfiConverterString.INSTANCE.read(buf));
            case 8:
                return new CipherException.Chrono(FfiConverterString.INSTANCE.read(buf));
            case 9:
                return new CipherException.SerdeJson(FfiConverterString.INSTANCE.read(buf));
            case 10:
                return new CipherException.Api(FfiConverterString.INSTANCE.read(buf));
            default:
                // Tags of 0, negatives and anything above 10 reach this branch; null is returned
                // only if the call above returns.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(CipherException value, ByteBuffer buf) {
        // Each instanceof test maps one variant to its tag; a value matching none reaches the
        // report call and writes nothing to buf.
        if (value instanceof CipherException.MissingField) {
            buf.putInt(1);
        } else if (value instanceof CipherException.Crypto) {
            buf.putInt(2);
        } else if (value instanceof CipherException.Decrypt) {
            buf.putInt(3);
        } else if (value instanceof CipherException.Encrypt) {
            buf.putInt(4);
        } else if (value instanceof CipherException.AttachmentsWithoutKeys) {
            buf.putInt(5);
        } else if (value instanceof CipherException.OrganizationAlreadySet) {
            buf.putInt(6);
        } else if (value instanceof CipherException.Repository) {
            buf.putInt(7);
        } else if (value instanceof CipherException.Chrono) {
            buf.putInt(8);
        } else if (value instanceof CipherException.SerdeJson) {
            buf.putInt(9);
        } else if (value instanceof CipherException.Api) {
            buf.putInt(10);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CipherException value) {
        // Fixed at 4 for the int tag whatever the variant, since write adds no message.
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lower(CipherException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
