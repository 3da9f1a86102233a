/*
 * Holds driver's license fields as optional strings. Any of them may be null, and dates stay as
 * unparsed text, so no format is checked here.
 */
package com.zenronix.vault

data class DriversLicense (
    val firstName: kotlin.String?, 
    val middleName: kotlin.String?, 
    val lastName: kotlin.String?, 
    val dateOfBirth: kotlin.String?, 
    val licenseNumber: kotlin.String?, 
    val issuingCountry: kotlin.String?, 
    val issuingState: kotlin.String?, 
    val issueDate: kotlin.String?, 
    val expirationDate: kotlin.String?, 
    val issuingAuthority: kotlin.String?, 
    val licenseClass: kotlin.String?, 
) {
    companion object
}
