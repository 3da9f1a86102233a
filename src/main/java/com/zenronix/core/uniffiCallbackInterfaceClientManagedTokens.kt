/*
 * Exposes a Kotlin ClientManagedTokens object to Rust through a vtable of three callbacks: free,
 * clone and getAccessToken. Each callback receives a handle and looks up its object in
 * FfiConverterTypeClientManagedTokens.handleMap, so an object must be in that map before Rust
 * calls with its handle. register must run before Rust invokes any callback. getAccessToken runs
 * the token request as a job, reports the result through the completion callback, and gives Rust a
 * handle to that job.
 */
package com.zenronix.core

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// The VTable for this callback interface. It is registered with the Rust side
// and allows us to handle calls from Rust
internal object uniffiCallbackInterfaceClientManagedTokens {
    /**
     * The arguments are positional, so their order must follow the fields of the UniffiByValue
     * constructor.
     */
    internal var vtable: UniffiVTableCallbackInterfaceClientManagedTokens.UniffiByValue =
        UniffiVTableCallbackInterfaceClientManagedTokens.UniffiByValue(
            uniffiFree,
            uniffiClone,
            getAccessToken,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_zenronix_core_fn_init_callback_vtable_clientmanagedtokens(vtable)
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Runs when Rust frees a handle and removes its entry, so handleMap no longer holds
            // the object.
            FfiConverterTypeClientManagedTokens.handleMap.remove(handle)
        }

    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // Gives Rust its own handle for the same entry, produced by handleMap.clone.
            return FfiConverterTypeClientManagedTokens.handleMap.clone(handle)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    internal object getAccessToken : UniffiCallbackInterfaceClientManagedTokensMethod0 {

        override fun callback(
            uniffiHandle: Long,
            uniffiOutError: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The object is looked up before the job starts, so the job captures the object itself
            // rather than the handle.
            val uniffiObj = FfiConverterTypeClientManagedTokens.handleMap.get(uniffiHandle)
            // On success, the optional string is lowered into a RustBuffer with a default call
            // status and written. It is then passed back with uniffiCallbackId, so Rust can match
            // it to its pending future.
            val uniffiHandleSuccess = { uniffiReturnValue: String? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    (FfiConverterOptionalString.lower(uniffiReturnValue)),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiOutError.callback(uniffiCallbackId, uniffiResult)
            }
            // On failure, an empty RustBuffer is sent back together with the call status that
            // describes the error.
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatus.ByValue ->
                uniffiOutError.callback(
                    uniffiCallbackId,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        uniffiCallStatus,
                    ),
                )
            }
            val uniffiJob = GlobalScope.launch uniffiCall@{
                    val uniffiResult = try {
                        uniffiObj.getAccessToken()
                    } catch (e: kotlin.Exception) {
                        // Only failures of the call itself are reported back as errors
                        uniffiHandleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                        return@uniffiCall
                    }
                    uniffiHandleSuccess(uniffiResult)
                }

            // The job is stored so that Rust holds a handle to it.
            // uniffiForeignFutureDroppedCallbackImpl receives that handle if Rust drops the
            // future.
            val uniffiHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiHandle,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }
}
