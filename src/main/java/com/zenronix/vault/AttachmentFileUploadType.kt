/*
 * Where an attachment's file is uploaded: to the server directly or to blob storage.
 */
package com.zenronix.vault

enum class AttachmentFileUploadType {
    DIRECT,
    AZURE;

    companion object
}
