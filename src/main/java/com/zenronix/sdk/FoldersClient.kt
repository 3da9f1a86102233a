/*
 * Wraps a native folders object behind a handle and exposes create, edit, get and list as suspend
 * calls and decrypt, decryptList and encrypt as blocking calls. Every method goes through
 * callWithHandle, which counts in-flight calls in callCounter and passes a freshly cloned handle
 * to the native function. destroy or close drops the instance's own count, and whichever of
 * destroy or the last running call brings callCounter to zero runs cleanable, which frees the
 * native object through UniffiCleanAction. After that, any further call throws
 * IllegalStateException.
 */
package com.zenronix.sdk

import com.zenronix.core.FfiConverterString
import com.zenronix.vault.FfiConverterTypeFolder
import com.zenronix.vault.FfiConverterTypeFolderAddEditRequest
import com.zenronix.vault.FfiConverterTypeFolderView
import com.zenronix.vault.Folder
import com.zenronix.vault.FolderAddEditRequest
import com.zenronix.vault.FolderView

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Folder operations backed by a handle to the native library.
 */
open class FoldersClient: Disposable, AutoCloseable, FoldersClientInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // The instance takes ownership of the given handle. The registered cleanable is invoked by
        // destroy or callWithHandle once callCounter reaches zero.
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // Handle 0 marks an instance with no native object. uniffiCloneHandle rejects it, and
        // UniffiCleanAction does nothing for it; with no cleanable, reaching zero frees nothing.
        this.handle = 0
        this.cleanable = null
    }

    // +++++++++++++++++++++ UniFFI Object Stuff +++++++++++++++++++++

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 to stand for the instance's own reference, which destroy gives up. Each running
    // call adds one more on top of it.
    private val callCounter = AtomicLong(1)

    companion object

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * Runs [block] with a cloned handle while keeping the object alive.
     *
     * @suppress
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Increment the call counter with a compare-and-set retry loop.
        while (true) {
            // Zero means destroy has run and every in-flight call has finished, so the loop exits
            // and the method throws.
            val callCounterValue = callCounter.get()
            if (callCounterValue == 0L) {
                break
            }
            if (callCounterValue == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            // If compareAndSet fails because another thread changed the counter, the loop rereads
            // and retries. This keeps a concurrent destroy from reaching zero between the check
            // and the increment.
            if (callCounter.compareAndSet(callCounterValue, callCounterValue + 1L)) {
                try {
                    return block(
                        uniffiCloneHandle(),
                    )
                } finally {
                    // Whichever side drops the count to zero does the cleanup. For example: a call
                    // raises 1 to 2, destroy during the call lowers it to 1, and the call's
                    // finally lowers it to 0 and cleans.
                    if (callCounter.decrementAndGet() == 0L) {
                        cleanable?.clean()
                    }
                }
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
    }

    @Synchronized
    override fun close() {
        // Synchronized only on close itself. Repeated calls are harmless because destroy acts only
        // on its first call.
        this.destroy()
    }

    /**
     * Creates a folder from [request] and returns its view.
     */
    @Throws(ZenronixException::class)
    override suspend fun `create`(`request`: FolderAddEditRequest) : FolderView {
        // callWithHandle wraps only the native start call that returns the future. The counter is
        // released once the future is obtained, not when it completes. The other lambdas poll,
        // complete, free and lift that future, and errors go to ZenronixException.ErrorHandler.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_zenronix_uniffi_fn_method_foldersclient_create(
                    it,
                    FfiConverterTypeFolderAddEditRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status ->
                val buffer = UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status)
                // Rebuilds the completed buffer from its capacity, length and data pointer as a
                // com.zenronix.vault.RustBuffer before it reaches the lift step.
                com.zenronix.vault.RustBuffer.create(buffer.capacity, buffer.len, buffer.data)
            },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            { value -> FfiConverterTypeFolderView.lift(value) },
            ZenronixException.ErrorHandler,
        )
    }

    /**
     * Decrypts [folder] into a [FolderView].
     */
    @Throws(ZenronixException::class)
    override fun `decrypt`(`folder`: Folder) : FolderView {
        // The lift runs after callWithHandle returns, so the counter is already released while the
        // result buffer is decoded.
        return FfiConverterTypeFolderView.lift(
            callWithHandle {
                val status = UniffiRustCallStatus()
                val buffer = UniffiLib.uniffi_zenronix_uniffi_fn_method_foldersclient_decrypt(
                    it,
                    FfiConverterTypeFolder.lower(`folder`),
                    status,
                )
                // A failed native call throws here through ZenronixException.ErrorHandler, so an
                // error status never reaches the lift.
                uniffiCheckCallStatus(ZenronixException.ErrorHandler, status)
                buffer
            }
        )
    }

    /**
     * Decrypts a list of folders.
     */
    @Throws(ZenronixException::class)
    override fun `decryptList`(`folders`: List<Folder>) : List<FolderView> {
        // Same pattern as decrypt, but sequence converters lower the input list and lift the
        // result. An empty list goes through the same native call.
        return FfiConverterSequenceTypeFolderView.lift(
            callWithHandle {
                val status = UniffiRustCallStatus()
                val buffer = UniffiLib.uniffi_zenronix_uniffi_fn_method_foldersclient_decrypt_list(
                    it,
                    FfiConverterSequenceTypeFolder.lower(`folders`),
                    status,
                )
                uniffiCheckCallStatus(ZenronixException.ErrorHandler, status)
                buffer
            }
        )
    }

    /**
     * Edits the folder with the given [id] and returns its view.
     */
    @Throws(ZenronixException::class)
    override suspend fun `edit`(`id`: kotlin.String, `request`: FolderAddEditRequest) : FolderView {
        // id and request are lowered before the native start call. Both must be convertible, or
        // the call fails before any future exists.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_zenronix_uniffi_fn_method_foldersclient_edit(
                    it,
                    FfiConverterString.lower(`id`),
                    FfiConverterTypeFolderAddEditRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status ->
                val buffer = UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status)
                com.zenronix.vault.RustBuffer.create(buffer.capacity, buffer.len, buffer.data)
            },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            { value -> FfiConverterTypeFolderView.lift(value) },
            ZenronixException.ErrorHandler,
        )
    }

    /**
     * Encrypts a [FolderView] into a [Folder].
     */
    @Throws(ZenronixException::class)
    override fun `encrypt`(`view`: FolderView) : Folder {
        // The reverse of decrypt: the view is lowered, and the native result is lifted as a
        // Folder.
        return FfiConverterTypeFolder.lift(
            callWithHandle {
                val status = UniffiRustCallStatus()
                val buffer = UniffiLib.uniffi_zenronix_uniffi_fn_method_foldersclient_encrypt(
                    it,
                    FfiConverterTypeFolderView.lower(`view`),
                    status,
                )
                uniffiCheckCallStatus(ZenronixException.ErrorHandler, status)
                buffer
            }
        )
    }

    /**
     * Returns the view of the folder with the given [id].
     */
    @Throws(ZenronixException::class)
    override suspend fun `get`(`id`: kotlin.String) : FolderView {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_zenronix_uniffi_fn_method_foldersclient_get(
                    it,
                    FfiConverterString.lower(`id`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status ->
                val buffer = UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status)
                com.zenronix.vault.RustBuffer.create(buffer.capacity, buffer.len, buffer.data)
            },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            { value -> FfiConverterTypeFolderView.lift(value) },
            ZenronixException.ErrorHandler,
        )
    }

    /**
     * Returns the views of all folders.
     */
    @Throws(ZenronixException::class)
    override suspend fun `list`() : List<FolderView> {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_zenronix_uniffi_fn_method_foldersclient_list(
                    it,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
            { value -> FfiConverterSequenceTypeFolderView.lift(value) },
            ZenronixException.ErrorHandler,
        )
    }

    override fun destroy() {
        // compareAndSet lets only the first destroy drop the instance's own count. Later calls
        // from destroy or close change nothing.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // While calls are still running, the count stays above zero, and the last finishing
            // call in callWithHandle performs the cleanup instead.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Gives each native method call its own clone, so the stored handle is only passed to the
    // clone and free functions.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            // Reached only for instances built with NoHandle, whose handle is 0.
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_zenronix_uniffi_fn_clone_foldersclient(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    // Holds only the raw handle and no reference to the client, so registering it with the cleaner
    // does not keep the client reachable.
    internal class UniffiCleanAction(private val handle: Long): Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't free Rust part.
                return
            }
            val status = UniffiRustCallStatus()
            // Frees the native object for this handle. A failing status is checked through
            // UniffiNullRustCallStatusErrorHandler.
            UniffiLib.uniffi_zenronix_uniffi_fn_free_foldersclient(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
}
