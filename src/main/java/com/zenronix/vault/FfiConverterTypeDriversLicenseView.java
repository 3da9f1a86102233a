/*
 * Converts DriversLicenseView values to and from the flat byte layout carried in a RustBuffer. The
 * layout is eleven fields placed back to back, with no tag or count of its own. Eight fields are
 * optional strings and three are optional dates, and each is encoded by its own optional
 * converter. allocationSize_I7RO_PI, write and read must walk the fields in one shared order. lift
 * and lower only hand this converter to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zenronix.vault;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDriversLicenseView implements FfiConverterRustBuffer<DriversLicenseView> {

   @Override
   public DriversLicenseView liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   @Override
   public DriversLicenseView lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(DriversLicenseView value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   @Override
   public RustBuffer.ByValue lower(DriversLicenseView value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   /**
    * Sole instance. The private constructor below keeps every caller on this shared object, which
    * holds no fields.
    */
   public static final FfiConverterTypeDriversLicenseView INSTANCE = new FfiConverterTypeDriversLicenseView();

   private FfiConverterTypeDriversLicenseView() {
   }

   /**
    * Returns the byte count write will produce. It sums each field's size as reported by that
    * field's optional converter, so absent and present values are each sized by the converter that
    * encodes them. The parentheses around the first two terms do not change the total.
    */
   @Override
   public long allocationSize_I7RO_PI(DriversLicenseView value) {
      return (
         FfiConverterOptionalString.INSTANCE
            .allocationSize_I7RO_PI(value.getFirstName())
            + FfiConverterOptionalString.INSTANCE
               .allocationSize_I7RO_PI(value.getMiddleName())
      )
         + FfiConverterOptionalString.INSTANCE
            .allocationSize_I7RO_PI(value.getLastName())
         + FfiConverterOptionalTypeNaiveDate.INSTANCE
            .allocationSize_I7RO_PI(value.getDateOfBirth())
         + FfiConverterOptionalString.INSTANCE
            .allocationSize_I7RO_PI(value.getLicenseNumber())
         + FfiConverterOptionalString.INSTANCE
            .allocationSize_I7RO_PI(value.getIssuingCountry())
         + FfiConverterOptionalString.INSTANCE
            .allocationSize_I7RO_PI(value.getIssuingState())
         + FfiConverterOptionalTypeNaiveDate.INSTANCE
            .allocationSize_I7RO_PI(value.getIssueDate())
         + FfiConverterOptionalTypeNaiveDate.INSTANCE
            .allocationSize_I7RO_PI(value.getExpirationDate())
         + FfiConverterOptionalString.INSTANCE
            .allocationSize_I7RO_PI(value.getIssuingAuthority())
         + FfiConverterOptionalString.INSTANCE
            .allocationSize_I7RO_PI(value.getLicenseClass());
   }

   /**
    * Decodes the fields by position, so this argument order must match the DriversLicenseView
    * constructor's parameters and the order write emits. Swapping two string reads would not fail:
    * both decode the same way, so for example the middle name would silently land in the last-name
    * slot.
    */
   @Override
   public DriversLicenseView read(ByteBuffer buf) {
      return new DriversLicenseView(
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterOptionalTypeNaiveDate.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterOptionalTypeNaiveDate.INSTANCE.read(buf),
         FfiConverterOptionalTypeNaiveDate.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf),
         FfiConverterOptionalString.INSTANCE.read(buf)
      );
   }

   /**
    * Emits the fields in the order read consumes them: the three names, date of birth, license
    * number, issuing country and state, issue and expiration dates, issuing authority, then
    * license class. A new field has to be added here, in read and in allocationSize_I7RO_PI at the
    * same position.
    */
   @Override
   public void write(DriversLicenseView value, ByteBuffer buf) {
      FfiConverterOptionalString.INSTANCE.write(value.getFirstName(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getMiddleName(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getLastName(), buf);
      FfiConverterOptionalTypeNaiveDate.INSTANCE.write(value.getDateOfBirth(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getLicenseNumber(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getIssuingCountry(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getIssuingState(), buf);
      FfiConverterOptionalTypeNaiveDate.INSTANCE.write(value.getIssueDate(), buf);
      FfiConverterOptionalTypeNaiveDate.INSTANCE.write(value.getExpirationDate(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getIssuingAuthority(), buf);
      FfiConverterOptionalString.INSTANCE.write(value.getLicenseClass(), buf);
   }
}
