/*
 * Lets native code call a Kotlin PolicyRepository through a table of callback objects: one per
 * repository operation, plus free and clone for handles. Native code names a repository by a Long
 * handle. Each method callback looks the object up in FfiConverterTypePolicyRepository.handleMap,
 * converts its buffer arguments to Kotlin values, and runs the suspending repository method in a
 * coroutine. The callback returns at once after writing a job handle into uniffiOutReturn. The
 * outcome arrives later through uniffiFutureCallback, tagged with uniffiCallbackData. All
 * callbacks are gathered into vtable, which register hands to UniffiLib, and the position of each
 * entry in that table is what ties it to a method.
 */
package com.zenronix.sdk

import com.zenronix.policies.FfiConverterTypePolicy
import com.zenronix.policies.Policy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Each callback runs the repository call in the background. A RepositoryException is reported
// to Rust with status code 1, any other exception with status code 2 and its text.
internal object uniffiCallbackInterfacePolicyRepository {

    /**
     * Drops a handle's entry from the handleMap that every method callback below reads from, so
     * native code must not pass that handle to any of them afterwards.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypePolicyRepository.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // Asks handleMap for a new handle to the same repository object and returns it to
            // native code; the @Throws declares that clone may raise InternalException.
            return FfiConverterTypePolicyRepository.handleMap.clone(handle)
        }
    }

    /**
     * Looks up a policy by id. The id arrives as a RustBuffer holding a string, and the answer
     * goes back as a RustBuffer holding an optional Policy, so a null from the repository reaches
     * native code as an empty option rather than as an error.
     */
    internal object `get`: UniffiCallbackInterfacePolicyRepositoryMethod0 {
        /**
         * uniffiHandle selects the repository object and id is the encoded key.
         * uniffiFutureCallback with uniffiCallbackData is the only route for the result, and
         * uniffiOutReturn receives the job handle before this function returns.
         */
        override fun callback(
            uniffiHandle: Long,
            id: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The lookup runs on the calling thread before any coroutine starts, so the coroutine
            // below works with the object the handle named at call time.
            val uniffiObj = FfiConverterTypePolicyRepository.handleMap.get(uniffiHandle)
            // FfiConverterString.lift(id) sits inside this lambda, so the buffer is decoded inside
            // the coroutine. A decoding failure therefore lands in the catch below and is reported
            // with status 2, like any exception that is not a RepositoryException.
            val makeCall = suspend  {
            
                uniffiObj.`get`(
                    FfiConverterString.lift(id),
                )
            
            }

            // On success the optional Policy is lowered into a RustBuffer and paired with a fresh
            // UniffiRustCallStatus.ByValue(), which marks success because only the error path
            // builds a status with a code. write() copies the JNA structure's fields into native
            // memory before the struct is handed over.
            val handleSuccess = { returnValue: Policy? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypePolicy.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            // On failure the value slot holds an empty RustBuffer.ByValue() only as a placeholder;
            // the callStatus passed in carries the code and the error payload.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            // launch returns at once, so this callback returns to native code before the
            // repository call finishes. Nothing orders the two steps, so the completion callback
            // may even run before uniffiOutReturn is set below.
            val completionJob = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch(e: Exception) {
                    // For a non-repository exception the text sent is e.toString(), the class name
                    // followed by the message: an IllegalStateException("x") is sent as
                    // "java.lang.IllegalStateException: x".
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    // Leaving the coroutine here means each request completes exactly once;
                    // without it, control would go on to handleSuccess after the error had already
                    // been reported.
                    return@launch
                }
                handleSuccess(result)
            }

            // The job is stored in uniffiForeignFutureHandleMap, and its new handle is written,
            // together with uniffiForeignFutureDroppedCallbackImpl, into the out-parameter; what
            // happens to the job when native code drops the future is left to that callback.
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(completionJob),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Passes back whatever the repository's list() returns, taking no argument but the handle; an
     * empty list is still a success and is sent as an empty sequence.
     */
    internal object `list`: UniffiCallbackInterfacePolicyRepositoryMethod1 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypePolicyRepository.handleMap.get(uniffiHandle)
            // list() takes no parameters, so unlike get nothing can fail while converting
            // arguments; any exception caught below comes from the repository itself.
            val makeCall = suspend  {
            
                uniffiObj.`list`(
                    )
            
            }

            // FfiConverterSequenceTypePolicy encodes the whole list into a single RustBuffer: a
            // list of three policies becomes one buffer holding three entries, not three buffers.
            val handleSuccess = { returnValue: List<Policy> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceTypePolicy.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            // GlobalScope gives the coroutine no parent scope, so no Kotlin scope cancels it; the
            // job stored in uniffiForeignFutureHandleMap below is the only reference kept to it.
            val completionJob = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch(e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(result)
            }

            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(completionJob),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Answers whether the repository holds id. The I8 future types are used here, so the Boolean
     * travels as a single byte rather than in a RustBuffer.
     */
    internal object `has`: UniffiCallbackInterfacePolicyRepositoryMethod7 {
        override fun callback(
            uniffiHandle: Long,
            id: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteI8,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypePolicyRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend  {
            
                uniffiObj.`has`(
                    FfiConverterString.lift(id),
                )
            
            }

            // FfiConverterBoolean.lower turns the Boolean into that byte before it is placed in
            // UniffiForeignFutureResultI8.
            val handleSuccess = { returnValue: Boolean ->
                val uniffiResult = UniffiForeignFutureResultI8.UniffiByValue(
                    FfiConverterBoolean.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            // 0.toByte() only fills the value slot the struct requires; on this path the outcome
            // is given by callStatus, not by the byte.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultI8.UniffiByValue(
                        0.toByte(),
                        callStatus,
                    )
                )
            }

            // With no dispatcher given, GlobalScope.launch runs on Dispatchers.Default, so
            // repository methods are invoked off the native caller's thread and must work when
            // called from a background thread.
            val completionJob = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch(e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(result)
            }

            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(completionJob),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Stores a policy under id. The value buffer is typed as com.zenronix.policies.RustBuffer and
     * read with that package's FfiConverterTypePolicy, while id uses this package's RustBuffer, so
     * each argument must be lifted with the converter from its own package.
     */
    internal object `set`: UniffiCallbackInterfacePolicyRepositoryMethod2 {
        override fun callback(
            uniffiHandle: Long,
            id: RustBuffer.ByValue,
            value: com.zenronix.policies.RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypePolicyRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend  {
            
                // Arguments are lifted in order, id first and then value; if either lift throws,
                // the repository's set is never called and the exception is reported with status
                // 2.
                uniffiObj.`set`(
                    FfiConverterString.lift(id),
                    FfiConverterTypePolicy.lift(value),
                )
            
            }

            // Unit-returning methods complete with only a status. The _: Unit parameter gives this
            // lambda the same shape as in the other callbacks, so the launch body can still call
            // handleSuccess(result).
            val handleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val completionJob = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch(e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(result)
            }

            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(completionJob),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Stores many policies in one call. values is lifted whole by FfiConverterMapStringTypePolicy
     * into a map from string keys to policies before setBulk runs, so one undecodable entry fails
     * the call before any policy reaches the repository.
     */
    internal object setBulk: UniffiCallbackInterfacePolicyRepositoryMethod3 {
        override fun callback(
            uniffiHandle: Long,
            values: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypePolicyRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend  {
            
                uniffiObj.`setBulk`(
                    FfiConverterMapStringTypePolicy.lift(values),
                )
            
            }

            val handleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            // A failure from setBulk produces a single status for the whole map; this code keeps
            // no per-entry results.
            val completionJob = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch(e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(result)
            }

            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(completionJob),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Removes the policy under id. Whatever the repository does with an id it does not hold,
     * success is reported unless remove throws.
     */
    internal object `remove`: UniffiCallbackInterfacePolicyRepositoryMethod4 {
        override fun callback(
            uniffiHandle: Long,
            id: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypePolicyRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend  {
            
                uniffiObj.`remove`(
                    FfiConverterString.lift(id),
                )
            
            }

            val handleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val completionJob = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch(e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(result)
            }

            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(completionJob),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Removes several ids in one call; keys is lifted by FfiConverterSequenceString into a list of
     * strings that is passed to removeBulk unchanged.
     */
    internal object removeBulk: UniffiCallbackInterfacePolicyRepositoryMethod5 {
        override fun callback(
            uniffiHandle: Long,
            keys: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypePolicyRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend  {
            
                uniffiObj.`removeBulk`(
                    FfiConverterSequenceString.lift(keys),
                )
            
            }

            val handleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            // As with setBulk, one status covers all keys, so native code cannot tell from the
            // result which ids were handled before a failure.
            val completionJob = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch(e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(result)
            }

            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(completionJob),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Clears the repository through removeAll(), with only the handle as input, and answers
     * through UniffiForeignFutureResultVoid like the other Unit methods.
     */
    internal object `removeAll`: UniffiCallbackInterfacePolicyRepositoryMethod6 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypePolicyRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend  {
            
                uniffiObj.`removeAll`(
                    )
            
            }

            val handleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val completionJob = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch(e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(result)
            }

            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(completionJob),
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Entries are positional. After free and clone come get, list, set, setBulk, remove,
     * removeBulk, removeAll and then has, matching the Method0 to Method7 interfaces those objects
     * implement. That is why has comes last even though it is declared third. Swapping two entries
     * would send native calls to the wrong callback.
     */
    internal var vtable = UniffiVTableCallbackInterfacePolicyRepository.UniffiByValue(
        uniffiFree,
        uniffiClone,
        get,
        list,
        `set`,
        setBulk,
        remove,
        removeBulk,
        removeAll,
        `has`,
    )

    // Hands the vtable to the native library
    internal fun register(lib: UniffiLib) {
        // The struct passed is the one held in this object's field, so it stays referenced after
        // this call returns instead of living only as a temporary.
        lib.`uniffi_zenronix_uniffi_fn_init_callback_vtable_policyrepository`(vtable)
    }
}
