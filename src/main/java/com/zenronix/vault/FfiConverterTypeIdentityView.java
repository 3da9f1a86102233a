/*
 * Converts an IdentityView to and from RustBuffer bytes, using the same eighteen fields in the
 * same order as the Identity converter. Here every field goes through FfiConverterOptionalString
 * instead of FfiConverterOptionalTypeEncString. allocationSize_I7RO_PI sums the per-field sizes,
 * write appends the fields in order, and read consumes them in that order. The four lift and lower
 * methods pass this converter to the shared FfiConverterRustBuffer.DefaultImpls code. Because only
 * position identifies a field, the three field lists must stay identical.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIdentityView implements FfiConverterRustBuffer<IdentityView> {
    /**
     * The sole instance; the class keeps no fields, so every caller can share it.
     */
    public static final FfiConverterTypeIdentityView INSTANCE = new FfiConverterTypeIdentityView();

    /**
     * Private so that INSTANCE is the only way to obtain this converter.
     */
    private FfiConverterTypeIdentityView() {
    }

    @Override
    public long allocationSize_I7RO_PI(IdentityView value) {
        // Accumulates each optional string's reported size in write's order. For example, an email
        // reporting 20 and seventeen other fields reporting 1 each gives 37. An undercount here
        // would leave a buffer sized from it too small for write.
        long sz = 0;
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getTitle());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFirstName());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMiddleName());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLastName());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAddress1());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAddress2());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getAddress3());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCity());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getState());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPostalCode());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCountry());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCompany());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getEmail());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPhone());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSsn());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getUsername());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPassportNumber());
        sz += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLicenseNumber());
        return sz;
    }

    @Override
    public IdentityView lift(RustBuffer.ByValue value) {
        // Passes this converter to the shared routine, so decoding runs through read below.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public IdentityView liftFromRustBuffer(RustBuffer.ByValue value) {
        // Mirrors lift, because the interface requires both entry points.
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public IdentityView read(ByteBuffer buf) {
        // Arguments evaluate left to right, so each read takes the next field from the buffer in
        // write's order. All eighteen share one type, so an order mismatch with the IdentityView
        // constructor compiles and silently misplaces values.
        return new IdentityView(
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(IdentityView value, ByteBuffer buf) {
        // Writes every field, including absent ones, so each field keeps its slot and read stays
        // in step.
        FfiConverterOptionalString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getFirstName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMiddleName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLastName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAddress1(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAddress2(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAddress3(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCity(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getState(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPostalCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCountry(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCompany(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getEmail(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPhone(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSsn(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getUsername(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPassportNumber(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLicenseNumber(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(IdentityView value) {
        // Passes this converter to the shared routine, so encoding depends on the size and write
        // methods here agreeing.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(IdentityView value) {
        // Mirrors lower, because the interface requires both entry points.
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
