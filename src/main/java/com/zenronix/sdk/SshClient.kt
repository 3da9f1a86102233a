/*
 * The SSH client: a native object, handed out by the root client, that generates an SSH key for an
 * algorithm and imports a private key from PEM. Like the other clients it holds a Long handle,
 * counts running calls and frees through the shared cleaner.
 */
package com.zenronix.sdk

import com.zenronix.ssh.FfiConverterTypeKeyAlgorithm
import com.zenronix.ssh.KeyAlgorithm
import com.zenronix.vault.FfiConverterTypeSshKeyView
import com.zenronix.vault.SshKeyView
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class SshClient : Disposable, AutoCloseable, SshClientInterface {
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

    override fun generateSshKey(algorithm: KeyAlgorithm): SshKeyView = FfiConverterTypeSshKeyView.INSTANCE.lift(
        callWithHandle {
            uniffiRustCall { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_sshclient_generate_ssh_key(it, FfiConverterTypeKeyAlgorithm.lower(algorithm), status)
            }
        },
    )

    /** A key that can't be read, opened with the passphrase, or isn't of a generated kind raises SshKeyImportException. */
    override fun importSshKey(pem: String, passphrase: String): SshKeyView = FfiConverterTypeSshKeyView.INSTANCE.lift(
        callWithHandle {
            uniffiRustCallWithError(SshKeyImportExceptionExternalErrorHandler.INSTANCE) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_sshclient_import_ssh_key(
                    it,
                    FfiConverterString.lower(pem),
                    FfiConverterString.lower(passphrase),
                    status,
                )
            }
        },
    )

    fun uniffiCloneHandle(): Long = uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_clone_sshclient(handle, status) }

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
            uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_free_sshclient(handle, status) }
        }
    }
}
