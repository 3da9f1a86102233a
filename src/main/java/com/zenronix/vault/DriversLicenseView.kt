/*
 * A decrypted driver's licence.
 */
package com.zenronix.vault

/**
 * All eleven fields are nullable, so a licence with none of them filled is still a valid value;
 * equality and copy cover all eleven.
 */
data class DriversLicenseView(
    val firstName: kotlin.String?,
    val middleName: kotlin.String?,
    val lastName: kotlin.String?,
    val dateOfBirth: NaiveDate?,
    val licenseNumber: kotlin.String?,
    val issuingCountry: kotlin.String?,
    val issuingState: kotlin.String?,
    val issueDate: NaiveDate?,
    val expirationDate: NaiveDate?,
    val issuingAuthority: kotlin.String?,
    val licenseClass: kotlin.String?,
) {
    companion object
}
