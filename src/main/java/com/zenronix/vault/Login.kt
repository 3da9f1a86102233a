/*
 * An encrypted login.
 */
package com.zenronix.vault

/**
 * Seven nullable fields: encrypted strings, an Instant revision date, URI and passkey lists, and
 * an autofill flag.
 */
data class Login(
    val username: EncString?,
    val password: EncString?,
    val passwordRevisionDate: DateTime?,
    val uris: List<LoginUri>?,
    val totp: EncString?,
    val autofillOnPageLoad: kotlin.Boolean?,
    val fido2Credentials: List<Fido2Credential>?,
) {
    companion object
}
