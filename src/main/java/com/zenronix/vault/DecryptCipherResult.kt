/*
 * Like the list variant but its successes are full CipherView values; data class equality compares
 * both lists.
 */
package com.zenronix.vault

/**
 * Result of decrypting ciphers: the decrypted views and the ciphers that failed.
 */
data class DecryptCipherResult (
    val successes: List<CipherView>, 
    val failures: List<Cipher>, 
) {
    companion object
}
