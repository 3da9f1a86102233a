/*
 * The fields of a cipher that the vault list offers to copy.
 */
package com.zenronix.vault

enum class CopyableCipherFields {
    LOGIN_USERNAME,
    LOGIN_PASSWORD,
    LOGIN_TOTP,
    CARD_NUMBER,
    CARD_SECURITY_CODE,
    IDENTITY_EMAIL,
    SSH_KEY;

    companion object
}
