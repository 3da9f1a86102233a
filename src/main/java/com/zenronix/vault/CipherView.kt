/*
 * A decrypted cipher.
 */
package com.zenronix.vault

data class CipherView(
    val id: CipherId?,
    val name: String,
) {
    companion object
}
