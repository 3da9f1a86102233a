/*
 * A decrypted API key.
 */
package com.zenronix.vault

data class ApiKeyView(
    val key: String?,
) {
    companion object
}
