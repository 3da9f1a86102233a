/*
 * A decrypted passport.
 */
package com.zenronix.vault

data class PassportView @JvmOverloads constructor(
    val passportNumber: String?,
    val surname: String? = null,
    val givenName: String? = null,
    val nationality: String? = null,
    val dateOfBirth: NaiveDate? = null,
    val issueDate: NaiveDate? = null,
    val expirationDate: NaiveDate? = null,
) {
    companion object
}
