/*
 * The platform client, handed out by the root client: it loads feature flags, makes fingerprint
 * phrases, and hands out the FIDO2 client and the client for per-server communication settings. Like the other clients it holds a Long handle, counts
 * running calls and frees through the shared cleaner.
 */
package com.zenronix.sdk

import com.zenronix.core.FfiConverterTypeFingerprintRequest
import com.zenronix.core.FingerprintRequest
import com.zenronix.servercommunicationconfig.ServerCommunicationConfigPlatformApi

open class PlatformClient(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_platformclient, UniffiLib::uniffi_zenronix_uniffi_fn_clone_platformclient), PlatformClientInterface {
    /** Keeps the app's feature flags in the client, in place of those loaded before. */
    override suspend fun loadFlags(flags: Map<String, Boolean>): Unit = uniffiRustCallAsync(
        callWithHandle { UniffiLib.uniffi_zenronix_uniffi_fn_method_platformclient_load_flags(it, FfiConverterMapStringBoolean.lower(flags)) },
        { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_void(future) },
        { },
        ZenronixException.ErrorHandler,
    )

    /** The fingerprint phrase of some material and a public key. */
    override fun fingerprint(req: FingerprintRequest): String = FfiConverterString.lift(
        callWithHandle {
            uniffiRustCallWithError(ZenronixException) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_platformclient_fingerprint(it, FfiConverterTypeFingerprintRequest.lower(req), status)
            }
        },
    )

    /** The fingerprint phrase of some material and the unlocked user's own public key. */
    override fun userFingerprint(fingerprintMaterial: String): String = FfiConverterString.lift(
        callWithHandle {
            uniffiRustCallWithError(ZenronixException) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_platformclient_user_fingerprint(it, FfiConverterString.lower(fingerprintMaterial), status)
            }
        },
    )

    override fun state(): StateClient = StateClient(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_platformclient_state(it, status) } },
    )

    override fun fido2(): ClientFido2 = ClientFido2(
        UniffiWithHandle,
        callWithHandle { uniffiRustCall { status -> UniffiLib.uniffi_zenronix_uniffi_fn_method_platformclient_fido2(it, status) } },
    )

    /** The client for per-server communication settings, over the app's repository and platform API. */
    override fun serverCommunicationConfig(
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
}

/** Flags by name: a 4-byte count, then each name and a 0/1 byte. */
val FfiConverterMapStringBoolean = FfiConverterMapStringOf(FfiConverterBoolean::read, FfiConverterBoolean::write, FfiConverterBoolean::allocationSize)
