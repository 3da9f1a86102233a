/*
 * Holds a cipher wrapper together with the presence and verification flags from a user check.
 */
package com.zenronix.sdk

data class CheckUserAndPickCredentialForCreationResult(
    val cipher: CipherViewWrapper,
    val checkUserResult: CheckUserResult,
) {
    companion object
}
