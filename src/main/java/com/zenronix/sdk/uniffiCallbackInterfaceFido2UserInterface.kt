/*
 * Lets Rust call into a Kotlin `Fido2UserInterface` implementation through a vtable of callback
 * objects. Each callback first looks up the Kotlin object by its handle in
 * `FfiConverterTypeFido2UserInterface.handleMap`. The three async methods launch a `GlobalScope`
 * coroutine that lifts the `RustBuffer` arguments, calls the interface method and answers once
 * through `uniffiFfiComplete`, passing back the caller's `uniffiCallbackData`. Meanwhile they
 * return a dropped-callback struct keyed by the coroutine's `Job` in
 * `uniffiForeignFutureHandleMap`. `isVerificationEnabled` runs synchronously and answers through
 * out-parameters. `register` hands the assembled vtable to the native library.
 */
package com.zenronix.sdk

import com.sun.jna.ptr.ByteByReference
import com.zenronix.fido.FfiConverterTypeCheckUserOptions
import com.zenronix.vault.FfiConverterTypeFido2CredentialNewView
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds one callback object per vtable slot, plus the `completeWithResult`/`completeWithError`
 * extensions each async slot uses to report its outcome.
 */
internal object uniffiCallbackInterfaceFido2UserInterface {
        // Method callbacks
private fun UniffiCallbackInterfaceFido2UserInterfaceMethod0.completeWithResult(`uniffiFfiComplete`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiResult`: CheckUserResult, ) {
    // Create a new `UniffiForeignFutureResultRustBuffer` instance, lower the result and use it to complete the foreign future
    val uniffiFutureResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
        FfiConverterTypeCheckUserResult.lower(uniffiResult),
        UniffiRustCallStatus.ByValue(),
        )
    // `write()` copies the JNA structure's Kotlin fields into its native memory so Rust reads the
    // lowered result and the default call status, not stale bytes.
    uniffiFutureResult.write()
    // `uniffiCallbackData` is passed back unchanged; it is the only link between this completion
    // and the Rust call that started it.
    uniffiFfiComplete.callback(uniffiCallbackData, uniffiFutureResult)
}

/**
 * Failure path: the return slot gets an empty `RustBuffer` and all error information travels in
 * `uniffiStatus`.
 */
private fun UniffiCallbackInterfaceFido2UserInterfaceMethod0.completeWithError(`uniffiFfiComplete`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiStatus`: UniffiRustCallStatus.ByValue, ) {
    // Create a new `UniffiForeignFutureResultRustBuffer` instance and complete the foreign future
    uniffiFfiComplete.callback(uniffiCallbackData, UniffiForeignFutureResultRustBuffer.UniffiByValue(
        RustBuffer.ByValue(),
        uniffiStatus,
        ))
}

/**
 * `GlobalScope` needs this opt-in; the coroutine belongs to no scope, and only its `Job` stored in
 * `uniffiForeignFutureHandleMap` lets it be reached later.
 */
@OptIn(DelicateCoroutinesApi::class)
object checkUser: UniffiCallbackInterfaceFido2UserInterfaceMethod0 {
    /**
     * Returns as soon as the coroutine is launched; the answer arrives later through
     * `uniffiFfiComplete`.
     */
    override fun callback(
        `uniffiHandle`: Long, `options`: com.zenronix.fido.RustBuffer.ByValue, `hint`: RustBuffer.ByValue, `uniffiFfiComplete`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiOutReturn`: UniffiForeignFutureDroppedCallbackStruct,
    ) {
        // This lookup runs synchronously before the coroutine starts. The cast throws if the
        // handle maps to some other type, and nothing here catches that.
        val uniffiFui = FfiConverterTypeFido2UserInterface.handleMap.get(uniffiHandle) as Fido2UserInterface

        // Launch a new coroutine within the `GlobalScope` and get a handle to it
        // This handle is then stored as part of the `UniffiForeignFutureDroppedCallbackStruct` to ensure its cleaned up if necessary
        val uniffiForeignFuture = GlobalScope.launch {
            // Deserialize arguments, execute the callback and remember result / error if any
            val uniffiResult = try {
                // `options` arrives as the `com.zenronix.fido` module's `RustBuffer`, so that
                // module's converter lifts it. Lifting sits inside the `try`, so a malformed
                // buffer is reported to Rust as an error rather than escaping the coroutine.
                val `options` = FfiConverterTypeCheckUserOptions.lift(`options`)
                val `hint` = FfiConverterTypeUIHint.lift(`hint`)
                // The interface method's return value becomes `uniffiResult`; any `Exception` it
                // throws goes to the `catch` below.
                uniffiFui.`checkUser`(`options`, `hint`,)
            } catch (uniffiException: Exception) {
                // Error codes: 1 means a declared `Fido2CallbackException`, serialized by its own
                // converter; 2 means anything else, sent as `toString()`. For example,
                // `IllegalStateException("busy")` is sent as code 2 with
                // "java.lang.IllegalStateException: busy".
                if (uniffiException is Fido2CallbackException) {
                    completeWithError(uniffiFfiComplete, uniffiCallbackData, UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeFido2CallbackError.lower(uniffiException)))
                } else {
                    completeWithError(uniffiFfiComplete, uniffiCallbackData, UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(uniffiException.toString())))
                }
                // The return makes the `catch` branch yield `Nothing`, so `uniffiResult` keeps the
                // success type and the future is completed exactly once rather than also through
                // `completeWithResult`.
                return@launch
            }
            // Reached only when lifting and the call both succeeded.
            completeWithResult(uniffiFfiComplete, uniffiCallbackData, uniffiResult)
        }
        
        // Protect the foreign future by letting Rust hold on to a handle to it
        val uniffiHandle = uniffiForeignFutureHandleMap.insert(uniffiForeignFuture)

        // Pass an `uniffiForeignFutureDroppedCallbackImpl` to Rust to allows Rust to tell Kotlin to free the
        // resources associated with the foreign future
        val uniffiForeignFutureDroppedCallback = UniffiForeignFutureDroppedCallbackStruct(
            uniffiHandle,
            uniffiForeignFutureDroppedCallbackImpl,
        )
        // The `uniffiHandle` in the struct is the future's key in `uniffiForeignFutureHandleMap`,
        // which shadows the interface-object handle parameter. The coroutine was launched before
        // this line, so it may already be running or finished when Rust receives this struct.
        uniffiOutReturn.uniffiSetValue(uniffiForeignFutureDroppedCallback)
    }
}

/**
 * Same success path as for `checkUser`, lowering a `CipherViewWrapper`.
 */
private fun UniffiCallbackInterfaceFido2UserInterfaceMethod1.completeWithResult(`uniffiFfiComplete`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiResult`: CipherViewWrapper, ) {
    // Create a new `UniffiForeignFutureResultRustBuffer` instance, lower the result and use it to complete the foreign future
    val uniffiFutureResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
        FfiConverterTypeCipherViewWrapper.lower(uniffiResult),
        UniffiRustCallStatus.ByValue(),
        )
    // Syncs the structure to native memory before it is passed by value.
    uniffiFutureResult.write()
    uniffiFfiComplete.callback(uniffiCallbackData, uniffiFutureResult)
}

/**
 * Same error completion as for `checkUser`.
 */
private fun UniffiCallbackInterfaceFido2UserInterfaceMethod1.completeWithError(`uniffiFfiComplete`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiStatus`: UniffiRustCallStatus.ByValue, ) {
    // Create a new `UniffiForeignFutureResultRustBuffer` instance and complete the foreign future
    uniffiFfiComplete.callback(uniffiCallbackData, UniffiForeignFutureResultRustBuffer.UniffiByValue(
        RustBuffer.ByValue(),
        uniffiStatus,
        ))
}

/**
 * Same launch-and-complete pattern as `checkUser`, with one sequence argument.
 */
@OptIn(DelicateCoroutinesApi::class)
object pickCredentialForAuthentication: UniffiCallbackInterfaceFido2UserInterfaceMethod1 {
    override fun callback(
        `uniffiHandle`: Long, `availableCredentials`: RustBuffer.ByValue, `uniffiFfiComplete`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiOutReturn`: UniffiForeignFutureDroppedCallbackStruct,
    ) {
        // Resolved synchronously, outside the coroutine and outside its `try`.
        val uniffiFui = FfiConverterTypeFido2UserInterface.handleMap.get(uniffiHandle) as Fido2UserInterface

        // Launch a new coroutine within the `GlobalScope` and get a handle to it
        // This handle is then stored as part of the `UniffiForeignFutureDroppedCallbackStruct` to ensure its cleaned up if necessary
        val uniffiForeignFuture = GlobalScope.launch {
            // Deserialize arguments, execute the callback and remember result / error if any
            val uniffiResult = try {
                // Lifted into a list of `CipherView`; an empty list reaches
                // `pickCredentialForAuthentication` unchanged because nothing here checks its
                // length.
                val `availableCredentials` = FfiConverterSequenceTypeCipherView.lift(`availableCredentials`)
                uniffiFui.`pickCredentialForAuthentication`(`availableCredentials`,)
            } catch (uniffiException: Exception) {
                // Same code-1/code-2 split as in `checkUser`.
                if (uniffiException is Fido2CallbackException) {
                    completeWithError(uniffiFfiComplete, uniffiCallbackData, UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeFido2CallbackError.lower(uniffiException)))
                } else {
                    completeWithError(uniffiFfiComplete, uniffiCallbackData, UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(uniffiException.toString())))
                }
                // Keeps the error branch from falling through to the success completion.
                return@launch
            }
            // Runs only after `pickCredentialForAuthentication` returned normally.
            completeWithResult(uniffiFfiComplete, uniffiCallbackData, uniffiResult)
        }
        
        // Protect the foreign future by letting Rust hold on to a handle to it
        val uniffiHandle = uniffiForeignFutureHandleMap.insert(uniffiForeignFuture)

        // Pass an `uniffiForeignFutureDroppedCallbackImpl` to Rust to allows Rust to tell Kotlin to free the
        // resources associated with the foreign future
        val uniffiForeignFutureDroppedCallback = UniffiForeignFutureDroppedCallbackStruct(
            uniffiHandle,
            uniffiForeignFutureDroppedCallbackImpl,
        )
        // Hands Rust the dropped-callback struct holding this future's key.
        uniffiOutReturn.uniffiSetValue(uniffiForeignFutureDroppedCallback)
    }
}

