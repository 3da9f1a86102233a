/*
 * Exposes a Kotlin OrganizationSharedKeyRepository implementation to Rust through a table of
 * callbacks that Rust invokes by handle. Each method object looks up the Kotlin repository in
 * FfiConverterTypeOrganizationSharedKeyRepository.handleMap and wraps the repository call in a
 * suspend lambda. It then launches that lambda on GlobalScope, so the callback itself returns at
 * once. When the coroutine finishes, either handleSuccess or handleError completes the future
 * through uniffiFutureCallback, passing uniffiCallbackData back unchanged so the receiver can
 * match the result to its request. The clone and free entries manage handles in the same map, and
 * register hands the assembled vtable to the native library.
 */
package com.zenronix.sdk

import com.zenronix.core.FfiConverterTypeOrganizationSharedKey
import com.zenronix.core.OrganizationSharedKey
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Groups the clone and free handlers, one handler per repository method, and the vtable that
 * points at all of them.
 */
internal object uniffiCallbackInterfaceOrganizationSharedKeyRepository {
    /**
     * Answers a clone request from Rust by delegating to handleMap.clone; the returned handle is
     * what the copy passes in later calls.
     */
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeOrganizationSharedKeyRepository.handleMap.clone(handle)
        }
    }
    /**
     * Drops the handle from handleMap, so later lookups through that handle by the method objects
     * below no longer reach the repository.
     */
    internal object uniffiFree :  UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeOrganizationSharedKeyRepository.handleMap.remove(handle)
        }
    }

    /**
     * Looks up one key by id. The nullable result is lowered with the Optional converter, so a
     * missing key reaches Rust as an empty option rather than as an error.
     */
    internal object get : UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `id`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
            `uniffiCallbackData`: Long,
            `uniffiOutReturn`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The lookup runs on the calling thread before any coroutine starts. Any exception it
            // throws leaves callback directly rather than going through handleError, because it
            // sits outside the coroutine's try.
            val uniffiObj = FfiConverterTypeOrganizationSharedKeyRepository.handleMap.get(uniffiHandle)
            // The id is lifted from its RustBuffer inside this lambda, so it is read on the
            // coroutine after callback may already have returned. A failure while lifting is
            // caught below like any other exception and reported as code 2.
            val makeCall = suspend {
                uniffiObj.`get`(
                    FfiConverterString.lift(`id`),
                )
            }
            // Pairs the lowered value with a freshly built UniffiRustCallStatus. It calls write()
            // so the struct's fields are set before the callback reads the result.
            val handleSuccess = { returnValue: OrganizationSharedKey? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeOrganizationSharedKey.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }
            // On failure the value slot carries an empty RustBuffer, so only callStatus tells the
            // receiver what went wrong.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }
            // Runs the call in a coroutine; error code 1 is a repository error, 2 an unexpected one
            val job = GlobalScope.launch {
                // The catch branch always ends in return@launch, so returnValue is assigned only
                // on success and handleSuccess never runs after handleError.
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1, FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        // For example, IllegalStateException("busy") becomes code 2 carrying the
                        // string "java.lang.IllegalStateException: busy", because
                        // Throwable.toString joins the class name and the message.
                        handleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }
            // Stores the job in uniffiForeignFutureHandleMap and writes its handle, paired with
            // uniffiForeignFutureDroppedCallbackImpl, into uniffiOutReturn. callback returns after
            // this even while the job is still running.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }
    /**
     * Returns every stored key. The list is lowered as a sequence, so an empty repository yields
     * an empty sequence rather than an error.
     */
    internal object list : UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod1 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
            `uniffiCallbackData`: Long,
            `uniffiOutReturn`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // As in get, the handle is resolved before launching, so the coroutine captures the
            // repository object and not the handle.
            val uniffiObj = FfiConverterTypeOrganizationSharedKeyRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`list`(
                )
            }
            // The success value is lowered with FfiConverterSequenceTypeOrganizationSharedKey,
            // which keeps the repository's list order in the buffer Rust receives.
            val handleSuccess = { returnValue: List<OrganizationSharedKey> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceTypeOrganizationSharedKey.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }
            // The error result has the same shape as the success result, with an empty buffer in
            // place of the sequence.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }
            // Same structure as get: a RepositoryException maps to code 1 with the lowered error,
            // and any other Exception maps to code 2 with its toString text.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1, FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }
    /**
     * Stores one key under id. Both arguments are lifted inside the coroutine, and the value is
     * lifted with FfiConverterTypeOrganizationSharedKey from com.zenronix.core.
     */
    internal object `set` : UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod2 {
        override fun callback(
            `uniffiHandle`: Long,
            `id`: RustBuffer.ByValue,
            `value`: com.zenronix.core.RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `uniffiOutReturn`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The repository object is fixed here, so a later uniffiFree of the same handle does
            // not change which object this call uses.
            val uniffiObj = FfiConverterTypeOrganizationSharedKeyRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`set`(
                    FfiConverterString.lift(`id`),
                    FfiConverterTypeOrganizationSharedKey.lift(`value`),
                )
            }
            // set returns Unit, so success carries no payload and the void result holds only the
            // call status.
            val handleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }
            // The void result type has no value slot, so the error path passes callStatus alone.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }
            // A lifting failure for either id or value occurs inside makeCall and lands in this
            // catch as code 2.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1, FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }
    /**
     * Stores many entries in one call. The buffer is lifted into a Map from id to key, so the
     * repository receives at most one value per id.
     */
    internal object setBulk : UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod3 {
        override fun callback(
            `uniffiHandle`: Long,
            `values`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `uniffiOutReturn`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The handle is resolved on the calling thread, the same way as in the other methods.
            val uniffiObj = FfiConverterTypeOrganizationSharedKeyRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`setBulk`(
                    FfiConverterMapStringTypeOrganizationSharedKey.lift(`values`),
                )
            }
            // Success carries no value; the callback receives only the call status.
            val handleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }
            // The error path sends callStatus alone, as in set.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }
            // If setBulk throws partway through, the result is still a single error status.
            // Whether any entries were already stored is up to the repository.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1, FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }
    /**
     * Deletes the key stored under id. The id is lifted from its RustBuffer inside the coroutine.
     */
    internal object remove : UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod4 {
        override fun callback(
            `uniffiHandle`: Long,
            `id`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `uniffiOutReturn`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The handle is resolved before launching, as in the other methods.
            val uniffiObj = FfiConverterTypeOrganizationSharedKeyRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`remove`(
                    FfiConverterString.lift(`id`),
                )
            }
            // Completion with a success status is the only signal that the removal finished.
            val handleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }
            // A failed remove reports only the status: code 1 for RepositoryException, code 2
            // otherwise.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }
            // The future completes only once the repository's remove has returned or thrown.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1, FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }
    /**
     * Deletes several keys in one call. The keys arrive as a sequence of strings and reach the
     * repository as a List, so an empty sequence calls removeBulk with an empty list.
     */
    internal object removeBulk : UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod5 {
        override fun callback(
            `uniffiHandle`: Long,
            `keys`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `uniffiOutReturn`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The handle is resolved on the calling thread; the keys are lifted later inside
            // makeCall.
            val uniffiObj = FfiConverterTypeOrganizationSharedKeyRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`removeBulk`(
                    FfiConverterSequenceString.lift(`keys`),
                )
            }
            // As with the other Unit-returning methods, success carries only the status.
            val handleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }
            // The error result wraps callStatus alone.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }
            // A failure on any key surfaces as a single error status for the whole call.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1, FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }
    /**
     * Clears the repository. It takes no arguments besides the handle and reports back only a call
     * status.
     */
    internal object removeAll : UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod6 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `uniffiOutReturn`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // Resolves the repository for this handle before the coroutine starts.
            val uniffiObj = FfiConverterTypeOrganizationSharedKeyRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`removeAll`(
                )
            }
            // Completion with a success status means removeAll returned without throwing.
            val handleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }
            // Errors follow the same two-code scheme as the other methods.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }
            // The outcome is delivered only through uniffiFutureCallback once this coroutine
            // finishes.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1, FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }
    /**
     * Asks whether a key exists under id. The Boolean answer travels as an I8 and is lowered
     * through FfiConverterBoolean.
     */
    internal object has : UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod7 {
        override fun callback(
            `uniffiHandle`: Long,
            `id`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteI8,
            `uniffiCallbackData`: Long,
            `uniffiOutReturn`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The handle is resolved synchronously, as in every other method here.
            val uniffiObj = FfiConverterTypeOrganizationSharedKeyRepository.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`has`(
                    FfiConverterString.lift(`id`),
                )
            }
            // The lowered byte and a fresh call status go into one result struct, which is written
            // before it is handed to the callback.
            val handleSuccess = { returnValue: Boolean ->
                val uniffiResult = UniffiForeignFutureResultI8.UniffiByValue(
                    FfiConverterBoolean.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }
            // On failure the value byte is fixed at 0. A failed has therefore looks like false to
            // any receiver that reads the byte without checking callStatus.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultI8.UniffiByValue(
                        0,
                        callStatus,
                    )
                )
            }
            // A RepositoryException from has becomes code 1, and any other Exception becomes code
            // 2.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    if (e is RepositoryException) {
                        handleError(UniffiRustCallStatus.create(1, FfiConverterTypeRepositoryError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutReturn.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * The order of entries matters. free and clone come first, followed by the methods in Method0
     * to Method7 order: get, list, set, setBulk, remove, removeBulk, removeAll, has. This order
     * matches the positional constructor of the vtable struct.
     */
    internal var vtable = UniffiVTableCallbackInterfaceOrganizationSharedKeyRepository.UniffiByValue(
        uniffiFree,
        uniffiClone,
        get,
        list,
        `set`,
        setBulk,
        remove,
        removeBulk,
        removeAll,
        has,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Passes the whole table in a single call, so every handler above becomes reachable from
        // the native side through this one vtable.
        lib.uniffi_zenronix_uniffi_fn_init_callback_vtable_organizationsharedkeyrepository(vtable)
    }
}
