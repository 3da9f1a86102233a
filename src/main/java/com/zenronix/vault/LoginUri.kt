/*
 * An encrypted URI of a login.
 */
package com.zenronix.vault

data class LoginUri(
    val uri: EncString?,
) {
    companion object
}
