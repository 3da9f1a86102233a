/*
 * Carries the two flags from a user check: whether the user was present and whether they were
 * verified.
 */
package com.zenronix.sdk

data class CheckUserResult(
    val userPresent: Boolean,
    val userVerified: Boolean,
) {
    companion object
}
