/*
 * The base of the native objects written here, and the clients the root client hands out that no
 * caller does more with than hold and release: importers, exporters and the FIDO2 authenticator
 * and client here; random numbers, the send and crypto sync handlers and the key state bridge in
 * their own packages.
 */
package com.zenronix.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A native object reached by its handle, as the clients written here are: each call works on its
 * own clone of the handle and is counted, so that the native free runs once, after destroy and
 * after the last running call. An object that callers only hold and release has no clone.
 */
abstract class NativeObject(
    val handle: Long,
    free: (Long, UniffiRustCallStatus) -> Unit,
    private val clone: ((Long, UniffiRustCallStatus) -> Long)? = null,
) : Disposable, AutoCloseable {
    val cleanable: UniffiCleaner.Cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle, free))

    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) cleanable.clean()
    }

    @Synchronized
    override fun close() = destroy()

    fun uniffiCloneHandle(): Long = uniffiRustCall { status -> clone!!(handle, status) }

    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
        } while (!callCounter.compareAndSet(c, c + 1L))
        try {
            return block(uniffiCloneHandle())
        } finally {
            if (callCounter.decrementAndGet() == 0L) cleanable.clean()
        }
    }

    private class UniffiCleanAction(private val handle: Long, private val free: (Long, UniffiRustCallStatus) -> Unit) : Runnable {
        override fun run() = uniffiRustCall { status -> free(handle, status) }
    }
}

class ImporterClient(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_importerclient)

class ExporterClient(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_exporterclient)

class ClientFido2Authenticator(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_clientfido2authenticator)

class ClientFido2Client(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_clientfido2client)
