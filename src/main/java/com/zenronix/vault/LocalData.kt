/*
 * Encrypted local usage data of a cipher.
 */
package com.zenronix.vault

data class LocalData(
    val lastUsedDate: DateTime?,
    val lastLaunched: DateTime?,
) {
    companion object
}
