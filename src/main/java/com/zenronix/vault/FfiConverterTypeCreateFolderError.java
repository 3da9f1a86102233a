/*
 * Converts CreateFolderException values to and from a 4-byte tag from 1 to 5 naming the subtype.
 * Here tag 5 is Repository, whereas in the cipher error converters it is NotAuthenticated, so the
 * numbering must be read per type. read pairs the tag with a string message taken from the
 * following bytes; write and allocationSize_I7RO_PI handle only the tag.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


/**
 * @suppress
 */
public final class FfiConverterTypeCreateFolderError implements FfiConverterRustBuffer<CreateFolderException> {
    public static final FfiConverterTypeCreateFolderError INSTANCE = new FfiConverterTypeCreateFolderError();

    private FfiConverterTypeCreateFolderError() {
    }

    @Override
    public CreateFolderException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CreateFolderException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public CreateFolderException read(ByteBuffer buf) {
        // The tag is taken before the message so FfiConverterString begins at the string; tag 4,
        // for example, gives MissingField with that message.
        return switch(buf.getInt()) {
            case 1 -> new CreateFolderException.Crypto(FfiConverterString.INSTANCE.read(buf));
            case 2 -> new CreateFolderException.Api(FfiConverterString.INSTANCE.read(buf));
            case 3 -> new CreateFolderException.VaultParse(FfiConverterString.INSTANCE.read(buf));
            case 4 -> new CreateFolderException.MissingField(FfiConverterString.INSTANCE.read(buf));
            case 5 -> new CreateFolderException.Repository(FfiConverterString.INSTANCE.read(buf));
            // Any other tag throws; nothing more is read.
            default -> {
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
            }
        };
    }

    @Override
    public long allocationSize_I7RO_PI(CreateFolderException value) {
        // Always 4, the size of the tag that write puts out.
        return 4L;
    }

    @Override
    public void write(CreateFolderException value, ByteBuffer buf) {
        // Must stay numbered the same as read's cases; an exception outside these five subtypes,
        // or null, is reported and writes nothing.
        if (value instanceof CreateFolderException.Crypto) {
            buf.putInt(1);
        } else if (value instanceof CreateFolderException.Api) {
            buf.putInt(2);
        } else if (value instanceof CreateFolderException.VaultParse) {
            buf.putInt(3);
        } else if (value instanceof CreateFolderException.MissingField) {
            buf.putInt(4);
        } else if (value instanceof CreateFolderException.Repository) {
            buf.putInt(5);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public RustBuffer.ByValue lower(CreateFolderException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CreateFolderException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
