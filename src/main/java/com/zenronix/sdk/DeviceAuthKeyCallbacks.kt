/*
 * Lets the native side call the app's DeviceAuthKeyStore: the store is handed over by handle, and
 * its table of callbacks (slots: createRecord, createMetadata, getRecord, getMetadata,
 * deleteRecordAndMetadata), registered when the library loads, runs each suspending method as a
 * job and reports its result through the native completion callback. Also the device-auth-key
 * authenticator's interface, and the FIDO2 client that hands the authenticators out.
 */
package com.zenronix.sdk

import com.sun.jna.Structure
import com.zenronix.core.SecretVerificationRequest
import com.zenronix.crypto.Kdf
import com.zenronix.fido.DeviceAuthKeyGetAssertionResult
import com.zenronix.fido.DeviceAuthKeyMetadata
import com.zenronix.fido.DeviceAuthKeyRecord
import com.zenronix.fido.FfiConverterTypeDeviceAuthKeyMetadata
import com.zenronix.fido.FfiConverterTypeDeviceAuthKeyRecord
import com.zenronix.fido.FfiConverterTypeFido2CredentialAutofillView
import com.zenronix.fido.Fido2CredentialAutofillView
import com.zenronix.fido.GetAssertionRequest
import com.zenronix.vault.CipherView
import com.zenronix.vault.FfiConverterTypeCipherView
import java.nio.ByteBuffer

/**
 * Every authenticator operation suspends. Creating and unregistering a key both need the user's
 * SecretVerificationRequest and Kdf along with the key id, while an assertion needs only the
 * GetAssertionRequest.
 */
interface ClientDeviceAuthKeyAuthenticatorInterface {
    suspend fun assertDeviceAuthKey(request: GetAssertionRequest): DeviceAuthKeyGetAssertionResult

    suspend fun createDeviceAuthKey(email: String, deviceAuthKeyId: String, deviceAuthKeyName: String, secret: SecretVerificationRequest, kdf: Kdf)

    suspend fun unregisterDeviceAuthKey(deviceAuthKeyId: String, secret: SecretVerificationRequest, kdf: Kdf)
}

/**
 * A DeviceAuthKeyStore crosses to the native side as a Long handle into this converter's
 * handleMap. Every callback below resolves its store from that map, and uniffiFree and uniffiClone
 * are the only callbacks that change it.
 */
object FfiConverterTypeDeviceAuthKeyStore : FfiConverterCallbackHandle<DeviceAuthKeyStore>()

/**
 * getRecord and getMetadata may answer null, so the getRecord and getMetadata callbacks lower
 * their results through these optional forms rather than through the plain record and metadata
 * converters.
 */
val FfiConverterOptionalTypeDeviceAuthKeyRecord = FfiConverterOptionalOf(FfiConverterTypeDeviceAuthKeyRecord::read, FfiConverterTypeDeviceAuthKeyRecord::write) { FfiConverterTypeDeviceAuthKeyRecord.allocationSize(it) }

val FfiConverterOptionalTypeDeviceAuthKeyMetadata = FfiConverterOptionalOf(FfiConverterTypeDeviceAuthKeyMetadata::read, FfiConverterTypeDeviceAuthKeyMetadata::write) { FfiConverterTypeDeviceAuthKeyMetadata.allocationSize(it) }

