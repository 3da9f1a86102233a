/*
 * A decrypted passport.
 */
package com.zenronix.vault

data class PassportView(
    val passportNumber: String?,
) {
    companion object
}
