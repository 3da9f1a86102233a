package com.zenronix.app.data.vault.repository

import com.zenronix.app.ZenronixApplication
import com.zenronix.app.data.vault.repository.model.VaultData
import com.zenronix.vault.CipherView
import com.zenronix.vault.FolderAddEditRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.UUID

/**
 * The app's vault: its items, kept in memory as they are shown, and its folders, which the SDK's
 * folders client keeps encrypted in the app's folder store.
 */
class VaultRepository(private val app: ZenronixApplication) {
    private val mutableVaultDataFlow = MutableStateFlow(VaultData())

    val vaultDataStateFlow: StateFlow<VaultData> = mutableVaultDataFlow.asStateFlow()

    fun getCipher(id: String): CipherView? = vaultDataStateFlow.value.cipherViewList.find { it.id == id }

    /** Adds [cipher], with a new id when it has none, or replaces the item with its id. */
    fun saveCipher(cipher: CipherView): CipherView {
        val saved = if (cipher.id == null) cipher.copy(id = UUID.randomUUID().toString()) else cipher
        mutableVaultDataFlow.update { data ->
            data.copy(cipherViewList = data.cipherViewList.filter { it.id != saved.id } + saved)
        }
        return saved
    }

    fun deleteCipher(id: String) = mutableVaultDataFlow.update { data -> data.copy(cipherViewList = data.cipherViewList.filter { it.id != id }) }

    suspend fun createFolder(name: String) {
        app.sdkClient.vault().folders().create(FolderAddEditRequest(name))
        syncFolders()
    }

    /** Reads the folders from the app's store, decrypted with the unlocked user key. */
    suspend fun syncFolders() {
        val folders = app.sdkClient.vault().folders().list()
        mutableVaultDataFlow.update { it.copy(folderViewList = folders.sortedBy { folder -> folder.name }) }
    }

    /** Drops the signed-out account's items and folders. */
    suspend fun clear() {
        app.sdkRepositories.folder?.removeAll()
        mutableVaultDataFlow.value = VaultData()
    }
}