/**
 * JNA lays the fields out in this order, so it has to match the slot order of the native table.
 * Swapping two names would make the native side call the wrong callback.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "createRecord", "createMetadata", "getRecord", "getMetadata", "deleteRecordAndMetadata")
open class UniffiVTableCallbackInterfaceDeviceAuthKeyStore(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var createRecord: UniffiCallbackInterfaceDeviceAuthKeyStoreMethod0? = null,
    @JvmField var createMetadata: UniffiCallbackInterfaceDeviceAuthKeyStoreMethod1? = null,
    @JvmField var getRecord: UniffiCallbackInterfaceDeviceAuthKeyStoreMethod2? = null,
    @JvmField var getMetadata: UniffiCallbackInterfaceDeviceAuthKeyStoreMethod3? = null,
    @JvmField var deleteRecordAndMetadata: UniffiCallbackInterfaceDeviceAuthKeyStoreMethod4? = null,
) : Structure() {
    /**
     * The ByValue variant makes JNA pass the whole table by value rather than by pointer, which is
     * the form register hands to the native init function.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        createRecord: UniffiCallbackInterfaceDeviceAuthKeyStoreMethod0? = null,
        createMetadata: UniffiCallbackInterfaceDeviceAuthKeyStoreMethod1? = null,
        getRecord: UniffiCallbackInterfaceDeviceAuthKeyStoreMethod2? = null,
        getMetadata: UniffiCallbackInterfaceDeviceAuthKeyStoreMethod3? = null,
        deleteRecordAndMetadata: UniffiCallbackInterfaceDeviceAuthKeyStoreMethod4? = null,
    ) : UniffiVTableCallbackInterfaceDeviceAuthKeyStore(
        uniffiFree, uniffiClone, createRecord, createMetadata, getRecord, getMetadata, deleteRecordAndMetadata,
    ), Structure.ByValue
}

/**
 * Each method callback runs the same two steps. It first resolves the store from its handle on the
 * calling thread, then hands the store call to completeVoid or completeBuffer together with the
 * future callback, its data and the dropped-callback struct.
 */
internal object uniffiCallbackInterfaceDeviceAuthKeyStore {
    /**
     * Every method callback goes through this one lookup, so all of them share the map that
     * uniffiFree and uniffiClone change.
     */
    private fun store(handle: Long) = FfiConverterTypeDeviceAuthKeyStore.handleMap.get(handle)

    /**
     * This drops only the entry for the given handle. Any other handle that uniffiClone produced
     * stays in the map until it is freed on its own.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeDeviceAuthKeyStore.handleMap.remove(handle)
        }
    }

    /**
     * The native side keeps the Long that handleMap.clone returns for its copy and later passes
     * that Long, not the original, to callbacks and to uniffiFree.
     */
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeDeviceAuthKeyStore.handleMap.clone(handle)
    }

    internal object createRecord : UniffiCallbackInterfaceDeviceAuthKeyStoreMethod0 {
        override fun callback(
            uniffiHandle: Long,
            derBytes: com.zenronix.fido.RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The lookup runs before completeVoid starts, so the job captures the resolved store
            // rather than the handle.
            val store = store(uniffiHandle)
            // The record arrives serialized in derBytes and is lifted before the store sees it. A
            // void future reports only completion or failure.
            completeVoid(uniffiFutureCallback, uniffiCallbackData, uniffiOutDroppedCallback) { store.createRecord(FfiConverterTypeDeviceAuthKeyRecord.lift(derBytes)) }
        }
    }

    internal object createMetadata : UniffiCallbackInterfaceDeviceAuthKeyStoreMethod1 {
        override fun callback(
            uniffiHandle: Long,
            secretBytes: com.zenronix.fido.RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // This is the same pattern as createRecord, with a different payload.
            val store = store(uniffiHandle)
            // secretBytes is lifted as a DeviceAuthKeyMetadata, and nothing comes back except
            // completion.
            completeVoid(uniffiFutureCallback, uniffiCallbackData, uniffiOutDroppedCallback) { store.createMetadata(FfiConverterTypeDeviceAuthKeyMetadata.lift(secretBytes)) }
        }
    }

    internal object getRecord : UniffiCallbackInterfaceDeviceAuthKeyStoreMethod2 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // getRecord takes no input buffer; only the handle identifies what to read.
            val store = store(uniffiHandle)
            // The record, or null, is lowered into a RustBuffer through the optional converter. A
            // missing record therefore reaches the native side as an absent value rather than as a
            // failure.
            completeBuffer(uniffiFutureCallback, uniffiCallbackData, uniffiOutDroppedCallback) { FfiConverterOptionalTypeDeviceAuthKeyRecord.lower(store.getRecord()) }
        }
    }

    internal object getMetadata : UniffiCallbackInterfaceDeviceAuthKeyStoreMethod3 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val store = store(uniffiHandle)
            // The metadata is handled like the record: null is encoded as absent.
            completeBuffer(uniffiFutureCallback, uniffiCallbackData, uniffiOutDroppedCallback) { FfiConverterOptionalTypeDeviceAuthKeyMetadata.lower(store.getMetadata()) }
        }
    }

    internal object deleteRecordAndMetadata : UniffiCallbackInterfaceDeviceAuthKeyStoreMethod4 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val store = store(uniffiHandle)
            // This takes no arguments and completes as void once the store has removed both the
            // record and the metadata.
            completeVoid(uniffiFutureCallback, uniffiCallbackData, uniffiOutDroppedCallback) { store.deleteRecordAndMetadata() }
        }
    }

    /**
     * Keeping the table in a field of this object keeps the struct and the callback objects it
     * points to reachable. JNA callbacks must stay referenced for as long as native code may call
     * them.
     */
    internal val vtable = UniffiVTableCallbackInterfaceDeviceAuthKeyStore.UniffiByValue(
        uniffiFree, uniffiClone, createRecord, createMetadata, getRecord, getMetadata, deleteRecordAndMetadata,
    )

    /**
     * The native side can call into a DeviceAuthKeyStore only after this table has been handed
     * over.
     */
    internal fun register(lib: UniffiLib) = lib.uniffi_zenronix_uniffi_fn_init_callback_vtable_deviceauthkeystore(vtable)
}

