/*
 * The clients the root client hands out that no caller does more with than hold and release:
 * importers and exporters here; random numbers, the send and crypto sync handlers and the key
 * state bridge in their own packages. Each frees its native handle once, through the shared
 * cleaner.
 */
package com.zenronix.sdk

import java.util.concurrent.atomic.AtomicBoolean

/** A native object its callers only hold and release. */
abstract class HeldNativeObject(val handle: Long, free: (Long, UniffiRustCallStatus) -> Unit) : Disposable, AutoCloseable {
    val cleanable: UniffiCleaner.Cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle, free))

    private val wasDestroyed = AtomicBoolean(false)

    override fun destroy() {
        if (wasDestroyed.compareAndSet(false, true)) cleanable.clean()
    }

    override fun close() = destroy()

    private class UniffiCleanAction(private val handle: Long, private val free: (Long, UniffiRustCallStatus) -> Unit) : Runnable {
        override fun run() = uniffiRustCall { status -> free(handle, status) }
    }
}

class ImporterClient(withHandle: UniffiWithHandle, handle: Long) :
    HeldNativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_importerclient)

class ExporterClient(withHandle: UniffiWithHandle, handle: Long) :
    HeldNativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_exporterclient)
