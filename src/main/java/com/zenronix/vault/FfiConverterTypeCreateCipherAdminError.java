/*
 * Converts CreateCipherAdminException values to and from a 4-byte tag from 1 to 5 naming the
 * subtype: Crypto, Api, VaultParse, MissingField, NotAuthenticated. On reading, a string message
 * follows the tag and becomes the exception's argument. Writing and sizing use the tag alone. The
 * numbering is local to this type, so the same tag may mean another subtype in a sibling error
 * converter.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


/**
 * @suppress
 */
public final class FfiConverterTypeCreateCipherAdminError implements FfiConverterRustBuffer<CreateCipherAdminException> {
    public static final FfiConverterTypeCreateCipherAdminError INSTANCE = new FfiConverterTypeCreateCipherAdminError();

    private FfiConverterTypeCreateCipherAdminError() {
    }

    @Override
    public CreateCipherAdminException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CreateCipherAdminException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public CreateCipherAdminException read(ByteBuffer buf) {
        // The tag is read before the message so FfiConverterString starts at the string's bytes;
        // tag 5, for instance, produces NotAuthenticated with that message.
        return switch(buf.getInt()) {
            case 1 -> new CreateCipherAdminException.Crypto(FfiConverterString.INSTANCE.read(buf));
            case 2 -> new CreateCipherAdminException.Api(FfiConverterString.INSTANCE.read(buf));
            case 3 -> new CreateCipherAdminException.VaultParse(FfiConverterString.INSTANCE.read(buf));
            case 4 -> new CreateCipherAdminException.MissingField(FfiConverterString.INSTANCE.read(buf));
            case 5 -> new CreateCipherAdminException.NotAuthenticated(FfiConverterString.INSTANCE.read(buf));
            // Any other tag throws; nothing more is read.
            default -> {
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
            }
        };
    }

    @Override
    public long allocationSize_I7RO_PI(CreateCipherAdminException value) {
        // Always 4, matching the tag-only output of write.
        return 4L;
    }

    @Override
    public void write(CreateCipherAdminException value, ByteBuffer buf) {
        // The numbers must mirror read's cases one for one; inserting a subtype means renumbering
        // both places together.
        if (value instanceof CreateCipherAdminException.Crypto) {
            buf.putInt(1);
        } else if (value instanceof CreateCipherAdminException.Api) {
            buf.putInt(2);
        } else if (value instanceof CreateCipherAdminException.VaultParse) {
            buf.putInt(3);
        } else if (value instanceof CreateCipherAdminException.MissingField) {
            buf.putInt(4);
        } else if (value instanceof CreateCipherAdminException.NotAuthenticated) {
            buf.putInt(5);
        } else {
            // A value that is none of the five subtypes, null included, leaves the buffer
            // untouched and is only reported.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public RustBuffer.ByValue lower(CreateCipherAdminException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CreateCipherAdminException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
