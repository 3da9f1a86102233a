/*
 * A decrypted URI of a login.
 */
package com.zenronix.vault

data class LoginUriView(
    val uri: String?,
) {
    companion object
}
