/*
 * The root client: a native object, created with the app's access-token source, that hands out the
 * sub-clients. Like the other clients it holds a Long handle, counts running calls so that the
 * native free runs only after the last one, and frees through the shared cleaner.
 */
package com.zenronix.sdk

import com.zenronix.core.ClientManagedTokens
import com.zenronix.core.FfiConverterTypeClientManagedTokens
import com.zenronix.core.StateBridgeClient
import com.zenronix.cryptosynchandler.CryptoSyncHandlerClient
import com.zenronix.random.SdkRandomNumberClient
import com.zenronix.send.SendSyncHandlerClient
import com.zenronix.usercryptomanagement.UserCryptoManagementClient
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Owns one native client handle. Each method reaches it through callWithHandle, which passes a
 * fresh native clone per call. The native object is freed only once destroy has run and no call is
 * still in flight.
 */
open class Client : Disposable, AutoCloseable, ClientInterface {
    /**
     * Takes ownership of an existing handle and registers a clean action with the shared cleaner,
     * so an unreachable Client is freed even if close is never called.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * With handle 0 and no cleanable, uniffiCloneHandle throws on every method call, and destroy
     * frees nothing.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    /**
     * The native constructor's handle goes to the primary constructor, which registers it with the
     * cleaner.
     */
    constructor(tokenProvider: ClientManagedTokens) : this(
        UniffiWithHandle,
        uniffiRustCall { status ->
            UniffiLib.uniffi_zenronix_uniffi_fn_constructor_client_new(FfiConverterTypeClientManagedTokens.lower(tokenProvider), status)
        },
    )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1, the object's own reference. destroy removes that one, and each callWithHandle
     * adds and then removes one. The counter therefore reaches 0 only when the object is destroyed
     * and idle.
     */
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // The compare-and-set makes repeated destroy or close calls drop the object's own
        // reference only once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // If a call is still in flight, the count stays above 0, and that call's finally block
            // runs clean instead.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * The AutoCloseable entry point, so a use block destroys the client when it ends.
     */
    @Synchronized
    override fun close() {
        destroy()
    }

    override fun echo(msg: String): String = FfiConverterString.lift(
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_echo(it, FfiConverterString.lower(msg), status) } },
    )

    /** Fetches a URL and returns the response body; a failed request raises ZenronixException. */
    override suspend fun httpGet(url: String): String = uniffiRustCallAsync(
        callWithHandle { UniffiLib.uniffi_zenronix_uniffi_fn_method_client_http_get(it, FfiConverterString.lower(url)) },
        { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
        { FfiConverterString.lift(it) },
        ZenronixException.ErrorHandler,
    )

    /**
     * Each sub-client accessor wraps the handle its native method returns in a new object. That
     * handle is separate from this client's own.
     */
    override fun generators(): GeneratorClients = GeneratorClients(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_generators(it, status) } },
    )

    override fun auth(): AuthClient = AuthClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_auth(it, status) } },
    )

    override fun vault(): VaultClient = VaultClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_vault(it, status) } },
    )

    override fun sends(): SendClient = SendClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_sends(it, status) } },
    )

    override fun platform(): PlatformClient = PlatformClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_platform(it, status) } },
    )

    override fun crypto(): CryptoClient = CryptoClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_crypto(it, status) } },
    )

    override fun policies(): PoliciesClient = PoliciesClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_policies(it, status) } },
    )

    override fun ssh(): SshClient = SshClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_ssh(it, status) } },
    )

    override fun collections(): CollectionsClient = CollectionsClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_collections(it, status) } },
    )

    /** Whether the client runs in government mode; nothing here turns it on. */
    override fun govMode(): Boolean = callWithHandle {
        // The native method returns a byte, and any nonzero value reads as true.
        uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_gov_mode(it, status) }
    }.toInt() != 0

    override fun importers(): ImporterClient =
        ImporterClient(UniffiWithHandle, callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_importers(it, status) } })

    override fun exporters(): ExporterClient =
        ExporterClient(UniffiWithHandle, callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_exporters(it, status) } })

    override fun random(): SdkRandomNumberClient =
        SdkRandomNumberClient(UniffiWithHandle, callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_random(it, status) } })

    override fun sendSyncHandler(): SendSyncHandlerClient = SendSyncHandlerClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_send_sync_handler(it, status) } },
    )

    override fun kmStateBridge(): StateBridgeClient =
        StateBridgeClient(UniffiWithHandle, callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_km_state_bridge(it, status) } })

    override fun cryptoSyncHandler(): CryptoSyncHandlerClient = CryptoSyncHandlerClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_crypto_sync_handler(it, status) } },
    )

    /**
     * This one passes the usercryptomanagement package's UniffiWithHandle, because that is the
     * marker this constructor takes.
     */
    override fun userCryptoManagement(): UserCryptoManagementClient = UserCryptoManagementClient(
        com.zenronix.usercryptomanagement.UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_client_user_crypto_management(it, status) } },
    )

    /**
     * Returns a native clone rather than the handle itself. callWithHandle hands that clone to
     * every method.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_clone_client(handle, status) }
    }

    /**
     * The compare-and-set loop never raises the counter from 0, so a destroyed, idle object
     * refuses calls instead of passing on a freed handle.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps the increment from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // The clone is taken inside try, so if cloning throws, the finally block still undoes
            // the increment.
            return block(this.uniffiCloneHandle())
        } finally {
            // Whoever takes the count to 0 runs clean, whether that is destroy or the last
            // in-flight call.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Holds only the handle, not the Client, so the cleaner can run it after the Client becomes
     * unreachable.
     */
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A zero handle, as a NoHandle object has, is never passed to the native free.
            if (handle != 0L) {
                uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_free_client(handle, status) }
            }
        }
    }
}
