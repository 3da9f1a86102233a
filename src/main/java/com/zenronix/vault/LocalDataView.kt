/*
 * Local usage data of a cipher.
 */
package com.zenronix.vault

data class LocalDataView(
    val lastUsedDate: DateTime?,
    val lastLaunched: DateTime?,
) {
    companion object
}
