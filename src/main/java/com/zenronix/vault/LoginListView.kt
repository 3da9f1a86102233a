/*
 * A login's fields shown in the cipher list.
 */
package com.zenronix.vault

data class LoginListView(
    val fido2Credentials: List<Fido2CredentialListView>?,
    val hasFido2: kotlin.Boolean,
    val username: kotlin.String?,
    val totp: kotlin.String?,
    val uris: List<LoginUriView>?,
) {
    companion object
}
