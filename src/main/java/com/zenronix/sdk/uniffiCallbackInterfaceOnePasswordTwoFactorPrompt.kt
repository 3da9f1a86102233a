/*
 * Lets Rust call a Kotlin OnePasswordTwoFactorPrompt through integer handles that resolve to
 * objects in FfiConverterTypeOnePasswordTwoFactorPrompt.handleMap, where free removes an entry and
 * clone duplicates one. provideTotp looks up its object, runs its suspend provideTotp in a
 * GlobalScope coroutine, and reports exactly one outcome through uniffiFutureCallback. The
 * coroutine's job is stored in uniffiForeignFutureHandleMap, and that handle goes back to Rust
 * through uniffiOutReturn. register hands the vtable to the native library.
 */
package com.zenronix.sdk

import kotlinx.coroutines.launch

// Implement the foreign callback handler for OnePasswordTwoFactorPrompt
internal object uniffiCallbackInterfaceOnePasswordTwoFactorPrompt {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Runs when Rust releases its handle, so the map stops keeping the Kotlin object
            // alive.
            FfiConverterTypeOnePasswordTwoFactorPrompt.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeOnePasswordTwoFactorPrompt.handleMap.clone(handle)
        }
    }

    internal object provideTotp : UniffiCallbackInterfaceOnePasswordTwoFactorPromptMethod0 {
        override fun callback(
            uniffiHandle: Long,
            attempt: Int,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The handle Rust passes must still be in the map, so free must not have run for it
            // yet.
            val uniffiObj = FfiConverterTypeOnePasswordTwoFactorPrompt.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`provideTotp`(
                    FfiConverterUInt.lift(attempt),
                )
            }

            // Pairs the lowered optional string with a default call status and writes the struct's
            // fields to native memory before Rust reads them.
            val uniffiHandleSuccess = { returnValue: String? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalString.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    uniffiResult,
                )
            }

            // An error completion carries an empty buffer, and Rust takes the outcome from
            // callStatus.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    ),
                )
            }

            val uniffiJob = kotlinx.coroutines.GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // A ZenronixException is sent with status 1 and its lowered error, while any
                    // other Exception is sent with status 2 and only its toString text.
                    when (e) {
                        is ZenronixException -> uniffiHandleError(
                            UniffiRustCallStatus.create(
                                1.toByte(),
                                FfiConverterTypeZenronixError.lower(e),
                            ),
                        )
                        else -> uniffiHandleError(
                            UniffiRustCallStatus.create(
                                2.toByte(),
                                FfiConverterString.lower(e.toString()),
                            ),
                        )
                    }
                    // Returning here keeps the success callback from also firing.
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }

            // The stored job's handle and the dropped callback let Rust report when it drops the
            // future.
            val uniffiForeignFuture = UniffiForeignFutureDroppedCallbackStruct(
                uniffiForeignFutureHandleMap.insert(uniffiJob),
                uniffiForeignFutureDroppedCallbackImpl,
            )
            uniffiOutReturn.uniffiSetValue(uniffiForeignFuture)
        }
    }

    /**
     * Fields follow the order free, clone, provideTotp.
     */
    internal var vtable: UniffiVTableCallbackInterfaceOnePasswordTwoFactorPrompt.UniffiByValue =
        UniffiVTableCallbackInterfaceOnePasswordTwoFactorPrompt.UniffiByValue(
            uniffiFree,
            uniffiClone,
            provideTotp,
        )

    /**
     * Rust can reach these callbacks only after this has run.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_zenronix_uniffi_fn_init_callback_vtable_onepasswordtwofactorprompt(vtable)
    }
}
