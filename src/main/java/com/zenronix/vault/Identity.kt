/*
 * An encrypted identity.
 */
package com.zenronix.vault

/**
 * Holds eighteen identity fields, each a nullable EncString (an alias of String); being a data
 * class, it derives equality, hashing, copy and componentN functions from them in this order.
 */
data class Identity(
    val title: EncString?,
    val firstName: EncString?,
    val middleName: EncString?,
    val lastName: EncString?,
    val address1: EncString?,
    val address2: EncString?,
    val address3: EncString?,
    val city: EncString?,
    val state: EncString?,
    val postalCode: EncString?,
    val country: EncString?,
    val company: EncString?,
    val email: EncString?,
    val phone: EncString?,
    val ssn: EncString?,
    val username: EncString?,
    val passportNumber: EncString?,
    val licenseNumber: EncString?,
) {
    companion object
}
