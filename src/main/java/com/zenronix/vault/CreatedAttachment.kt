/*
 * Holds what creating an attachment returns: its id, upload URL, upload type and cipher.
 */
package com.zenronix.vault

data class CreatedAttachment (
    val attachmentId: kotlin.String, 
    val uploadUrl: kotlin.String, 
    val fileUploadType: AttachmentFileUploadType, 
    val cipher: Cipher, 
) {
    companion object
}
