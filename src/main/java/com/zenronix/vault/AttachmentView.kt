/*
 * Six nullable attachment strings, compared, hashed and copied by value as a data class.
 */
package com.zenronix.vault

data class AttachmentView (
    val `id`: kotlin.String?, 
    val `url`: kotlin.String?, 
    val `size`: kotlin.String?, 
    val `sizeName`: kotlin.String?, 
    val `fileName`: kotlin.String?, 
    val `key`: kotlin.String?
) {
    companion object
}
