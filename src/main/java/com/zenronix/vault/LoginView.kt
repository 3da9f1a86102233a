/*
 * A decrypted login.
 */
package com.zenronix.vault

/**
 * Four nullable fields, in the order FfiConverterTypeLoginView reads them.
 */
data class LoginView(
    val username: String?,
    val password: String?,
    val totp: String?,
    val uris: List<LoginUriView>?,
) {
    companion object
}
