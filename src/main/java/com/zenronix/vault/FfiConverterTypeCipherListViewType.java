/*
 * Converts the CipherListViewType variants to and from a byte buffer. Each value is a 4-byte int
 * tag, numbered 1 to 10 in declaration order. Only Login, Card and BankAccount add a payload after
 * the tag, and each of those payloads is handled by its own list-view converter. read, write and
 * allocationSize_I7RO_PI must agree on the same tag numbers and payload layout, so a change to one
 * variant's tag or payload has to be made in all three. The lift and lower methods pass this
 * converter to the shared FfiConverterRustBuffer defaults.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


public final class FfiConverterTypeCipherListViewType implements FfiConverterRustBuffer<CipherListViewType> {
    /**
     * Single shared instance; the constructor is private, so every caller goes through this field.
     */
    public static final FfiConverterTypeCipherListViewType INSTANCE = new FfiConverterTypeCipherListViewType();

    private FfiConverterTypeCipherListViewType() {
    }

    @Override
    public CipherListViewType read(ByteBuffer buf) {

        // The tag is read first and advances the buffer by 4 bytes, so any payload starts right
        // after it.
        switch (buf.getInt()) {
            case 1:
                // Tag 1 is followed by the login list-view payload, which its converter reads from
                // the current position.
                return new CipherListViewType.Login(
                        FfiConverterTypeLoginListView.INSTANCE.read(buf)
                );
            case 2:
                // Variants without data reuse one shared instance and read nothing more, so the
                // buffer is left just past the tag.
                return CipherListViewType.SecureNote.INSTANCE;
            case 3:
                return new CipherListViewType.Card(
                        FfiConverterTypeCardListView.INSTANCE.read(buf)
                );
            case 4:
                return CipherListViewType.Identity.INSTANCE;
            case 5:
                return CipherListViewType.SshKey.INSTANCE;
            case 6:
                return new CipherListViewType.BankAccount(
                        FfiConverterTypeBankAccountListView.INSTANCE.read(buf)
                );
            case 7:
                return CipherListViewType.Passport.INSTANCE;
            case 8:
                return CipherListViewType.DriversLicense.INSTANCE;
            case 9:
                return CipherListViewType.ApiKey.INSTANCE;
            case 10:
                return CipherListViewType.Environment.INSTANCE;
            // Any other tag throws; nothing more is read.
            default:
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CipherListViewType value) {
        // The size is the tag's 4 bytes plus the payload size. For example, a Login whose view
        // needs 40 bytes takes 44, while a variant without data, such as SecureNote, takes exactly
        // 4.
        if (value instanceof CipherListViewType.Login) {
            var inner = ((CipherListViewType.Login) value);
            return FfiConverterTypeLoginListView.INSTANCE.allocationSize_I7RO_PI(inner.getV1()) + 4L;
        }
        if (value instanceof CipherListViewType.SecureNote) {
            return 4L;
        }
        if (value instanceof CipherListViewType.Card) {
            var card = ((CipherListViewType.Card) value);
            return FfiConverterTypeCardListView.INSTANCE.allocationSize_I7RO_PI(card.getV1()) + 4L;
        }
        if (value instanceof CipherListViewType.Identity) {
            return 4L;
        }
        if (value instanceof CipherListViewType.SshKey) {
            return 4L;
        }
        if (value instanceof CipherListViewType.BankAccount) {
            var bankAccount = ((CipherListViewType.BankAccount) value);
            return FfiConverterTypeBankAccountListView.INSTANCE.allocationSize_I7RO_PI(bankAccount.getV1()) + 4L;
        }
        if (value instanceof CipherListViewType.Passport) {
            return 4L;
        }
        if (value instanceof CipherListViewType.DriversLicense) {
            return 4L;
        }
        if (value instanceof CipherListViewType.ApiKey) {
            return 4L;
        }
        if (value instanceof CipherListViewType.Environment) {
            return 4L;
        }
        // Reached only for a value that matches none of the ten variants, including null, since
        // instanceof is false for null.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void write(CipherListViewType value, ByteBuffer buf) {
        // Each branch writes the tag before the payload, in the order read expects; for example, a
        // Card writes 3 and then its card view.
        if (value instanceof CipherListViewType.Login) {
            var inner = ((CipherListViewType.Login) value);
            buf.putInt(1);
            FfiConverterTypeLoginListView.INSTANCE.write(inner.getV1(), buf);
        } else if (value instanceof CipherListViewType.SecureNote) {
            buf.putInt(2);
        } else if (value instanceof CipherListViewType.Card) {
            var card = ((CipherListViewType.Card) value);
            buf.putInt(3);
            FfiConverterTypeCardListView.INSTANCE.write(card.getV1(), buf);
        } else if (value instanceof CipherListViewType.Identity) {
            buf.putInt(4);
        } else if (value instanceof CipherListViewType.SshKey) {
            buf.putInt(5);
        } else if (value instanceof CipherListViewType.BankAccount) {
            var bankAccount = ((CipherListViewType.BankAccount) value);
            buf.putInt(6);
            FfiConverterTypeBankAccountListView.INSTANCE.write(bankAccount.getV1(), buf);
        } else if (value instanceof CipherListViewType.Passport) {
            buf.putInt(7);
        } else if (value instanceof CipherListViewType.DriversLicense) {
            buf.putInt(8);
        } else if (value instanceof CipherListViewType.ApiKey) {
            buf.putInt(9);
        } else if (value instanceof CipherListViewType.Environment) {
            buf.putInt(10);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public CipherListViewType lift(RustBuffer.ByValue value) {
        // Passes this converter to the shared FfiConverterRustBuffer default; the three methods
        // below follow the same pattern.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherListViewType liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(CipherListViewType value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherListViewType value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