/**
 * Success completion for the creation flow, lowering a
 * `CheckUserAndPickCredentialForCreationResult`.
 */
private fun UniffiCallbackInterfaceFido2UserInterfaceMethod2.completeWithResult(`uniffiFfiComplete`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiResult`: CheckUserAndPickCredentialForCreationResult, ) {
    // Create a new `UniffiForeignFutureResultRustBuffer` instance, lower the result and use it to complete the foreign future
    val uniffiFutureResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
        FfiConverterTypeCheckUserAndPickCredentialForCreationResult.lower(uniffiResult),
        UniffiRustCallStatus.ByValue(),
        )
    // Syncs the structure's fields to native memory before it is passed by value.
    uniffiFutureResult.write()
    uniffiFfiComplete.callback(uniffiCallbackData, uniffiFutureResult)
}

private fun UniffiCallbackInterfaceFido2UserInterfaceMethod2.completeWithError(`uniffiFfiComplete`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiStatus`: UniffiRustCallStatus.ByValue, ) {
    // Create a new `UniffiForeignFutureResultRustBuffer` instance and complete the foreign future
    uniffiFfiComplete.callback(uniffiCallbackData, UniffiForeignFutureResultRustBuffer.UniffiByValue(
        RustBuffer.ByValue(),
        uniffiStatus,
        ))
}

