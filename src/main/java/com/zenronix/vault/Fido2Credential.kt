/*
 * An encrypted passkey of a login.
 */
package com.zenronix.vault

data class Fido2Credential(
    val credentialId: EncString,
) {
    companion object
}
