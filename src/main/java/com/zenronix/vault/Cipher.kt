/*
 * An encrypted cipher.
 */
package com.zenronix.vault

data class Cipher(
    val id: CipherId?,
    val name: EncString,
) {
    companion object
}