/**
 * Same async pattern, with two arguments from two different modules.
 */
@OptIn(DelicateCoroutinesApi::class)
object checkUserAndPickCredentialForCreation: UniffiCallbackInterfaceFido2UserInterfaceMethod2 {
    override fun callback(
        `uniffiHandle`: Long, `options`: com.zenronix.fido.RustBuffer.ByValue, `newCredential`: com.zenronix.vault.RustBuffer.ByValue, `uniffiFfiComplete`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long, `uniffiOutReturn`: UniffiForeignFutureDroppedCallbackStruct,
    ) {
        // Resolved before launching, as in the other async slots.
        val uniffiFui = FfiConverterTypeFido2UserInterface.handleMap.get(uniffiHandle) as Fido2UserInterface

        // Launch a new coroutine within the `GlobalScope` and get a handle to it
        // This handle is then stored as part of the `UniffiForeignFutureDroppedCallbackStruct` to ensure its cleaned up if necessary
        val uniffiForeignFuture = GlobalScope.launch {
            // Deserialize arguments, execute the callback and remember result / error if any
            val uniffiResult = try {
                val `options` = FfiConverterTypeCheckUserOptions.lift(`options`)
                // `newCredential` is a `com.zenronix.vault` `RustBuffer`, so the vault module's
                // converter lifts it. If `options` fails to lift, this line never runs.
                val `newCredential` = FfiConverterTypeFido2CredentialNewView.lift(`newCredential`)
                uniffiFui.`checkUserAndPickCredentialForCreation`(`options`, `newCredential`,)
            } catch (uniffiException: Exception) {
                // Declared errors go out as code 1; anything else goes out as code 2 with its
                // string form.
                if (uniffiException is Fido2CallbackException) {
                    completeWithError(uniffiFfiComplete, uniffiCallbackData, UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeFido2CallbackError.lower(uniffiException)))
                } else {
                    completeWithError(uniffiFfiComplete, uniffiCallbackData, UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(uniffiException.toString())))
                }
                // Skips `completeWithResult` after an error has been reported.
                return@launch
            }
            completeWithResult(uniffiFfiComplete, uniffiCallbackData, uniffiResult)
        }
        
        // Protect the foreign future by letting Rust hold on to a handle to it
        val uniffiHandle = uniffiForeignFutureHandleMap.insert(uniffiForeignFuture)

        // Pass an `uniffiForeignFutureDroppedCallbackImpl` to Rust to allows Rust to tell Kotlin to free the
        // resources associated with the foreign future
        val uniffiForeignFutureDroppedCallback = UniffiForeignFutureDroppedCallbackStruct(
            uniffiHandle,
            uniffiForeignFutureDroppedCallbackImpl,
        )
        // Gives Rust the handle and free function for this coroutine.
        uniffiOutReturn.uniffiSetValue(uniffiForeignFutureDroppedCallback)
    }
}

