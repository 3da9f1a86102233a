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

open class SshClient(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_sshclient, UniffiLib::uniffi_zenronix_uniffi_fn_clone_sshclient), SshClientInterface {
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
}
