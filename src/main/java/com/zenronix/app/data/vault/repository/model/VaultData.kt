package com.zenronix.app.data.vault.repository.model

import com.zenronix.vault.CipherView
import com.zenronix.vault.FolderView

/**
 * The vault the app shows: its items and its folders, decrypted.
 */
data class VaultData(val cipherViewList: List<CipherView> = emptyList(), val folderViewList: List<FolderView> = emptyList())
