/*
 * A decrypted cipher, with its passkeys as Login carries them (their credential ids still
 * encrypted), and the content the app's vault keeps with it: its organization and folder, notes,
 * custom fields, one content per cipher type, and attachments. The native side reads and writes
 * its id, name and passkeys.
 */
package com.zenronix.vault

data class CipherView @JvmOverloads constructor(
    val id: CipherId?,
    val name: String,
    val fido2Credentials: List<Fido2Credential>?,
    val organizationId: OrganizationId? = null,
    val folderId: FolderId? = null,
    val notes: String? = null,
    val fields: List<FieldView> = emptyList(),
    val type: CipherViewType? = null,
    val attachments: List<AttachmentView> = emptyList(),
) {
    companion object
}
