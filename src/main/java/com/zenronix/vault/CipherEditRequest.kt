/*
 * A cipher edit as the native side receives it.
 */
package com.zenronix.vault

/**
 * name and notes are plain strings, not EncString as in Cipher. revisionDate is required, while
 * archivedDate and key may be null.
 */
data class CipherEditRequest(
    val id: kotlin.String,
    val organizationId: OrganizationId?,
    val folderId: FolderId?,
    val favorite: kotlin.Boolean,
    val reprompt: CipherRepromptType,
    val name: kotlin.String,
    val notes: kotlin.String?,
    val fields: List<FieldView>,
    val type: CipherViewType,
    val revisionDate: java.time.Instant,
    val archivedDate: DateTime?,
    val attachments: List<AttachmentView>,
    val key: SymmetricCryptoKey?,
) {
    companion object
}
