/*
 * The vault client, handed out by the root client: here it hands out the folders and password
 * history clients. Like the other clients each holds a Long handle, counts running calls and
 * frees through the shared cleaner.
 */
package com.zenronix.sdk

import com.zenronix.vault.FfiConverterTypeFolder
import com.zenronix.vault.FfiConverterTypeFolderView
import com.zenronix.vault.Folder
import com.zenronix.vault.FolderAddEditRequest
import com.zenronix.vault.FolderView
import com.zenronix.vault.PasswordHistory
import com.zenronix.vault.PasswordHistoryView
import com.zenronix.vault.FfiConverterTypePasswordHistory
import com.zenronix.vault.FfiConverterTypePasswordHistoryView
import java.nio.ByteBuffer

/**
 * Each accessor asks the native side for a sub-client handle and wraps it in a new Kotlin object.
 * Calling an accessor twice therefore yields two objects, each with its own handle.
 */
open class VaultClient(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_vaultclient, UniffiLib::uniffi_zenronix_uniffi_fn_clone_vaultclient) {
    /**
     * The Long returned by the native call becomes the FoldersClient's handle. No error handler is
     * given, so uniffiRustCall is used instead of the error-mapping form.
     */
    fun folders(): FoldersClient = FoldersClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_vaultclient_folders(it, status) } },
    )

    /**
     * Same pattern as folders, for the password history client.
     */
    fun passwordHistory(): PasswordHistoryClient = PasswordHistoryClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_vaultclient_password_history(it, status) } },
    )
}

/** The folders client's operations, as FoldersClient implements them. */
interface FoldersClientInterface {
    /**
     * create, edit, get and list suspend, while decrypt, decryptList and encrypt are plain calls.
     */
    suspend fun create(request: FolderAddEditRequest): FolderView

    fun decrypt(folder: Folder): FolderView

    fun decryptList(folders: List<Folder>): List<FolderView>

    suspend fun edit(id: String, request: FolderAddEditRequest): FolderView

    fun encrypt(view: FolderView): Folder

    suspend fun get(id: String): FolderView

    suspend fun list(): List<FolderView>
}

/**
 * Each item's allocation size is converted to ULong for the sequence converter.
 */
val FfiConverterSequenceTypeFolder = FfiConverterSequenceOf(FfiConverterTypeFolder::read, FfiConverterTypeFolder::write) { FfiConverterTypeFolder.allocationSize(it).toULong() }

/**
 * Same size conversion, for FolderView items.
 */
val FfiConverterSequenceTypeFolderView = FfiConverterSequenceOf(FfiConverterTypeFolderView::read, FfiConverterTypeFolderView::write) { FfiConverterTypeFolderView.allocationSize(it).toULong() }

/** Encrypts a used password under the user key, and decrypts a list of them. */
open class PasswordHistoryClient(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_passwordhistoryclient, UniffiLib::uniffi_zenronix_uniffi_fn_clone_passwordhistoryclient), PasswordHistoryClientInterface {
    /**
     * Native errors are raised through ZenronixException, used here as the error handler.
     */
    override fun encrypt(passwordHistory: PasswordHistoryView): PasswordHistory = FfiConverterTypePasswordHistory.lift(
        callWithHandle {
            uniffiRustCallWithError(ZenronixException) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_passwordhistoryclient_encrypt(it, FfiConverterTypePasswordHistoryView.lower(passwordHistory), status)
            }
        },
    )

    /**
     * The whole list is lowered into one buffer and decrypted in a single native call, then lifted
     * as a list of PasswordHistoryView.
     */
    override fun decryptList(passwordHistory: List<PasswordHistory>): List<PasswordHistoryView> = FfiConverterSequenceTypePasswordHistoryView.lift(
        callWithHandle {
            uniffiRustCallWithError(ZenronixException) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_passwordhistoryclient_decrypt_list(
                    it, FfiConverterSequenceTypePasswordHistory.lower(passwordHistory), status,
                )
            }
        },
    )
}

/**
 * decryptList uses it to lower its input.
 */
val FfiConverterSequenceTypePasswordHistory = FfiConverterSequenceOf(FfiConverterTypePasswordHistory::read, FfiConverterTypePasswordHistory::write) { FfiConverterTypePasswordHistory.allocationSize(it).toULong() }

/**
 * decryptList uses it to lift its result.
 */
val FfiConverterSequenceTypePasswordHistoryView = FfiConverterSequenceOf(FfiConverterTypePasswordHistoryView::read, FfiConverterTypePasswordHistoryView::write) { FfiConverterTypePasswordHistoryView.allocationSize(it).toULong() }
