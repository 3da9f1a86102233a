/*
 * Serializes a DriversLicense as eleven optional encrypted strings laid end to end, each handled
 * by the same optional converter. The fixed field order is first name, middle name, last name,
 * date of birth, license number, issuing country, issuing state, issue date, expiration date,
 * issuing authority and license class. The size, write and read methods must all follow that
 * order, because the byte form carries no field names and a position is the only thing that tells
 * fields apart. Lift and lower pass this converter to the shared default implementation.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDriversLicense implements FfiConverterRustBuffer<DriversLicense> {
    /**
     * This is the only instance, because the constructor is private, and it holds no state.
     */
    public static final FfiConverterTypeDriversLicense INSTANCE = new FfiConverterTypeDriversLicense();

    private FfiConverterTypeDriversLicense() {}

    @Override
    public long allocationSize_I7RO_PI(DriversLicense value) {
        FfiConverterOptionalTypeEncString ffiConverterOptionalTypeEncString = FfiConverterOptionalTypeEncString.INSTANCE;
        // The total is the sum of the eleven per-field sizes reported by the optional converter,
        // so it covers absent fields as well as present ones, in whatever form that converter uses
        // for them.
        return ffiConverterOptionalTypeEncString.allocationSize_I7RO_PI(value.getFirstName()) + ffiConverterOptionalTypeEncString.allocationSize_I7RO_PI(value.getMiddleName()) + ffiConverterOptionalTypeEncString.allocationSize_I7RO_PI(value.getLastName()) + ffiConverterOptionalTypeEncString.allocationSize_I7RO_PI(value.getDateOfBirth()) + ffiConverterOptionalTypeEncString.allocationSize_I7RO_PI(value.getLicenseNumber()) + ffiConverterOptionalTypeEncString.allocationSize_I7RO_PI(value.getIssuingCountry()) + ffiConverterOptionalTypeEncString.allocationSize_I7RO_PI(value.getIssuingState()) + ffiConverterOptionalTypeEncString.allocationSize_I7RO_PI(value.getIssueDate()) + ffiConverterOptionalTypeEncString.allocationSize_I7RO_PI(value.getExpirationDate()) + ffiConverterOptionalTypeEncString.allocationSize_I7RO_PI(value.getIssuingAuthority()) + ffiConverterOptionalTypeEncString.allocationSize_I7RO_PI(value.getLicenseClass());
    }

    @Override
    public DriversLicense lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public DriversLicense liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public DriversLicense read(ByteBuffer buf) {
        // One converter instance is reused for all eleven fields, because every field has the same
        // optional encrypted-string type.
        FfiConverterOptionalTypeEncString ffiConverterOptionalTypeEncString = FfiConverterOptionalTypeEncString.INSTANCE;
        // Arguments are evaluated from left to right, so the first value read fills the first
        // constructor parameter and so on; this only works if the constructor's parameter order
        // matches the field order used by write.
        return new DriversLicense(ffiConverterOptionalTypeEncString.read(buf), ffiConverterOptionalTypeEncString.read(buf), ffiConverterOptionalTypeEncString.read(buf), ffiConverterOptionalTypeEncString.read(buf), ffiConverterOptionalTypeEncString.read(buf), ffiConverterOptionalTypeEncString.read(buf), ffiConverterOptionalTypeEncString.read(buf), ffiConverterOptionalTypeEncString.read(buf), ffiConverterOptionalTypeEncString.read(buf), ffiConverterOptionalTypeEncString.read(buf), ffiConverterOptionalTypeEncString.read(buf));
    }

    @Override
    public void write(DriversLicense value, ByteBuffer buf) {
        FfiConverterOptionalTypeEncString ffiConverterOptionalTypeEncString = FfiConverterOptionalTypeEncString.INSTANCE;
        // The writes below follow the fixed field order, and adding, removing or moving one
        // changes every offset after it for read.
        ffiConverterOptionalTypeEncString.write(value.getFirstName(), buf);
        ffiConverterOptionalTypeEncString.write(value.getMiddleName(), buf);
        ffiConverterOptionalTypeEncString.write(value.getLastName(), buf);
        ffiConverterOptionalTypeEncString.write(value.getDateOfBirth(), buf);
        ffiConverterOptionalTypeEncString.write(value.getLicenseNumber(), buf);
        ffiConverterOptionalTypeEncString.write(value.getIssuingCountry(), buf);
        ffiConverterOptionalTypeEncString.write(value.getIssuingState(), buf);
        ffiConverterOptionalTypeEncString.write(value.getIssueDate(), buf);
        ffiConverterOptionalTypeEncString.write(value.getExpirationDate(), buf);
        ffiConverterOptionalTypeEncString.write(value.getIssuingAuthority(), buf);
        // The license class is last, so it is the final value that read takes for the constructor.
        ffiConverterOptionalTypeEncString.write(value.getLicenseClass(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(DriversLicense driversLicense) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, driversLicense);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DriversLicense driversLicense) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, driversLicense);
    }
}