/**
 * Synchronous slot: no coroutine. The result goes into `uniffiOutReturn` and failures go into
 * `uniffiCallStatus`, both filled before returning.
 */
object isVerificationEnabled: UniffiCallbackInterfaceFido2UserInterfaceMethod3 {
    override fun callback(
        `uniffiHandle`: Long,
        `uniffiOutReturn`: ByteByReference,
        uniffiCallStatus: UniffiRustCallStatus,
    ) {
        // Sits outside the `try`, so only exceptions from `isVerificationEnabled` and from
        // lowering are written into the call status.
        val uniffiFui = FfiConverterTypeFido2UserInterface.handleMap.get(uniffiHandle) as Fido2UserInterface
        try {
            val uniffiReturnValue = uniffiFui.`isVerificationEnabled`()
            // The Boolean is lowered to a single byte for the `ByteByReference` out-parameter.
            FfiConverterBoolean.lower(uniffiReturnValue).let {
                uniffiOutReturn.setValue(it)
            }
        } catch (e: Exception) {
            // Unexpected error, serialize its stack trace into the call status
            val uniffiErrorMessage = try {
                // Unlike the async slots, which send `toString()`, this sends the full stack
                // trace; if building it throws, an empty message is sent instead.
                e.stackTraceToString()
            } catch (ignored: Throwable) {
                ""
            }
            // Code 2 marks an unexpected error, as in the async slots. On success the status is
            // never touched.
            uniffiCallStatus.code = 2
            uniffiCallStatus.error_buf = FfiConverterString.lower(uniffiErrorMessage)
        }
    }
}

/**
 * Lets Rust duplicate its reference; `handleMap.clone` returns a new handle for the same Kotlin
 * object.
 */
object uniffiClone : UniffiCallbackInterfaceClone {
    @Throws(InternalException::class)
    override fun callback(handle: Long): Long =
        FfiConverterTypeFido2UserInterface.handleMap.clone(handle)
}

/**
 * Called when Rust releases a handle, so the Kotlin object is no longer held by this map entry.
 */
object uniffiFree : UniffiCallbackInterfaceFree {
    override fun callback(handle: Long) {
        // Removes only this handle's entry; handles obtained through `uniffiClone` have their own
        // entries.
        FfiConverterTypeFido2UserInterface.handleMap.remove(handle)
    }
}

/**
 * The constructor is positional, so argument order decides which slot Rust invokes: free, then
 * clone, then the four interface methods.
 */
internal var vtable = UniffiVTableCallbackInterfaceFido2UserInterface.UniffiByValue(
    uniffiFree,
    uniffiClone,
            checkUser,
        pickCredentialForAuthentication,
        checkUserAndPickCredentialForCreation,
        isVerificationEnabled,
        )

// Registers the foreign callback with the Rust side.
internal fun register(lib: UniffiLib) {
    // Passes the vtable to the native library, which is how Rust obtains these callback entry
    // points.
    lib.uniffi_zenronix_uniffi_fn_init_callback_vtable_fido2userinterface(vtable)
}
}
