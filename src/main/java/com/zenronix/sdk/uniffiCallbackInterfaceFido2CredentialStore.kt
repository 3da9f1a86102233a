/*
 * Routes calls that the Rust side makes on a Kotlin Fido2CredentialStore back into that Kotlin
 * object. Each nested object is one vtable slot. It looks up the object by handle and lifts the
 * arguments from RustBuffers. It then runs the suspend method in a GlobalScope coroutine and
 * completes the Rust future through uniffiFutureCallback with either the lowered result or an
 * error status. The vtable gathers the slots in a fixed order, and register hands it to the native
 * library.
 */
package com.zenronix.sdk

import com.zenronix.vault.CipherListView
import com.zenronix.vault.CipherView
import com.zenronix.vault.FfiConverterTypeEncryptionContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal object uniffiCallbackInterfaceFido2CredentialStore {
    /**
     * Drops the handle's entry from the shared handleMap, so any later get with this handle no
     * longer finds this object.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeFido2CredentialStore.handleMap.remove(handle)
        }
    }

    /**
     * Gives Rust a second handle to the same stored object, so each handle can be freed on its
     * own.
     */
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeFido2CredentialStore.handleMap.clone(handle)
        }
    }

    /**
     * Completes with a RustBuffer that holds the lowered list of CipherView records, or with an
     * error status.
     */
    internal object findCredentials: UniffiCallbackInterfaceFido2CredentialStoreMethod0 {
        override fun callback(`uniffiHandle`: Long,`ids`: RustBuffer.ByValue,`ripId`: RustBuffer.ByValue,`userHandle`: RustBuffer.ByValue,uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The handle selects which Kotlin store receives the call, because several stores can
            // be registered at the same time.
            val uniffiObj = FfiConverterTypeFido2CredentialStore.handleMap.get(uniffiHandle)
            // Lifting happens inside the suspend block, so the RustBuffers are read only when the
            // coroutine runs. ids and userHandle may lift to null, but ripId is always a String.
            val makeCall = @Suppress("ASYNC_BLOCK") suspend {
                uniffiObj.`findCredentials`(FfiConverterOptionalSequenceByteArray.lift(`ids`),FfiConverterString.lift(`ripId`),FfiConverterOptionalByteArray.lift(`userHandle`),)
            }
            // write() copies the struct's fields to native memory before callback passes it to
            // Rust; the status is a default ByValue, which signals success.
            val uniffiHandleSuccess = { `returnValue`: List<CipherView> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue( FfiConverterSequenceTypeCipherView.lower(`returnValue`), UniffiRustCallStatus.ByValue() )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    uniffiResult
                )
            }
            // An empty RustBuffer goes with the error so the result struct is complete; the caller
            // reads only err.
            val uniffiHandleError = { err: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue( RustBuffer.ByValue(), err)
                )
            }
            // async returns at once, so this callback does not wait for the store method and the
            // native thread is freed. The job completes the future later through
            // uniffiFutureCallback.
            val uniffiJob = GlobalScope.async {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: kotlin.Exception) {
                    // Status 1: declared callback error, status 2: unexpected error
                    if (e is (Fido2CallbackException)) {
                        // The declared error is lowered into the status buffer, so Rust receives a
                        // typed Fido2CallbackError rather than text.
                        uniffiHandleError(
                            UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeFido2CallbackError.lower(e))
                        )
                    } else {
                        
                    // Any other exception becomes only its text; for example, an
                    // IllegalStateException("x") arrives as "java.lang.IllegalStateException: x".
                    uniffiHandleError(
                         UniffiRustCallStatus.create(
                             2.toByte(),
                             FfiConverterString.lower(e.toString())
                         )
                    )
                    }
                }
            }

            // The job is stored under a new handle, so the dropped callback can find it when Rust
            // gives up on the future.
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert( uniffiJob,)
            // The future handle and the drop callback are returned through the out parameter, not
            // as a return value.
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFuture, uniffiForeignFutureDroppedCallbackImpl)
            )
        }
    }
    /**
     * Same flow as findCredentials, but it takes no arguments and lowers CipherListView items
     * instead.
     */
    internal object allCredentials: UniffiCallbackInterfaceFido2CredentialStoreMethod1 {
        override fun callback(`uniffiHandle`: Long,uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeFido2CredentialStore.handleMap.get(uniffiHandle)
            val makeCall = @Suppress("ASYNC_BLOCK") suspend {
                uniffiObj.`allCredentials`()
            }
            val uniffiHandleSuccess = { `returnValue`: List<CipherListView> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue( FfiConverterSequenceTypeCipherListView.lower(`returnValue`), UniffiRustCallStatus.ByValue() )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    uniffiResult
                )
            }
            val uniffiHandleError = { err: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue( RustBuffer.ByValue(), err)
                )
            }
            val uniffiJob = GlobalScope.async {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: kotlin.Exception) {
                    // Status 1: declared callback error, status 2: unexpected error
                    if (e is (Fido2CallbackException)) {
                        uniffiHandleError(
                            UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeFido2CallbackError.lower(e))
                        )
                    } else {
                        
                    uniffiHandleError(
                         UniffiRustCallStatus.create(
                             2.toByte(),
                             FfiConverterString.lower(e.toString())
                         )
                    )
                    }
                }
            }

            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert( uniffiJob,)
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFuture, uniffiForeignFutureDroppedCallbackImpl)
            )
        }
    }
    /**
     * Here cred is a RustBuffer of the vault package, lifted as an EncryptionContext through the
     * vault converter.
     */
    internal object saveCredential: UniffiCallbackInterfaceFido2CredentialStoreMethod2 {
        override fun callback(`uniffiHandle`: Long,`cred`: com.zenronix.vault.RustBuffer.ByValue,uniffiFutureCallback: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutReturn`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeFido2CredentialStore.handleMap.get(uniffiHandle)
            val makeCall = @Suppress("ASYNC_BLOCK") suspend {
                uniffiObj.`saveCredential`(FfiConverterTypeEncryptionContext.INSTANCE.lift(`cred`),)
            }
            // The method returns Unit, so the success result carries only a default status and no
            // buffer.
            val uniffiHandleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue( UniffiRustCallStatus.ByValue() )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    uniffiResult
                )
            }
            // A void result has no payload, so the error status is all that Rust receives.
            val uniffiHandleError = { err: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultVoid.UniffiByValue( err )
                )
            }
            val uniffiJob = GlobalScope.async {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: kotlin.Exception) {
                    // Status 1: declared callback error, status 2: unexpected error
                    if (e is (Fido2CallbackException)) {
                        uniffiHandleError(
                            UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeFido2CallbackError.lower(e))
                        )
                    } else {
                        
                    uniffiHandleError(
                         UniffiRustCallStatus.create(
                             2.toByte(),
                             FfiConverterString.lower(e.toString())
                         )
                    )
                    }
                }
            }

            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert( uniffiJob,)
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFuture, uniffiForeignFutureDroppedCallbackImpl)
            )
        }
    }
    /**
     * The constructor arguments are positional, so free, clone and the three methods must stay in
     * the order of the struct's fields.
     */
    internal var vtable = UniffiVTableCallbackInterfaceFido2CredentialStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        findCredentials,
        allCredentials,
        saveCredential,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Passes the vtable built above, and the calls into this object go through its slots.
        lib.uniffi_zenronix_uniffi_fn_init_callback_vtable_fido2credentialstore(vtable)
    }
}
