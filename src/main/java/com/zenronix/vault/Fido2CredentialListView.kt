/*
 * A passkey as the cipher list shows it.
 */
package com.zenronix.vault

data class Fido2CredentialListView(
    val credentialId: String,
) {
    companion object
}
