/*
 * A decrypted environment item.
 */
package com.zenronix.vault

data class EnvironmentView(
    val members: String?,
) {
    companion object
}
