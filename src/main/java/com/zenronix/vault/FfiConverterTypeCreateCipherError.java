/*
 * Converts CreateCipherException values to and from a 4-byte tag from 1 to 6 naming the subtype.
 * Tags 1 to 5 run in the same order as the admin variant's converter, and tag 6 adds Repository.
 * read also consumes a string message after the tag and passes it to the new exception. write and
 * allocationSize_I7RO_PI cover only the tag, so a lowered value occupies 4 bytes.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


/**
 * @suppress
 */
public final class FfiConverterTypeCreateCipherError implements FfiConverterRustBuffer<CreateCipherException> {
    public static final FfiConverterTypeCreateCipherError INSTANCE = new FfiConverterTypeCreateCipherError();

    private FfiConverterTypeCreateCipherError() {
    }

    @Override
    public CreateCipherException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CreateCipherException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public CreateCipherException read(ByteBuffer buf) {
        // Consumes the tag first, then FfiConverterString reads the message; tag 6, say, yields a
        // Repository exception holding that text.
        return switch(buf.getInt()) {
            case 1 -> new CreateCipherException.Crypto(FfiConverterString.INSTANCE.read(buf));
            case 2 -> new CreateCipherException.Api(FfiConverterString.INSTANCE.read(buf));
            case 3 -> new CreateCipherException.VaultParse(FfiConverterString.INSTANCE.read(buf));
            case 4 -> new CreateCipherException.MissingField(FfiConverterString.INSTANCE.read(buf));
            case 5 -> new CreateCipherException.NotAuthenticated(FfiConverterString.INSTANCE.read(buf));
            case 6 -> new CreateCipherException.Repository(FfiConverterString.INSTANCE.read(buf));
            // Any other tag throws; nothing more is read.
            default -> {
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
            }
        };
    }

    @Override
    public long allocationSize_I7RO_PI(CreateCipherException value) {
        // Constant 4 bytes, in line with write emitting the tag and nothing else.
        return 4L;
    }

    @Override
    public void write(CreateCipherException value, ByteBuffer buf) {
        // Each subtype's number here must equal the case that read maps back to it, or a round
        // trip changes the subtype.
        if (value instanceof CreateCipherException.Crypto) {
            buf.putInt(1);
        } else if (value instanceof CreateCipherException.Api) {
            buf.putInt(2);
        } else if (value instanceof CreateCipherException.VaultParse) {
            buf.putInt(3);
        } else if (value instanceof CreateCipherException.MissingField) {
            buf.putInt(4);
        } else if (value instanceof CreateCipherException.NotAuthenticated) {
            buf.putInt(5);
        } else if (value instanceof CreateCipherException.Repository) {
            buf.putInt(6);
        } else {
            // Anything outside the six subtypes, null included, writes no bytes and is reported.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public RustBuffer.ByValue lower(CreateCipherException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CreateCipherException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
