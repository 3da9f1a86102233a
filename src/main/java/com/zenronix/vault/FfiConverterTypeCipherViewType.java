/*
 * Encodes and decodes CipherViewType values for the Rust buffer boundary as a 4-byte int tag
 * followed by the payload written by that variant's own view converter. read,
 * allocationSize_I7RO_PI and write each map the same ten variants to tags 1 through 10, so the
 * three must stay in step: a tag changed in one method but not the others would make a buffer
 * decode as the wrong variant. lift, liftFromRustBuffer, lower and lowerIntoRustBuffer pass this
 * converter to the shared defaults in FfiConverterRustBuffer.
 */
package com.zenronix.vault;

import kotlin.NoWhenBranchMatchedException;
import java.nio.ByteBuffer;


/**
 * @suppress
 */
public final class FfiConverterTypeCipherViewType implements FfiConverterRustBuffer<CipherViewType> {
    /**
     * The single shared instance, kept the only one by the private constructor; each variant's
     * payload converter is reached the same way through its own INSTANCE field.
     */
    public static final FfiConverterTypeCipherViewType INSTANCE = new FfiConverterTypeCipherViewType();

    private FfiConverterTypeCipherViewType() {
    }

    @Override
    public CipherViewType lift(RustBuffer.ByValue value) {
        // Delegates to the interface's shared default, passing this converter as the one to use.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public CipherViewType liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public CipherViewType read(ByteBuffer buf) {
        // The leading int picks the variant and must be consumed before the payload, because each
        // view converter then reads its fields from the bytes that follow. For example, a tag of 2
        // makes the Card converter read a CardView.
        switch(buf.getInt()) {
            case 1: return new CipherViewType.Login(FfiConverterTypeLoginView.INSTANCE.read(buf));
            case 2: return new CipherViewType.Card(FfiConverterTypeCardView.INSTANCE.read(buf));
            case 3: return new CipherViewType.Identity(FfiConverterTypeIdentityView.INSTANCE.read(buf));
            case 4: return new CipherViewType.SecureNote(FfiConverterTypeSecureNoteView.INSTANCE.read(buf));
            case 5: return new CipherViewType.SshKey(FfiConverterTypeSshKeyView.INSTANCE.read(buf));
            case 6: return new CipherViewType.BankAccount(FfiConverterTypeBankAccountView.INSTANCE.read(buf));
            case 7: return new CipherViewType.Passport(FfiConverterTypePassportView.INSTANCE.read(buf));
            case 8: return new CipherViewType.DriversLicense(FfiConverterTypeDriversLicenseView.INSTANCE.read(buf));
            case 9: return new CipherViewType.ApiKey(FfiConverterTypeApiKeyView.INSTANCE.read(buf));
            case 10: return new CipherViewType.Environment(FfiConverterTypeEnvironmentView.INSTANCE.read(buf));
            // Any other tag throws; nothing more is read.
            default:
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    @Override
    public long allocationSize_I7RO_PI(CipherViewType value) {
        // Each size is the 4-byte tag plus what the variant's view converter reports for its
        // payload: a Login whose view needs 120 bytes gives 4 + 120 = 124. The 4L literal keeps
        // the sum in long arithmetic.
        if (value instanceof CipherViewType.Login variant) {
            var size = ( FfiConverterTypeLoginView.INSTANCE.allocationSize_I7RO_PI(variant.getV1()));
            return 4L + size;
        }
        if (value instanceof CipherViewType.Card variant) {
            var size = ( FfiConverterTypeCardView.INSTANCE.allocationSize_I7RO_PI(variant.getV1()));
            return 4L + size;
        }
        if (value instanceof CipherViewType.Identity variant) {
            var size = ( FfiConverterTypeIdentityView.INSTANCE.allocationSize_I7RO_PI(variant.getV1()));
            return 4L + size;
        }
        if (value instanceof CipherViewType.SecureNote variant) {
            var size = ( FfiConverterTypeSecureNoteView.INSTANCE.allocationSize_I7RO_PI(variant.getV1()));
            return 4L + size;
        }
        if (value instanceof CipherViewType.SshKey variant) {
            var size = ( FfiConverterTypeSshKeyView.INSTANCE.allocationSize_I7RO_PI(variant.getV1()));
            return 4L + size;
        }
        if (value instanceof CipherViewType.BankAccount variant) {
            var size = ( FfiConverterTypeBankAccountView.INSTANCE.allocationSize_I7RO_PI(variant.getV1()));
            return 4L + size;
        }
        if (value instanceof CipherViewType.Passport variant) {
            var size = ( FfiConverterTypePassportView.INSTANCE.allocationSize_I7RO_PI(variant.getV1()));
            return 4L + size;
        }
        if (value instanceof CipherViewType.DriversLicense variant) {
            var size = ( FfiConverterTypeDriversLicenseView.INSTANCE.allocationSize_I7RO_PI(variant.getV1()));
            return 4L + size;
        }
        if (value instanceof CipherViewType.ApiKey variant) {
            var size = ( FfiConverterTypeApiKeyView.INSTANCE.allocationSize_I7RO_PI(variant.getV1()));
            return 4L + size;
        }
        if (value instanceof CipherViewType.Environment variant) {
            var size = ( FfiConverterTypeEnvironmentView.INSTANCE.allocationSize_I7RO_PI(variant.getV1()));
            return 4L + size;
        }
        // A value matching none of the ten variants, null included, is reported and sized as 0.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void write(CipherViewType value, ByteBuffer buf) {
        // The tag goes first and the payload after it, the order read expects. Each number written
        // here must equal the case number that read maps back to the same variant.
        if (value instanceof CipherViewType.Login variant) {
            buf.putInt(1);
            FfiConverterTypeLoginView.INSTANCE.write(variant.getV1(), buf);
        } else if (value instanceof CipherViewType.Card variant) {
            buf.putInt(2);
            FfiConverterTypeCardView.INSTANCE.write(variant.getV1(), buf);
        } else if (value instanceof CipherViewType.Identity variant) {
            buf.putInt(3);
            FfiConverterTypeIdentityView.INSTANCE.write(variant.getV1(), buf);
        } else if (value instanceof CipherViewType.SecureNote variant) {
            buf.putInt(4);
            FfiConverterTypeSecureNoteView.INSTANCE.write(variant.getV1(), buf);
        } else if (value instanceof CipherViewType.SshKey variant) {
            buf.putInt(5);
            FfiConverterTypeSshKeyView.INSTANCE.write(variant.getV1(), buf);
        } else if (value instanceof CipherViewType.BankAccount variant) {
            buf.putInt(6);
            FfiConverterTypeBankAccountView.INSTANCE.write(variant.getV1(), buf);
        } else if (value instanceof CipherViewType.Passport variant) {
            buf.putInt(7);
            FfiConverterTypePassportView.INSTANCE.write(variant.getV1(), buf);
        } else if (value instanceof CipherViewType.DriversLicense variant) {
            buf.putInt(8);
            FfiConverterTypeDriversLicenseView.INSTANCE.write(variant.getV1(), buf);
        } else if (value instanceof CipherViewType.ApiKey variant) {
            buf.putInt(9);
            FfiConverterTypeApiKeyView.INSTANCE.write(variant.getV1(), buf);
        } else if (value instanceof CipherViewType.Environment variant) {
            buf.putInt(10);
            FfiConverterTypeEnvironmentView.INSTANCE.write(variant.getV1(), buf);
        } else {
            // An unmatched value writes nothing, so the buffer position does not move; the
            // mismatch is only reported.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public RustBuffer.ByValue lower(CipherViewType value) {
        // Both lowering methods hand off to FfiConverterRustBuffer's defaults in the same way as
        // the lifting methods above.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(CipherViewType value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