/**
 * The FIDO2 client, handed out by the platform client: it hands out the authenticator and client
 * over the app's user interface and passkey store, the device-auth-key authenticator, and the
 * passkeys of a cipher that autofill can offer.
 */
open class ClientFido2(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_clientfido2, UniffiLib::uniffi_zenronix_uniffi_fn_clone_clientfido2),
    ClientFido2Interface {
    /**
     * authenticator and client differ only in the native method they pass to withUserInterface.
     * The returned Long becomes the handle of the new wrapper object.
     */
    override fun authenticator(userInterface: Fido2UserInterface, credentialStore: Fido2CredentialStore): ClientFido2Authenticator =
        ClientFido2Authenticator(UniffiWithHandle, withUserInterface(userInterface, credentialStore, UniffiLib::uniffi_zenronix_uniffi_fn_method_clientfido2_authenticator))

    override fun client(userInterface: Fido2UserInterface, credentialStore: Fido2CredentialStore): ClientFido2Client =
        ClientFido2Client(UniffiWithHandle, withUserInterface(userInterface, credentialStore, UniffiLib::uniffi_zenronix_uniffi_fn_method_clientfido2_client))

    /**
     * This lowers both callback objects to handles and calls method with this client's handle
     * first. The resulting Long belongs to the wrapper that the caller builds around it.
     */
    private fun withUserInterface(
        userInterface: Fido2UserInterface,
        credentialStore: Fido2CredentialStore,
        method: (Long, Long, Long, UniffiRustCallStatus) -> Long,
    ): Long = callWithHandle {
        // The plain uniffiRustCall lifts no typed error here, unlike getFido2AutofillCredentials.
        uniffiRustCall { status ->
            method(it, FfiConverterTypeFido2UserInterface.lower(userInterface), FfiConverterTypeFido2CredentialStore.lower(credentialStore), status)
        }
    }

    override fun getFido2AutofillCredentials(cipherView: CipherView): List<Fido2CredentialAutofillView> = FfiConverterSequenceTypeFido2CredentialAutofillView.lift(
        callWithHandle {
            // A native failure is lifted through this handler into the autofill credentials
            // exception type.
            uniffiRustCallWithError(CredentialsForAutofillExceptionExternalErrorHandler.INSTANCE) { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_clientfido2_get_fido2_autofill_credentials(it, FfiConverterTypeCipherView.INSTANCE.lower(cipherView), status)
            }
        },
    )

    /** The authenticator for the device auth key that the app's store keeps. */
    override fun deviceAuthKeyAuthenticator(store: DeviceAuthKeyStore): ClientDeviceAuthKeyAuthenticator = ClientDeviceAuthKeyAuthenticator(
        UniffiWithHandle,
        callWithHandle {
            // The store is lowered to a handle in FfiConverterTypeDeviceAuthKeyStore's map, and
            // the uniffiCallbackInterfaceDeviceAuthKeyStore callbacks later resolve it from there.
            uniffiRustCall { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_method_clientfido2_device_auth_key_authenticator(it, FfiConverterTypeDeviceAuthKeyStore.lower(store), status)
            }
        },
    )
}

val FfiConverterSequenceTypeFido2CredentialAutofillView = FfiConverterSequenceOf(
    FfiConverterTypeFido2CredentialAutofillView::read,
    FfiConverterTypeFido2CredentialAutofillView::write,
    FfiConverterTypeFido2CredentialAutofillView::allocationSize,
)
