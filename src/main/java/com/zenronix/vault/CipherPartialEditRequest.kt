/*
 * A partial cipher edit: the folder and the favourite flag.
 */
package com.zenronix.vault

data class CipherPartialEditRequest(
    val id: kotlin.String,
    val folderId: FolderId?,
    val favorite: kotlin.Boolean,
) {
    companion object
}
