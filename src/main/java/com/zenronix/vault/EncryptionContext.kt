/*
 * An encrypted cipher with the user it is encrypted for and the key id that encrypted it.
 */
package com.zenronix.vault

data class EncryptionContext(
    val encryptedFor: kotlin.String,
    val encryptedByKeyId: kotlin.String?,
    val cipher: Cipher,
) {
    companion object
}
