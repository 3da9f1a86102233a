/*
 * A cipher id with its login password and optional username.
 */
package com.zenronix.vault

data class CipherLoginDetails(
    val id: kotlin.String,
    val password: kotlin.String,
    val username: kotlin.String?,
) {
    companion object
}
