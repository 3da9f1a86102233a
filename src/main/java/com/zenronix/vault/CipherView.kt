/*
 * A decrypted cipher, with its passkeys as Login carries them (their credential ids still
 * encrypted).
 */
package com.zenronix.vault

data class CipherView(
    val id: CipherId?,
    val name: String,
    val fido2Credentials: List<Fido2Credential>?,
) {
    companion object
}
