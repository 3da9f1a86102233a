/*
 * A decrypted custom field of a cipher.
 */
package com.zenronix.vault

data class FieldView(
    val name: String?,
    val value: String?,
) {
    companion object
}
