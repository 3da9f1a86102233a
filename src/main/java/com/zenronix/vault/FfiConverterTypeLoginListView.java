package com.zenronix.vault;

import java.nio.ByteBuffer;

/**
 * Converts a LoginListView to and from RustBuffer bytes in the order fido2Credentials, hasFido2,
 * username, totp, uris. hasFido2 is the only field that is not optional, so it is always encoded.
 * The size, write and read methods must keep this order, and the lift and lower methods delegate
 * to FfiConverterRustBuffer.DefaultImpls with this converter.
 */
public final class FfiConverterTypeLoginListView implements FfiConverterRustBuffer<LoginListView> {
    public static final FfiConverterTypeLoginListView INSTANCE = new FfiConverterTypeLoginListView();

    private FfiConverterTypeLoginListView() {
    }

    @Override
    public long allocationSize_I7RO_PI(LoginListView value) {
        // Adds each field's reported size in write's order. hasFido2 is sized through
        // allocationSize_I7RO_PI_2, the boolean converter's method, rather than an optional
        // converter.
        long sz = 0;
        sz += FfiConverterOptionalSequenceTypeFido2CredentialListView.INSTANCE.allocationSize_I7RO_PI(value.getFido2Credentials());
        sz += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI(value.getHasFido2());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUsername());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTotp());
        sz += FfiConverterOptionalSequenceTypeLoginUriView.INSTANCE.allocationSize_I7RO_PI(value.getUris());
        return sz;
    }

    @Override
    public LoginListView lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public LoginListView liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public LoginListView read(ByteBuffer buf) {
        // Left-to-right evaluation reads the fields in write's order. username and totp share a
        // type, so transposing them would compile but swap their values.
        return new LoginListView(
            FfiConverterOptionalSequenceTypeFido2CredentialListView.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalSequenceTypeLoginUriView.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(LoginListView value, ByteBuffer buf) {
        // hasFido2 is written unconditionally between the credentials and username, matching where
        // read expects it.
        FfiConverterOptionalSequenceTypeFido2CredentialListView.INSTANCE.write(value.getFido2Credentials(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getHasFido2(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getUsername(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getTotp(), buf);
        FfiConverterOptionalSequenceTypeLoginUriView.INSTANCE.write(value.getUris(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(LoginListView value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(LoginListView value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
