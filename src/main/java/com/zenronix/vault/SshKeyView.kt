/*
 * A decrypted SSH key.
 */
package com.zenronix.vault

data class SshKeyView(
    val privateKey: String,
    val publicKey: String,
    val fingerprint: String,
) {
    companion object
}
