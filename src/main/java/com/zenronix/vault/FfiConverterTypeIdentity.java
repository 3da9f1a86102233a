/*
 * Converts an Identity to and from the byte layout carried in a RustBuffer, treating the record as
 * eighteen optional fields that each go through FfiConverterOptionalTypeEncString.
 * allocationSize_I7RO_PI sums the per-field sizes, write appends the fields in a fixed order, and
 * read consumes them in that same order to rebuild the record. lift, liftFromRustBuffer, lower and
 * lowerIntoRustBuffer hand this converter to the shared FfiConverterRustBuffer.DefaultImpls
 * routines. Nothing in the bytes names a field; only position does, so all three methods must list
 * the fields identically, title first through licenseNumber last.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeIdentity implements FfiConverterRustBuffer<Identity> {
    /**
     * The single shared converter; the class keeps no fields, so this one instance serves every
     * caller.
     */
    public static final FfiConverterTypeIdentity INSTANCE = new FfiConverterTypeIdentity();

    /**
     * Private so that INSTANCE is the only converter of this type.
     */
    private FfiConverterTypeIdentity() {
    }

    @Override
    public long allocationSize_I7RO_PI(Identity value) {
        // Starts at zero and adds the size each field's converter reports, in the same order write
        // uses. For example, if title reports 12 and the other seventeen fields report 1 each, sz
        // ends at 29. A buffer sized from this total must hold everything write emits, so a field
        // added to write but not here would overrun it.
        long sz = 0;
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getTitle());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getFirstName());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getMiddleName());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getLastName());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getAddress1());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getAddress2());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getAddress3());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getCity());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getState());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getPostalCode());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getCountry());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getCompany());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getEmail());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getPhone());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getSsn());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getUsername());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getPassportNumber());
        sz += FfiConverterOptionalTypeEncString.INSTANCE.allocationSize_I7RO_PI(value.getLicenseNumber());
        return sz;
    }

    @Override
    public Identity lift(RustBuffer.ByValue value) {
        // Passes this converter to the shared routine, so decoding goes through this class's read.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public Identity liftFromRustBuffer(RustBuffer.ByValue value) {
        // Same delegation as lift, kept separate because the interface declares both entry points.
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public Identity read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so these eighteen reads consume the
        // buffer in exactly write's order. Every argument has the same type, so if this list fell
        // out of step with the Identity constructor's parameter order, it would still compile and
        // values would silently land in the wrong fields.
        return new Identity(
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf),
            FfiConverterOptionalTypeEncString.INSTANCE.read(buf)
        );
    }

    @Override
    public void write(Identity value, ByteBuffer buf) {
        // Every field is handed to its converter whether present or absent, so the number and
        // order of slots never change and read stays aligned.
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getFirstName(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getMiddleName(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getLastName(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getAddress1(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getAddress2(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getAddress3(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getCity(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getState(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getPostalCode(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getCountry(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getCompany(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getEmail(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getPhone(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getSsn(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getUsername(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getPassportNumber(), buf);
        FfiConverterOptionalTypeEncString.INSTANCE.write(value.getLicenseNumber(), buf);
    }

    @Override
    public RustBuffer.ByValue lower(Identity value) {
        // Passes this converter to the shared routine, so encoding relies on
        // allocationSize_I7RO_PI and write agreeing.
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Identity value) {
        // Same delegation as lower, kept separate because the interface declares both entry
        // points.
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
