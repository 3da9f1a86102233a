/*
 * Exposes a Kotlin LocalUserDataKeyStateRepository to native code through a table of callbacks
 * keyed by handle. Each method callback looks up the Kotlin object by handle, converts its buffer
 * arguments to Kotlin values, runs the suspending method in a coroutine, and reports the outcome
 * through the completion callback it was given. The call returns at once, after placing a future
 * handle and a drop callback in its out-parameter; the result arrives later. The free and clone
 * callbacks manage entries in the same handle map the method callbacks read from, and register
 * passes the whole table to the library.
 */
package com.zenronix.sdk

import com.zenronix.core.FfiConverterTypeLocalUserDataKeyState
import com.zenronix.core.LocalUserDataKeyState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Implement the foreign callback handler for LocalUserDataKeyStateRepository
internal object uniffiCallbackInterfaceLocalUserDataKeyStateRepository {
    /**
     * Removes the handle's entry from the shared handle map, so later callbacks can no longer use
     * that handle to look up the object.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeLocalUserDataKeyStateRepository.handleMap.remove(handle)
        }
    }

    /**
     * Asks the shared handle map to clone the entry and returns the new handle to the caller, so
     * both handles can be used until each is freed.
     */
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeLocalUserDataKeyStateRepository.handleMap.clone(handle)
        }
    }

    /**
     * Callback in the Method0 slot; on success it completes with the lowered optional state for
     * the key, and on failure with an empty buffer plus the error status.
     */
    internal object get : UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod0 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The lookup runs on the calling thread, before the coroutine starts and outside its
            // try block, so anything thrown here does not reach the completion callback as a call
            // status.
            val uniffiObj = FfiConverterTypeLocalUserDataKeyStateRepository.handleMap.get(uniffiHandle)
            // Lifting the key happens inside this lambda, so a failed string conversion is thrown
            // within the coroutine's try and reported as an unexpected error.
            val makeCall = suspend {
                // Call the method and return result
                uniffiObj.get(
                    FfiConverterString.lift(key),
                )
            }

            // A null return is also a success: it goes through the optional converter, so the
            // caller receives an encoded empty optional rather than an error status.
            val uniffiHandleSuccess = { returnValue: LocalUserDataKeyState? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeLocalUserDataKeyState.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            // The data slot gets a fresh empty buffer; the caller is meant to read only the status
            // on this path.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(RustBuffer.ByValue(), callStatus),
                )
            }

            // Launched without a parent scope, so the coroutine is not tied to the lifetime of any
            // Kotlin component; the callback returns before the repository method finishes.
            val uniffiForeignFuture = GlobalScope.launch {
                try {
                    // Only Exception subclasses are caught; they become a status with
                    // UNIFFI_CALL_UNEXPECTED_ERROR and e.toString() as the message, so the text
                    // has the exception class name and its message.
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    uniffiHandleError(
                        UniffiRustCallStatus.create(
                            UNIFFI_CALL_UNEXPECTED_ERROR,
                            FfiConverterString.lower(e.toString()),
                        )
                    )
                }
            }

            // The Job is stored in the future handle map and its handle is returned with the drop
            // callback, which lets the native side refer to this pending call after the callback
            // has returned.
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(uniffiForeignFuture),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }
        
    /**
     * Callback in the Method1 slot; it takes no arguments besides the handle and completes with
     * the whole list lowered into one buffer. An empty list is still a success.
     */
    internal object list : UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod1 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeLocalUserDataKeyStateRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // Call the method and return result
                uniffiObj.list(
                )
            }

            // For example, a repository holding three states yields a three-element list, which
            // the sequence converter lowers into a single buffer in one completion call.
            val uniffiHandleSuccess = { returnValue: List<LocalUserDataKeyState> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceTypeLocalUserDataKeyState.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(RustBuffer.ByValue(), callStatus),
                )
            }

            val uniffiForeignFuture = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    uniffiHandleError(
                        UniffiRustCallStatus.create(
                            UNIFFI_CALL_UNEXPECTED_ERROR,
                            FfiConverterString.lower(e.toString()),
                        )
                    )
                }
            }

            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(uniffiForeignFuture),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }
        
    /**
     * Callback in the Method2 slot; the key buffer is lifted as a String and the state buffer,
     * typed from com.zenronix.core, is lifted with the LocalUserDataKeyState converter.
     */
    internal object set : UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod2 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            state: com.zenronix.core.RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeLocalUserDataKeyStateRepository.handleMap.get(uniffiHandle)
            // Both lifts run in argument order inside the try, so a bad state buffer is reported
            // as an unexpected error before set is ever called.
            val makeCall = suspend {
                // Call the method and return result
                uniffiObj.set(
                    FfiConverterString.lift(key),
                    FfiConverterTypeLocalUserDataKeyState.lift(state),
                )
            }

            // Unit results carry no data: the success struct holds only a default call status.
            // write() is called before the callback so the struct's field values are in its native
            // memory when the callback reads it.
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            // The void error result has no data slot, only the status built in the catch block.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }

            val uniffiForeignFuture = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    uniffiHandleError(
                        UniffiRustCallStatus.create(
                            UNIFFI_CALL_UNEXPECTED_ERROR,
                            FfiConverterString.lower(e.toString()),
                        )
                    )
                }
            }

            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(uniffiForeignFuture),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }
        
    /**
     * Callback in the Method3 slot; the states buffer is lifted into a map by id and passed to
     * setBulk in a single call, so three states produce one setBulk call and one completion, not three.
     */
    internal object setBulk : UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod3 {
        override fun callback(
            uniffiHandle: Long,
            states: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeLocalUserDataKeyStateRepository.handleMap.get(uniffiHandle)
            // An empty map still reaches setBulk; nothing here skips the call.
            val makeCall = uniffiCallbackInterfaceLocalUserDataKeyStateRepositorySetBulkCallbackMakeCall(uniffiObj, states)

            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }

            val uniffiForeignFuture = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    uniffiHandleError(
                        UniffiRustCallStatus.create(
                            UNIFFI_CALL_UNEXPECTED_ERROR,
                            FfiConverterString.lower(e.toString()),
                        )
                    )
                }
            }

            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(uniffiForeignFuture),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }
        
    /**
     * Callback in the Method4 slot; it lifts the key and completes with a void result, so the
     * caller learns only whether remove threw.
     */
    internal object remove : UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod4 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeLocalUserDataKeyStateRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // Call the method and return result
                uniffiObj.remove(
                    FfiConverterString.lift(key),
                )
            }

            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }

            val uniffiForeignFuture = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    uniffiHandleError(
                        UniffiRustCallStatus.create(
                            UNIFFI_CALL_UNEXPECTED_ERROR,
                            FfiConverterString.lower(e.toString()),
                        )
                    )
                }
            }

            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(uniffiForeignFuture),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }
        
    /**
     * Callback in the Method5 slot; keys arrive as one sequence buffer and are lifted to a List of
     * String before removeBulk runs.
     */
    internal object removeBulk : UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod5 {
        override fun callback(
            uniffiHandle: Long,
            keys: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeLocalUserDataKeyStateRepository.handleMap.get(uniffiHandle)
            // Duplicate keys are passed through as they arrive; this lambda neither filters nor
            // reorders the lifted list.
            val makeCall = suspend {
                // Call the method and return result
                uniffiObj.removeBulk(
                    FfiConverterSequenceString.lift(keys),
                )
            }

            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }

            val uniffiForeignFuture = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    uniffiHandleError(
                        UniffiRustCallStatus.create(
                            UNIFFI_CALL_UNEXPECTED_ERROR,
                            FfiConverterString.lower(e.toString()),
                        )
                    )
                }
            }

            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(uniffiForeignFuture),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }
        
    /**
     * Callback in the Method6 slot; like list it takes no arguments besides the handle, and it
     * reports completion through the void result path.
     */
    internal object removeAll : UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod6 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeLocalUserDataKeyStateRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // Call the method and return result
                uniffiObj.removeAll(
                )
            }

            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }

            val uniffiForeignFuture = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    uniffiHandleError(
                        UniffiRustCallStatus.create(
                            UNIFFI_CALL_UNEXPECTED_ERROR,
                            FfiConverterString.lower(e.toString()),
                        )
                    )
                }
            }

            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(uniffiForeignFuture),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }
        
    /**
     * Callback in the Method7 slot; it completes through the I8 future callback, so the Boolean
     * travels as a single byte.
     */
    internal object has : UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod7 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteI8,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeLocalUserDataKeyStateRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // Call the method and return result
                uniffiObj.has(
                    FfiConverterString.lift(key),
                )
            }

            // FfiConverterBoolean.lower turns the Boolean into the byte that goes into the I8
            // result, together with a default call status.
            val uniffiHandleSuccess = { returnValue: Boolean ->
                val uniffiResult = UniffiForeignFutureResultI8.UniffiByValue(
                    FfiConverterBoolean.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            // The error path fills the byte slot with zero, so the caller must check the status
            // before reading the value.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultI8.UniffiByValue(0.toByte(), callStatus),
                )
            }

            val uniffiForeignFuture = GlobalScope.launch {
                try {
                    uniffiHandleSuccess(makeCall())
                } catch (e: Exception) {
                    uniffiHandleError(
                        UniffiRustCallStatus.create(
                            UNIFFI_CALL_UNEXPECTED_ERROR,
                            FfiConverterString.lower(e.toString()),
                        )
                    )
                }
            }

            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(uniffiForeignFuture),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }
        

    /**
     * Position matters: free and clone come first, then get through has in the same order as their
     * Method0 to Method7 interfaces. Held as a field of this singleton object, so the table lives
     * as long as the object does.
     */
    internal var vtable = UniffiVTableCallbackInterfaceLocalUserDataKeyStateRepository.UniffiByValue(
        uniffiFree,
        uniffiClone,
        get,list,set,setBulk,remove,removeBulk,removeAll,has,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Hands the table to the library; the library gets these callbacks through this call.
        lib.uniffi_zenronix_uniffi_fn_init_callback_vtable_localuserdatakeystaterepository(vtable)
    }
}
