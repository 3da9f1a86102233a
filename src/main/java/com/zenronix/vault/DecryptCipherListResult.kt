/*
 * Plain value type whose two lists are read-only; equality, hashing and copy come from the data
 * class.
 */
package com.zenronix.vault

/**
 * Result of decrypting cipher list items: the decrypted views and the ciphers that failed.
 */
data class DecryptCipherListResult (
    val successes: List<CipherListView>, 
    val failures: List<Cipher>, 
) {
    companion object
}
