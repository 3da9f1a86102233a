/*
 * Converts a Login to and from RustBuffer bytes as seven optional fields in a fixed order:
 * username, password, passwordRevisionDate, uris, totp, autofillOnPageLoad and fido2Credentials.
 * Each field uses the converter for its own type, such as encrypted-string, date-time, sequence or
 * boolean. allocationSize_I7RO_PI, write and read must name the fields in that same order. The
 * lift and lower methods pass this converter to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLogin implements FfiConverterRustBuffer<Login> {
    public static final FfiConverterTypeLogin INSTANCE = new FfiConverterTypeLogin();

    private FfiConverterTypeLogin() {
    }

    @Override
    public long allocationSize_I7RO_PI(Login value) {
        // Sums the sizes reported by each field's own converter. The sequence fields contribute
        // their entire contents, so this total grows with the number of URIs and credentials.
        long sz = 0;
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getUsername());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getPassword());
        sz += FfiConverterOptionalTypeDateTime.INSTANCE.allocationSize_I7RO_PI(value.getPasswordRevisionDate());
        sz += FfiConverterOptionalSequenceTypeLoginUri.INSTANCE.allocationSize_I7RO_PI(value.getUris());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getTotp());
        sz += FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getAutofillOnPageLoad());
        sz += FfiConverterOptionalSequenceTypeFido2Credential.INSTANCE.allocationSize_I7RO_PI(value.getFido2Credentials());
        return sz;
    }

    @Override
    public Login lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public Login liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public Login read(ByteBuffer buf) {
        // Arguments evaluate left to right in buffer order. Reordering fields of different types
        // would fail to compile, but username, password and totp share one type, so a slip among
        // them compiles and swaps values.
        return new Login(
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeDateTime.INSTANCE.read(buf),
            FfiConverterOptionalSequenceTypeLoginUri.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalBoolean.INSTANCE.read(buf),
            FfiConverterOptionalSequenceTypeFido2Credential.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(Login value, ByteBuffer buf) {
        // Each field is written through the same converter that read uses for it; using a
        // different converter for any field would shift every field after it.
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getUsername(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getPassword(), buf);
        FfiConverterOptionalTypeDateTime.INSTANCE.write(value.getPasswordRevisionDate(), buf);
        FfiConverterOptionalSequenceTypeLoginUri.INSTANCE.write(value.getUris(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getTotp(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.getAutofillOnPageLoad(), buf);
        FfiConverterOptionalSequenceTypeFido2Credential.INSTANCE.write(value.getFido2Credentials(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(Login value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Login value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
