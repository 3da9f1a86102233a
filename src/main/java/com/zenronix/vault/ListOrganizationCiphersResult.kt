/*
 * An organization's ciphers with their list views.
 */
package com.zenronix.vault

data class ListOrganizationCiphersResult(
    val ciphers: List<Cipher>,
    val listViews: List<CipherListView>,
) {
    companion object
}
