/*
 * The platform client, handed out by the root client: here it hands out the FIDO2 client and the
 * client for per-server communication settings. Like the other clients it holds a Long handle, counts
 * running calls and frees through the shared cleaner.
 */
package com.zenronix.sdk

import com.zenronix.servercommunicationconfig.ServerCommunicationConfigPlatformApi
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class PlatformClient : Disposable, AutoCloseable {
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

    fun fido2(): ClientFido2 = ClientFido2(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_platformclient_fido2(it, status) } },
    )

    /** The client for per-server communication settings, over the app's repository and platform API. */
    fun serverCommunicationConfig(
        repository: ServerCommunicationConfigRepository,
        platformApi: ServerCommunicationConfigPlatformApi,
    ): ServerCommunicationConfigClient = ServerCommunicationConfigClient(
        UniffiWithHandle,
        callWithHandle {
            uniffiRustCall { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_platformclient_server_communication_config(
                    it,
                    FfiConverterTypeServerCommunicationConfigRepository.lower(repository),
                    FfiConverterTypeServerCommunicationConfigPlatformApi.lower(platformApi),
                    status,
                )
            }
        },
    )

    fun uniffiCloneHandle(): Long = uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_clone_platformclient(handle, status) }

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
            uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_free_platformclient(handle, status) }
        }
    }
}
