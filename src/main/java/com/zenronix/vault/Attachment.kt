/*
 * An encrypted attachment of a cipher.
 */
package com.zenronix.vault

data class Attachment(
    val id: String?,
    val url: String?,
    val size: String?,
    val sizeName: String?,
    val fileName: EncString?,
    val key: EncString?,
) {
    companion object
}
