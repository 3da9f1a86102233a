/*
 * Lets Rust call a Kotlin SendRepository through a table of callback objects, one per repository
 * operation plus free and clone. Rust refers to each Kotlin repository by a handle in
 * FfiConverterTypeSendRepository.handleMap. Each operation object does the same steps. It looks
 * the object up, then starts the suspend call in GlobalScope. It reports the lowered result, or an
 * error status, through the completion callback and data that Rust supplied. The launched Job is
 * stored in uniffiForeignFutureHandleMap, and its handle goes back through outUniffiFuture.
 * register must hand vtable to the native library before Rust can reach any of these callbacks.
 */
package com.zenronix.sdk

import com.zenronix.send.FfiConverterTypeSend
import com.zenronix.send.Send
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the callback objects and the vtable built from them; every callback is entered from native
 * code, so each one reports through the supplied completion callback rather than throwing back
 * across the boundary.
 */
internal object uniffiCallbackInterfaceSendRepository {
    /**
     * Rust calls this when it releases a handle. The handle's entry is removed from handleMap, and
     * the operation callbacks below look objects up in that same map, so the handle must not reach
     * them afterwards.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSendRepository.handleMap.remove(handle)
        }

    }

    /**
     * Returns whatever new handle handleMap.clone produces for the given one, so Rust can hold a
     * further handle that it later releases through uniffiFree like any other.
     */
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Suppress("TooGenericExceptionThrown")
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSendRepository.handleMap.clone(handle)
        }

    }

    /**
     * Slot 0 of the vtable; completes with a nullable Send carried in a RustBuffer.
     */
    internal object get: UniffiCallbackInterfaceSendRepositoryMethod0 {
        /**
         * Lowers the result through the optional converter, so a null Send and a present one both
         * travel in the same RustBuffer encoding. The freshly built call status marks success.
         */
        internal fun completeWithSend(buffer: UniffiForeignFutureCompleteRustBuffer, handle: Long, result: Send? ) {
            val result = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                FfiConverterOptionalTypeSend.lower(result),
                UniffiRustCallStatus.ByValue()
            )
            // Copies the structure's Kotlin fields into its native memory before it is handed to
            // the completion callback by value.
            result.write()
            buffer.callback(handle, result)
        }

        /**
         * On failure the value slot is an empty RustBuffer and only the status, with its code and
         * error buffer, carries meaning.
         */
        internal fun completeWithError(buffer: UniffiForeignFutureCompleteRustBuffer, handle: Long, status: UniffiRustCallStatus.ByValue) {
            buffer.callback(handle, UniffiForeignFutureResultRustBuffer.UniffiByValue(RustBuffer.ByValue(), status))
        }

        /**
         * Returns to Rust as soon as the job is launched; the real answer arrives later through
         * uniffiFutureCallback, tagged with uniffiCallbackData so Rust can match it to the waiting
         * future.
         */
        override fun callback(
            uniffiHandle: Long,
            id: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            outUniffiFuture: UniffiForeignFutureDroppedCallbackStruct,
        )  {
            // The object is resolved here on the calling thread, before the coroutine starts. A
            // uniffiFree for this handle that arrives while the call is running therefore does not
            // take the object away from this call.
            val uniffiObj = FfiConverterTypeSendRepository.handleMap.get(uniffiHandle)
            // The id buffer is lifted inside the suspend block, so it is read only when the
            // coroutine runs, not when Rust makes the call.
            val makeCall = suspend { -> uniffiObj.get(
                    FfiConverterString.lift(id),
            )
            }
            // These two closures bind the completion callback and its data. The launched body
            // below calls exactly one of them per invocation.
            val uniffiHandleSuccess = { returnValue: Send? -> completeWithSend(uniffiFutureCallback, uniffiCallbackData, returnValue, ) }
            val uniffiHandleError = { rustCallStatus: UniffiRustCallStatus.ByValue -> completeWithError(uniffiFutureCallback, uniffiCallbackData, rustCallStatus) }
            // GlobalScope ties the job to no lifecycle, and launch without a dispatcher runs it on
            // Dispatchers.Default, so the repository method runs off the native caller's thread.
            val job = GlobalScope.launch {
                // Only Exception is caught, so an Error thrown by the repository escapes the
                // coroutine and no completion is sent. A CancellationException from cancelling
                // this job while makeCall is suspended is caught here and reported with status 2.
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Status 1 carries a lowered RepositoryException, status 2 the text of any other error
                    if (e is RepositoryException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    // Leaves the coroutine so the success completion below cannot also fire after
                    // an error was reported.
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }
            // The job is inserted into uniffiForeignFutureHandleMap only after launch returns.
            // Because the job runs on another thread, it may already have completed by this point.
            outUniffiFuture.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Slot 2 of the vtable; stores one Send under a string id and completes with no value.
     */
    internal object set: UniffiCallbackInterfaceSendRepositoryMethod2 {
        /**
         * A void result has no value slot, so the status alone tells Rust whether the call failed.
         */
        internal fun completeWithError(buffer: UniffiForeignFutureCompleteVoid, handle: Long, status: UniffiRustCallStatus.ByValue) {
            buffer.callback(handle, UniffiForeignFutureResultVoid.UniffiByValue(status))
        }

        /**
         * The Unit argument is ignored; success is signalled only by the default call status.
         */
        internal fun completeWithUnit(buffer: UniffiForeignFutureCompleteVoid, handle: Long, result: Unit ) {
            val result = UniffiForeignFutureResultVoid.UniffiByValue(
                UniffiRustCallStatus.ByValue()
            )
            result.write()
            buffer.callback(handle, result)
        }

        /**
         * value arrives as the RustBuffer type from com.zenronix.send, because FfiConverterTypeSend
         * from that package is what lifts it.
         */
        override fun callback(
            uniffiHandle: Long,
            id: RustBuffer.ByValue,
            value: com.zenronix.send.RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            outUniffiFuture: UniffiForeignFutureDroppedCallbackStruct,
        )  {
            val uniffiObj = FfiConverterTypeSendRepository.handleMap.get(uniffiHandle)
            // Both arguments are lifted inside the coroutine, in parameter order. If lifting
            // throws, the exception is caught below like any repository failure.
            val makeCall = suspend { -> uniffiObj.set(
                    FfiConverterString.lift(id),
                    FfiConverterTypeSend.lift(value),
            )
            }
            // Binds the completion callback and its data for the success and error paths, as in
            // get.
            val uniffiHandleSuccess = { returnValue: Unit -> completeWithUnit(uniffiFutureCallback, uniffiCallbackData, returnValue, ) }
            val uniffiHandleError = { rustCallStatus: UniffiRustCallStatus.ByValue -> completeWithError(uniffiFutureCallback, uniffiCallbackData, rustCallStatus) }
            // Runs the store on Dispatchers.Default and reports through exactly one of the two
            // closures.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Status 1 carries a lowered RepositoryException, status 2 the text of any other error
                    if (e is RepositoryException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }
            // Publishes the job's handle and the dropped-future callback implementation to Rust
            // after the launch.
            outUniffiFuture.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Slot 3 of the vtable; passes a whole map of id to Send to the repository in one call.
     */
    internal object setBulk: UniffiCallbackInterfaceSendRepositoryMethod3 {
        internal fun completeWithError(buffer: UniffiForeignFutureCompleteVoid, handle: Long, status: UniffiRustCallStatus.ByValue) {
            buffer.callback(handle, UniffiForeignFutureResultVoid.UniffiByValue(status))
        }

        internal fun completeWithUnit(buffer: UniffiForeignFutureCompleteVoid, handle: Long, result: Unit ) {
            val result = UniffiForeignFutureResultVoid.UniffiByValue(
                UniffiRustCallStatus.ByValue()
            )
            result.write()
            buffer.callback(handle, result)
        }

        /**
         * values holds the serialized map. It is decoded by FfiConverterMapStringTypeSend only
         * when the coroutine runs.
         */
        override fun callback(
            uniffiHandle: Long,
            values: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            outUniffiFuture: UniffiForeignFutureDroppedCallbackStruct,
        )  {
            // Resolved before launch, so the bulk call keeps its object even if the handle is
            // freed meanwhile.
            val uniffiObj = FfiConverterTypeSendRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend { -> uniffiObj.setBulk(
                    FfiConverterMapStringTypeSend.lift(values),
            )
            }
            val uniffiHandleSuccess = { returnValue: Unit -> completeWithUnit(uniffiFutureCallback, uniffiCallbackData, returnValue, ) }
            val uniffiHandleError = { rustCallStatus: UniffiRustCallStatus.ByValue -> completeWithError(uniffiFutureCallback, uniffiCallbackData, rustCallStatus) }
            // Any failure while lifting the map or storing it ends up in the catch below and is
            // reported with status 1 or 2.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Status 1 carries a lowered RepositoryException, status 2 the text of any other error
                    if (e is RepositoryException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }
            // Same handoff as the other operations: the job handle goes into the out struct for
            // Rust.
            outUniffiFuture.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Slot 4 of the vtable; deletes the entry for one string id and completes with no value.
     */
    internal object remove: UniffiCallbackInterfaceSendRepositoryMethod4 {
        internal fun completeWithError(buffer: UniffiForeignFutureCompleteVoid, handle: Long, status: UniffiRustCallStatus.ByValue) {
            buffer.callback(handle, UniffiForeignFutureResultVoid.UniffiByValue(status))
        }

        internal fun completeWithUnit(buffer: UniffiForeignFutureCompleteVoid, handle: Long, result: Unit ) {
            val result = UniffiForeignFutureResultVoid.UniffiByValue(
                UniffiRustCallStatus.ByValue()
            )
            result.write()
            buffer.callback(handle, result)
        }

        override fun callback(
            uniffiHandle: Long,
            id: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            outUniffiFuture: UniffiForeignFutureDroppedCallbackStruct,
        )  {
            // Resolved before launch, so later uniffiFree calls do not affect this call.
            val uniffiObj = FfiConverterTypeSendRepository.handleMap.get(uniffiHandle)
            // id is lifted from its RustBuffer only when the coroutine executes.
            val makeCall = suspend { -> uniffiObj.remove(
                    FfiConverterString.lift(id),
            )
            }
            val uniffiHandleSuccess = { returnValue: Unit -> completeWithUnit(uniffiFutureCallback, uniffiCallbackData, returnValue, ) }
            val uniffiHandleError = { rustCallStatus: UniffiRustCallStatus.ByValue -> completeWithError(uniffiFutureCallback, uniffiCallbackData, rustCallStatus) }
            // Reports the outcome of the removal through exactly one completion.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Status 1 carries a lowered RepositoryException, status 2 the text of any other error
                    if (e is RepositoryException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }
            // Hands the job's map handle to Rust once the coroutine has been launched.
            outUniffiFuture.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Slot 5 of the vtable; removes every id in a list of strings in one repository call.
     */
    internal object removeBulk: UniffiCallbackInterfaceSendRepositoryMethod5 {
        internal fun completeWithError(buffer: UniffiForeignFutureCompleteVoid, handle: Long, status: UniffiRustCallStatus.ByValue) {
            buffer.callback(handle, UniffiForeignFutureResultVoid.UniffiByValue(status))
        }

        internal fun completeWithUnit(buffer: UniffiForeignFutureCompleteVoid, handle: Long, result: Unit ) {
            val result = UniffiForeignFutureResultVoid.UniffiByValue(
                UniffiRustCallStatus.ByValue()
            )
            result.write()
            buffer.callback(handle, result)
        }

        /**
         * keys is a serialized sequence of strings, decoded by FfiConverterSequenceString inside
         * the coroutine.
         */
        override fun callback(
            uniffiHandle: Long,
            keys: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            outUniffiFuture: UniffiForeignFutureDroppedCallbackStruct,
        )  {
            val uniffiObj = FfiConverterTypeSendRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend { -> uniffiObj.removeBulk(
                    FfiConverterSequenceString.lift(keys),
            )
            }
            val uniffiHandleSuccess = { returnValue: Unit -> completeWithUnit(uniffiFutureCallback, uniffiCallbackData, returnValue, ) }
            val uniffiHandleError = { rustCallStatus: UniffiRustCallStatus.ByValue -> completeWithError(uniffiFutureCallback, uniffiCallbackData, rustCallStatus) }
            // A failure for any key surfaces as the single exception of the whole call, reported
            // once through the error closure.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Status 1 carries a lowered RepositoryException, status 2 the text of any other error
                    if (e is RepositoryException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }
            // Publishes the job handle for the bulk removal in the same way as the other methods.
            outUniffiFuture.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Slot 7 of the vtable; the Boolean answer travels to Rust as a single byte.
     */
    internal object has: UniffiCallbackInterfaceSendRepositoryMethod7 {
        /**
         * The byte 0 only fills the value slot; Rust has to read the status to tell an error from
         * a false answer.
         */
        internal fun completeWithError(buffer: UniffiForeignFutureCompleteI8, handle: Long, status: UniffiRustCallStatus.ByValue) {
            buffer.callback(handle, UniffiForeignFutureResultI8.UniffiByValue(0.toByte(),status))
        }

        /**
         * FfiConverterBoolean turns the answer into the byte that UniffiForeignFutureResultI8
         * carries.
         */
        internal fun completeWithBoolean(buffer: UniffiForeignFutureCompleteI8, handle: Long, result: Boolean ) {
            val result = UniffiForeignFutureResultI8.UniffiByValue(
                FfiConverterBoolean.lower(result),
                UniffiRustCallStatus.ByValue()
            )
            // Syncs the structure's fields into native memory before the callback receives it.
            result.write()
            buffer.callback(handle, result)
        }

        override fun callback(
            uniffiHandle: Long,
            id: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteI8,
            uniffiCallbackData: Long,
            outUniffiFuture: UniffiForeignFutureDroppedCallbackStruct,
        )  {
            // Resolved before launch, so the lookup is unaffected by a later free of the same
            // handle.
            val uniffiObj = FfiConverterTypeSendRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend { -> uniffiObj.has(
                    FfiConverterString.lift(id),
            )
            }
            val uniffiHandleSuccess = { returnValue: Boolean -> completeWithBoolean(uniffiFutureCallback, uniffiCallbackData, returnValue, ) }
            val uniffiHandleError = { rustCallStatus: UniffiRustCallStatus.ByValue -> completeWithError(uniffiFutureCallback, uniffiCallbackData, rustCallStatus) }
            // Reports either the Boolean answer or the error status, never both.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Status 1 carries a lowered RepositoryException, status 2 the text of any other error
                    if (e is RepositoryException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }
            outUniffiFuture.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Slot 1 of the vtable; takes no arguments besides the handle and returns every Send.
     */
    internal object list: UniffiCallbackInterfaceSendRepositoryMethod1 {
        internal fun completeWithError(buffer: UniffiForeignFutureCompleteRustBuffer, handle: Long, status: UniffiRustCallStatus.ByValue) {
            buffer.callback(handle, UniffiForeignFutureResultRustBuffer.UniffiByValue(RustBuffer.ByValue(), status))
        }

        /**
         * FfiConverterSequenceTypeSend serializes the whole list into one RustBuffer. An empty
         * list is still a valid encoded sequence, unlike the empty buffer sent on error.
         */
        internal fun completeWithList(buffer: UniffiForeignFutureCompleteRustBuffer, handle: Long, result: List<Send> ) {
            val result = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                FfiConverterSequenceTypeSend.lower(result),
                UniffiRustCallStatus.ByValue()
            )
            result.write()
            buffer.callback(handle, result)
        }

        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            outUniffiFuture: UniffiForeignFutureDroppedCallbackStruct,
        )  {
            // Resolved before launch, like the other operations, so a later free does not affect
            // this listing.
            val uniffiObj = FfiConverterTypeSendRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend { -> uniffiObj.list()
            }
            val uniffiHandleSuccess = { returnValue: List<Send> -> completeWithList(uniffiFutureCallback, uniffiCallbackData, returnValue, ) }
            val uniffiHandleError = { rustCallStatus: UniffiRustCallStatus.ByValue -> completeWithError(uniffiFutureCallback, uniffiCallbackData, rustCallStatus) }
            // Runs the listing off the caller's thread and sends exactly one completion.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Status 1 carries a lowered RepositoryException, status 2 the text of any other error
                    if (e is RepositoryException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }
            outUniffiFuture.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Slot 6 of the vtable; clears the repository with no arguments and no result value.
     */
    internal object removeAll: UniffiCallbackInterfaceSendRepositoryMethod6 {
        internal fun completeWithError(buffer: UniffiForeignFutureCompleteVoid, handle: Long, status: UniffiRustCallStatus.ByValue) {
            buffer.callback(handle, UniffiForeignFutureResultVoid.UniffiByValue(status))
        }

        internal fun completeWithUnit(buffer: UniffiForeignFutureCompleteVoid, handle: Long, result: Unit ) {
            val result = UniffiForeignFutureResultVoid.UniffiByValue(
                UniffiRustCallStatus.ByValue()
            )
            result.write()
            buffer.callback(handle, result)
        }

        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            outUniffiFuture: UniffiForeignFutureDroppedCallbackStruct,
        )  {
            // Resolved before launch, so a free arriving during the clear leaves this call's
            // object in place.
            val uniffiObj = FfiConverterTypeSendRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend { -> uniffiObj.removeAll()
            }
            val uniffiHandleSuccess = { returnValue: Unit -> completeWithUnit(uniffiFutureCallback, uniffiCallbackData, returnValue, ) }
            val uniffiHandleError = { rustCallStatus: UniffiRustCallStatus.ByValue -> completeWithError(uniffiFutureCallback, uniffiCallbackData, rustCallStatus) }
            // Any exception from the clear is reported as status 1 or 2 instead of being thrown
            // into native code.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Status 1 carries a lowered RepositoryException, status 2 the text of any other error
                    if (e is RepositoryException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }
            outUniffiFuture.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }



    /**
     * The argument order must match the native vtable layout: free and clone first, then the
     * operations. Each object's MethodN suffix gives its position after those two, so get is 0 and
     * has is 7.
     */
    internal var vtable = UniffiVTableCallbackInterfaceSendRepository.UniffiByValue(
        uniffiFree,
        uniffiClone,
        get,
        list,
        set,
        setBulk,
        remove,
        removeBulk,
        removeAll,
        has,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Passes the vtable by value to the native initializer; this has to happen before Rust
        // invokes any SendRepository handle.
        lib.`uniffi_zenronix_uniffi_fn_init_callback_vtable_sendrepository`(vtable)
    }
}
