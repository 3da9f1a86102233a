/*
 * A decrypted identity.
 */
package com.zenronix.vault

/**
 * Holds the same eighteen fields as Identity, in the same order, but as nullable plain strings
 * rather than EncString; as a data class, its equality, hashing and copy come from these fields.
 */
data class IdentityView(
    val title: kotlin.String?,
    val firstName: kotlin.String?,
    val middleName: kotlin.String?,
    val lastName: kotlin.String?,
    val address1: kotlin.String?,
    val address2: kotlin.String?,
    val address3: kotlin.String?,
    val city: kotlin.String?,
    val state: kotlin.String?,
    val postalCode: kotlin.String?,
    val country: kotlin.String?,
    val company: kotlin.String?,
    val email: kotlin.String?,
    val phone: kotlin.String?,
    val ssn: kotlin.String?,
    val username: kotlin.String?,
    val passportNumber: kotlin.String?,
    val licenseNumber: kotlin.String?,
) {
    companion object
}
