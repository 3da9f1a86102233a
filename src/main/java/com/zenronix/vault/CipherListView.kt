/*
 * A cipher as the vault list shows it. The Java converter builds it through the constructor that
 * takes the attachment count as a plain Int.
 */
package com.zenronix.vault

import java.time.Instant

data class CipherListView(
    val id: CipherId?,
    val organizationId: OrganizationId?,
    val folderId: FolderId?,
    val collectionIds: List<CollectionId>,
    val name: kotlin.String,
    val subtitle: kotlin.String,
    val type: CipherListViewType,
    val favorite: kotlin.Boolean,
    val reprompt: CipherRepromptType,
    val organizationUseTotp: kotlin.Boolean,
    val edit: kotlin.Boolean,
    val permissions: CipherPermissions?,
    val viewPassword: kotlin.Boolean,
    @get:JvmName("getAttachments_pVg5ArA")
    val attachments: kotlin.UInt,
    val hasOldAttachments: kotlin.Boolean,
    val creationDate: Instant,
    val deletedDate: DateTime?,
    val revisionDate: Instant,
    val archivedDate: DateTime?,
    val copyableFields: List<CopyableCipherFields>,
    val localData: LocalDataView?,
    val partial: kotlin.Boolean,
) {
    /**
     * Lets Java callers pass the attachment count as an Int. Every other argument goes unchanged,
     * in the same order, to the primary constructor. The Int goes through toUInt, which keeps its
     * bits: 3 becomes 3u, while -1 would become 4294967295u. The marker parameter is never read,
     * so any value, null included, will do.
     */
    constructor(
        id: CipherId?, organizationId: OrganizationId?, folderId: FolderId?, collectionIds: List<CollectionId>,
        name: String, subtitle: String, type: CipherListViewType, favorite: Boolean, reprompt: CipherRepromptType,
        organizationUseTotp: Boolean, edit: Boolean, permissions: CipherPermissions?, viewPassword: Boolean,
        attachments: Int, hasOldAttachments: Boolean, creationDate: Instant, deletedDate: DateTime?,
        revisionDate: Instant, archivedDate: DateTime?, copyableFields: List<CopyableCipherFields>,
        localData: LocalDataView?, partial: Boolean, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        id, organizationId, folderId, collectionIds, name, subtitle, type, favorite, reprompt, organizationUseTotp,
        edit, permissions, viewPassword, attachments.toUInt(), hasOldAttachments, creationDate, deletedDate,
        revisionDate, archivedDate, copyableFields, localData, partial,
    )

    companion object
}
