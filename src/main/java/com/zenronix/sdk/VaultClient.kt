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
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class VaultClient : Disposable, AutoCloseable {
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        destroy()
    }

    fun folders(): FoldersClient = FoldersClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_vaultclient_folders(it, status) } },
    )

    fun passwordHistory(): PasswordHistoryClient = PasswordHistoryClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_vaultclient_password_history(it, status) } },
    )

    fun uniffiCloneHandle(): Long = uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_clone_vaultclient(handle, status) }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_free_vaultclient(handle, status) }
        }
    }
}

/** The folders client's operations, as FoldersClient implements them. */
interface FoldersClientInterface {
    suspend fun create(request: FolderAddEditRequest): FolderView

    fun decrypt(folder: Folder): FolderView

    fun decryptList(folders: List<Folder>): List<FolderView>

    suspend fun edit(id: String, request: FolderAddEditRequest): FolderView

    fun encrypt(view: FolderView): Folder

    suspend fun get(id: String): FolderView

    suspend fun list(): List<FolderView>
}

/** A list of folders: a 4-byte count, then each. */
object FfiConverterSequenceTypeFolder : FfiConverterRustBuffer<List<Folder>> {
    override fun read(buf: ByteBuffer): List<Folder> = List(buf.getInt()) { FfiConverterTypeFolder.read(buf) }

    override fun allocationSize(value: List<Folder>): ULong = 4UL + value.sumOf { FfiConverterTypeFolder.allocationSize(it).toULong() }

    override fun write(value: List<Folder>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeFolder.write(it, buf) }
    }
}

object FfiConverterSequenceTypeFolderView : FfiConverterRustBuffer<List<FolderView>> {
    override fun read(buf: ByteBuffer): List<FolderView> = List(buf.getInt()) { FfiConverterTypeFolderView.read(buf) }

    override fun allocationSize(value: List<FolderView>): ULong = 4UL + value.sumOf { FfiConverterTypeFolderView.allocationSize(it).toULong() }

    override fun write(value: List<FolderView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeFolderView.write(it, buf) }
    }
}

/** Encrypts a used password under the user key, and decrypts a list of them. */
open class PasswordHistoryClient : Disposable, AutoCloseable, PasswordHistoryClientInterface {
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        destroy()
    }

    override fun encrypt(passwordHistory: PasswordHistoryView): PasswordHistory = FfiConverterTypePasswordHistory.lift(
        callWithHandle {
            uniffiRustCallWithError(ZenronixException) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_passwordhistoryclient_encrypt(it, FfiConverterTypePasswordHistoryView.lower(passwordHistory), status)
            }
        },
    )

    override fun decryptList(passwordHistory: List<PasswordHistory>): List<PasswordHistoryView> = FfiConverterSequenceTypePasswordHistoryView.lift(
        callWithHandle {
            uniffiRustCallWithError(ZenronixException) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_passwordhistoryclient_decrypt_list(
                    it, FfiConverterSequenceTypePasswordHistory.lower(passwordHistory), status,
                )
            }
        },
    )

    fun uniffiCloneHandle(): Long = uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_clone_passwordhistoryclient(handle, status) }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_free_passwordhistoryclient(handle, status) }
        }
    }
}

object FfiConverterSequenceTypePasswordHistory : FfiConverterRustBuffer<List<PasswordHistory>> {
    override fun read(buf: ByteBuffer): List<PasswordHistory> = List(buf.getInt()) { FfiConverterTypePasswordHistory.read(buf) }

    override fun allocationSize(value: List<PasswordHistory>): ULong =
        4UL + value.sumOf { FfiConverterTypePasswordHistory.allocationSize(it).toULong() }

    override fun write(value: List<PasswordHistory>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypePasswordHistory.write(it, buf) }
    }
}

object FfiConverterSequenceTypePasswordHistoryView : FfiConverterRustBuffer<List<PasswordHistoryView>> {
    override fun read(buf: ByteBuffer): List<PasswordHistoryView> = List(buf.getInt()) { FfiConverterTypePasswordHistoryView.read(buf) }

    override fun allocationSize(value: List<PasswordHistoryView>): ULong =
        4UL + value.sumOf { FfiConverterTypePasswordHistoryView.allocationSize(it).toULong() }

    override fun write(value: List<PasswordHistoryView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypePasswordHistoryView.write(it, buf) }
    }
}
