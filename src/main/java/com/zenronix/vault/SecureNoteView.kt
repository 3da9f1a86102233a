/*
 * A decrypted secure note.
 */
package com.zenronix.vault

data class SecureNoteView(
    val notes: String?,
) {
    companion object
}
