/*
 * Lets native code call a Kotlin implementation of StateBridgeForeignImpl through a table of
 * callback objects. Native code holds only an opaque Long handle, and every callback first
 * resolves it in FfiConverterTypeStateBridgeForeignImpl.handleMap; uniffiClone and uniffiFree are
 * the only callbacks that add or remove entries there. Each piece of state (user key, key id,
 * persistent and ephemeral PIN envelopes, encrypted PIN, upgrade token, account state, two kinds
 * of unlock data, KDF config, grace-period start) has a set, a get and a clear callback. Each one
 * starts the Kotlin suspend method as a job through uniffiTraitInterfaceCallAsync, reports the
 * outcome to the completion function passed in, keyed by uniffiCallId, and stores the job in
 * uniffiForeignFutureHandleMap so native code can refer to it. register must hand vtable to the
 * native library before any of these callbacks can be reached.
 */
package com.zenronix.core

import com.zenronix.crypto.Kdf

import java.time.Instant

// Helper for the Kotlin callback interface StateBridgeForeignImpl
internal object uniffiCallbackInterfaceStateBridgeForeignImpl {
    /**
     * Runs when native code gives up a handle. Removing the entry drops the map's reference to the
     * Kotlin object, so this must be the last callback made with that handle. Any later lookup of
     * the same number finds no entry.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        /**
         * Nothing is returned and no status is reported, so freeing has no way to signal failure
         * back to native code.
         */
        override fun callback(handle: Long) {
            FfiConverterTypeStateBridgeForeignImpl.handleMap.remove(handle)
        }
    }

    /**
     * Gives native code its own handle to the same Kotlin object, so each native copy can later be
     * released separately through uniffiFree. The object itself is shared, not duplicated.
     */
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        /**
         * The annotation tells JVM callers that the handle-map clone may throw InternalException.
         * Callers written in Java see it as a declared checked exception.
         */
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long =
            FfiConverterTypeStateBridgeForeignImpl.handleMap.clone(handle)
    }

    /**
     * Bridges the native call that stores an optional user key. It implements Method0 and is the
     * third entry in vtable, after uniffiFree and uniffiClone. Every MethodN below sits at vtable
     * index N+2.
     */
    internal object setUserKey : UniffiCallbackInterfaceStateBridgeForeignImplMethod0 {
        /**
         * There is no return value. handle selects the Kotlin object, the argument arrives as an
         * encoded RustBuffer, uniffiFuture together with uniffiCallId is the only channel for the
         * outcome, and uniffiOutDroppedCallback is an out-parameter that is filled before this
         * method returns.
         */
        override fun callback(
            handle: Long,
            `userKey`: com.zenronix.crypto.RustBuffer.ByValue,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The object is looked up on every call rather than cached. Whatever the handle maps
            // to at this moment is the object that receives setUserKey.
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            // The buffer is lifted inside the suspend lambda, so it is decoded only when the job
            // invokes the lambda. Any decoding failure therefore happens inside the job, not in
            // this method. An absent value encoded by native code reaches setUserKey as Kotlin
            // null.
            val makeCall = suspend { -> uniffiObj.`setUserKey`(FfiConverterOptionalTypeSymmetricCryptoKey.lift(`userKey`))}
            // A default-constructed UniffiRustCallStatus.ByValue is the success status. write()
            // copies the structure's fields into its native memory, which is what native code
            // reads once the completion function is called with this uniffiCallId.
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            // On failure, the status passed in is forwarded unchanged. A void result has no value
            // slot, so the status is all native code receives.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            // Hands the lambda and both handlers to uniffiTraitInterfaceCallAsync. The job it
            // returns is what the handle map tracks. Native code learns the outcome only when one
            // of the handlers calls uniffiFuture.
            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            // Stores the job under a new Long handle so native code can name this particular
            // in-flight call without holding a JVM reference.
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            // Writes that handle, together with uniffiForeignFutureDroppedCallbackImpl, into the
            // out-parameter. When native code reports a dropped future, the Kotlin side can find
            // the matching job by this handle.
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges the read of the optional user key. It implements Method1, the fourth vtable entry.
     * The value travels back inside UniffiForeignFutureResultRustBuffer rather than as a return
     * value.
     */
    internal object getUserKey : UniffiCallbackInterfaceStateBridgeForeignImplMethod1 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            // The getter takes no arguments, so nothing is decoded before the call; the handle
            // alone decides which object answers.
            val makeCall = suspend { -> uniffiObj.`getUserKey`() }
            // The value is lowered with FfiConverterOptionalTypeSymmetricCryptoKey. A null result
            // is encoded as an absent optional and reported with a success status, so an unset key
            // is not treated as an error.
            val uniffiHandleSuccess = { returnValue: String? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeSymmetricCryptoKey.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                    )
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            // This result struct has a buffer slot as well as a status. On failure the slot gets a
            // freshly constructed RustBuffer.ByValue, and the status passed in carries the
            // failure.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            // The job start, handle registration and out-parameter fill follow the same three
            // steps and the same order as in setUserKey.
            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges clearing of the user key, as Method2 at vtable index 4. It has no argument and a
     * Unit result, so both handlers report only a status.
     */
    internal object clearUserKey : UniffiCallbackInterfaceStateBridgeForeignImplMethod2 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            // The lambda captures only the looked-up object, so there is nothing to decode and no
            // conversion that can fail before clearUserKey runs.
            val makeCall = suspend { -> uniffiObj.`clearUserKey`()}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            // Errors reach native code only through callStatus, under the same uniffiCallId that
            // success would have used.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges storing of the optional key id, as Method3 at vtable index 5. It follows the same
     * set pattern, with the key-id converter in place of the symmetric-key one.
     */
    internal object setUserKeyId : UniffiCallbackInterfaceStateBridgeForeignImplMethod3 {
        override fun callback(
            handle: Long,
            `userKeyId`: com.zenronix.crypto.RustBuffer.ByValue,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            // FfiConverterOptionalTypeKeyId decodes the buffer when the job runs. An absent id
            // becomes null, and setUserKeyId decides what storing null means.
            val makeCall = suspend { -> uniffiObj.`setUserKeyId`(FfiConverterOptionalTypeKeyId.lift(`userKeyId`))}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges the read of the optional key id, as Method4 at vtable index 6.
     */
    internal object getUserKeyId : UniffiCallbackInterfaceStateBridgeForeignImplMethod4 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`getUserKeyId`() }
            // The same converter that lifts the argument in setUserKeyId lowers the result here.
            // The encoding written by the setter's counterpart is therefore the encoding this
            // getter returns.
            val uniffiHandleSuccess = { returnValue: String? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeKeyId.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                    )
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            // As in getUserKey, a failed read still sends a complete result struct: a new empty
            // RustBuffer plus the failing status.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges clearing of the key id, as Method5 at vtable index 7. This is separate from
     * clearUserKey, so clearing one field leaves the other in place unless the implementation
     * links them.
     */
    internal object clearUserKeyId : UniffiCallbackInterfaceStateBridgeForeignImplMethod5 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            // Clearing goes through its own method rather than setUserKeyId(null), so the
            // implementation can treat clear and set-to-null differently.
            val makeCall = suspend { -> uniffiObj.`clearUserKeyId`()}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges storing of the persistent PIN envelope, as Method6 at vtable index 8.
     */
    internal object setPersistentPinEnvelope : UniffiCallbackInterfaceStateBridgeForeignImplMethod6 {
        override fun callback(
            handle: Long,
            `envelope`: com.zenronix.crypto.RustBuffer.ByValue,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            // The persistent and ephemeral envelopes share
            // FfiConverterOptionalTypePasswordProtectedKeyEnvelope. Only the choice of callback
            // decides which Kotlin field is written, so swapping vtable entries would silently
            // exchange the two envelopes.
            val makeCall = suspend { -> uniffiObj.`setPersistentPinEnvelope`(FfiConverterOptionalTypePasswordProtectedKeyEnvelope.lift(`envelope`))}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges the read of the persistent PIN envelope, as Method7 at vtable index 9.
     */
    internal object getPersistentPinEnvelope : UniffiCallbackInterfaceStateBridgeForeignImplMethod7 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`getPersistentPinEnvelope`() }
            // A missing envelope comes back as an encoded absent value with a success status.
            // Native code must check for absence rather than for an error.
            val uniffiHandleSuccess = { returnValue: String? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypePasswordProtectedKeyEnvelope.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                    )
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges clearing of the persistent PIN envelope, as Method8 at vtable index 10. Only
     * clearPersistentPinEnvelope is invoked, so the ephemeral envelope is not touched here.
     */
    internal object clearPersistentPinEnvelope : UniffiCallbackInterfaceStateBridgeForeignImplMethod8 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`clearPersistentPinEnvelope`()}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges storing of the ephemeral PIN envelope, as Method9 at vtable index 11.
     */
    internal object setEphemeralPinEnvelope : UniffiCallbackInterfaceStateBridgeForeignImplMethod9 {
        override fun callback(
            handle: Long,
            `envelope`: com.zenronix.crypto.RustBuffer.ByValue,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            // The decoding is the same as in setPersistentPinEnvelope, but the lifted value goes
            // to setEphemeralPinEnvelope. The two slots are kept apart only by this call target.
            val makeCall = suspend { -> uniffiObj.`setEphemeralPinEnvelope`(FfiConverterOptionalTypePasswordProtectedKeyEnvelope.lift(`envelope`))}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges the read of the ephemeral PIN envelope, as Method10 at vtable index 12.
     */
    internal object getEphemeralPinEnvelope : UniffiCallbackInterfaceStateBridgeForeignImplMethod10 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`getEphemeralPinEnvelope`() }
            // The value is lowered with the shared envelope converter, so a value read here has
            // the same wire form as one read from the persistent slot.
            val uniffiHandleSuccess = { returnValue: String? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypePasswordProtectedKeyEnvelope.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                    )
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges clearing of the ephemeral PIN envelope, as Method11 at vtable index 13. It reports a
     * Unit success with a default status once clearEphemeralPinEnvelope returns.
     */
    internal object clearEphemeralPinEnvelope : UniffiCallbackInterfaceStateBridgeForeignImplMethod11 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`clearEphemeralPinEnvelope`()}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges storing of the encrypted PIN, as Method12 at vtable index 14. The argument is an
     * optional EncString in a RustBuffer.
     */
    internal object setEncryptedPin : UniffiCallbackInterfaceStateBridgeForeignImplMethod12 {
        override fun callback(
            handle: Long,
            `pin`: com.zenronix.crypto.RustBuffer.ByValue,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            // FfiConverterOptionalTypeEncString turns the buffer into the Kotlin value passed to
            // setEncryptedPin. Nothing here decrypts or inspects it.
            val makeCall = suspend { -> uniffiObj.`setEncryptedPin`(FfiConverterOptionalTypeEncString.lift(`pin`))}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges the read of the encrypted PIN, as Method13 at vtable index 15.
     */
    internal object getEncryptedPin : UniffiCallbackInterfaceStateBridgeForeignImplMethod13 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`getEncryptedPin`() }
            // The stored value goes back through the EncString converter unchanged, and null maps
            // to an absent optional.
            val uniffiHandleSuccess = { returnValue: String? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeEncString.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                    )
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges clearing of the encrypted PIN, as Method14 at vtable index 16.
     */
    internal object clearEncryptedPin : UniffiCallbackInterfaceStateBridgeForeignImplMethod14 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`clearEncryptedPin`()}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges storing of the optional V2 upgrade token, as Method15 at vtable index 17.
     */
    internal object setV2UpgradeToken : UniffiCallbackInterfaceStateBridgeForeignImplMethod15 {
        override fun callback(
            handle: Long,
            `token`: RustBuffer.ByValue,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            // FfiConverterOptionalTypeV2UpgradeToken decodes the token when the job runs and
            // passes null through when native code sends none.
            val makeCall = suspend { -> uniffiObj.`setV2UpgradeToken`(FfiConverterOptionalTypeV2UpgradeToken.lift(`token`))}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges the read of the upgrade token, as Method16 at vtable index 18.
     */
    internal object getV2UpgradeToken : UniffiCallbackInterfaceStateBridgeForeignImplMethod16 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`getV2UpgradeToken`() }
            // The success handler takes a V2UpgradeToken? and lowers it with the same converter
            // used by the setter, so the getter returns what the setter stores in the same
            // encoding.
            val uniffiHandleSuccess = { returnValue: V2UpgradeToken? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeV2UpgradeToken.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                    )
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges clearing of the upgrade token, as Method17 at vtable index 19.
     */
    internal object clearV2UpgradeToken : UniffiCallbackInterfaceStateBridgeForeignImplMethod17 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`clearV2UpgradeToken`()}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges storing of the wrapped account cryptographic state, as Method18 at vtable index 20.
     */
    internal object setAccountCryptographicState : UniffiCallbackInterfaceStateBridgeForeignImplMethod18 {
        override fun callback(
            handle: Long,
            `state`: RustBuffer.ByValue,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            // The state is lifted as a WrappedAccountCryptographicState, or null, by its optional
            // converter before setAccountCryptographicState receives it.
            val makeCall = suspend { -> uniffiObj.`setAccountCryptographicState`(FfiConverterOptionalTypeWrappedAccountCryptographicState.lift(`state`))}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges the read of the account cryptographic state, as Method19 at vtable index 21.
     */
    internal object getAccountCryptographicState : UniffiCallbackInterfaceStateBridgeForeignImplMethod19 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`getAccountCryptographicState`() }
            // The result is typed WrappedAccountCryptographicState? and encoded by the matching
            // optional converter. An implementation with nothing stored returns null, and native
            // code sees absence with a success status.
            val uniffiHandleSuccess = { returnValue: WrappedAccountCryptographicState? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeWrappedAccountCryptographicState.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                    )
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges clearing of the account cryptographic state, as Method20 at vtable index 22.
     */
    internal object clearAccountCryptographicState : UniffiCallbackInterfaceStateBridgeForeignImplMethod20 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`clearAccountCryptographicState`()}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges storing of master-password unlock data, as Method21 at vtable index 23.
     */
    internal object setMasterpasswordUnlockData : UniffiCallbackInterfaceStateBridgeForeignImplMethod21 {
        override fun callback(
            handle: Long,
            `unlockData`: RustBuffer.ByValue,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            // The optional unlock data is lifted with
            // FfiConverterOptionalTypeMasterPasswordUnlockData, and null stands for no data.
            val makeCall = suspend { -> uniffiObj.`setMasterpasswordUnlockData`(FfiConverterOptionalTypeMasterPasswordUnlockData.lift(`unlockData`))}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges the read of master-password unlock data, as Method22 at vtable index 24.
     */
    internal object getMasterpasswordUnlockData : UniffiCallbackInterfaceStateBridgeForeignImplMethod22 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`getMasterpasswordUnlockData`() }
            // The result is lowered by the same converter the setter uses to lift, so the getter
            // sends back the same encoding the setter accepts.
            val uniffiHandleSuccess = { returnValue: MasterPasswordUnlockData? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeMasterPasswordUnlockData.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                    )
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges clearing of master-password unlock data, as Method23 at vtable index 25.
     */
    internal object clearMasterpasswordUnlockData : UniffiCallbackInterfaceStateBridgeForeignImplMethod23 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`clearMasterpasswordUnlockData`()}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges storing of WebAuthn PRF unlock data, as Method24 at vtable index 26. This is a
     * separate slot from the master-password unlock data, so setting one does not replace the
     * other here.
     */
    internal object setWebauthnPrfUnlockData : UniffiCallbackInterfaceStateBridgeForeignImplMethod24 {
        override fun callback(
            handle: Long,
            `unlockData`: RustBuffer.ByValue,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            // FfiConverterOptionalTypeWebAuthnPrfUnlockData decodes the argument when the job
            // runs, and an absent value reaches the setter as null.
            val makeCall = suspend { -> uniffiObj.`setWebauthnPrfUnlockData`(FfiConverterOptionalTypeWebAuthnPrfUnlockData.lift(`unlockData`))}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges the read of WebAuthn PRF unlock data, as Method25 at vtable index 27.
     */
    internal object getWebauthnPrfUnlockData : UniffiCallbackInterfaceStateBridgeForeignImplMethod25 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`getWebauthnPrfUnlockData`() }
            // The result is typed WebAuthnPrfUnlockData? and lowered by its optional converter
            // before being written with a success status.
            val uniffiHandleSuccess = { returnValue: WebAuthnPrfUnlockData? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeWebAuthnPrfUnlockData.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                    )
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges clearing of WebAuthn PRF unlock data, as Method26 at vtable index 28.
     */
    internal object clearWebauthnPrfUnlockData : UniffiCallbackInterfaceStateBridgeForeignImplMethod26 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`clearWebauthnPrfUnlockData`()}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges storing of the KDF configuration, as Method27 at vtable index 29. The value type is
     * the Kdf imported from the crypto package.
     */
    internal object setKdfConfig : UniffiCallbackInterfaceStateBridgeForeignImplMethod27 {
        override fun callback(
            handle: Long,
            `kdfConfig`: com.zenronix.crypto.RustBuffer.ByValue,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            // FfiConverterOptionalTypeKdf lifts the buffer into a Kdf or null. Like every lift in
            // this object, it runs inside the job rather than in callback itself.
            val makeCall = suspend { -> uniffiObj.`setKdfConfig`(FfiConverterOptionalTypeKdf.lift(`kdfConfig`))}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges the read of the KDF configuration, as Method28 at vtable index 30.
     */
    internal object getKdfConfig : UniffiCallbackInterfaceStateBridgeForeignImplMethod28 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`getKdfConfig`() }
            // The Kdf? result is lowered with FfiConverterOptionalTypeKdf. Any failure while
            // lowering happens inside the success handler, after getKdfConfig has already
            // returned.
            val uniffiHandleSuccess = { returnValue: Kdf? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeKdf.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                    )
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges clearing of the KDF configuration, as Method29 at vtable index 31.
     */
    internal object clearKdfConfig : UniffiCallbackInterfaceStateBridgeForeignImplMethod29 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`clearKdfConfig`()}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges storing of the V2 encrypted-migrations grace-period start, as Method30 at vtable
     * index 32.
     */
    internal object setV2EncryptedMigrationsGracePeriodStart : UniffiCallbackInterfaceStateBridgeForeignImplMethod30 {
        override fun callback(
            handle: Long,
            `v2EncryptedMigrationsGracePeriodStart`: RustBuffer.ByValue,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            // The buffer is lifted by
            // FfiConverterOptionalTypeV2EncryptedMigrationsGracePeriodStart. The getter below
            // handles the value as java.time.Instant?.
            val makeCall = suspend { -> uniffiObj.`setV2EncryptedMigrationsGracePeriodStart`(FfiConverterOptionalTypeV2EncryptedMigrationsGracePeriodStart.lift(`v2EncryptedMigrationsGracePeriodStart`))}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges the read of the grace-period start, as Method31 at vtable index 33.
     */
    internal object getV2EncryptedMigrationsGracePeriodStart : UniffiCallbackInterfaceStateBridgeForeignImplMethod31 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`getV2EncryptedMigrationsGracePeriodStart`() }
            // An Instant? result is lowered by the grace-period converter. A null Instant becomes
            // an absent optional, so native code can tell "never set" apart from any actual point
            // in time.
            val uniffiHandleSuccess = { returnValue: Instant? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeV2EncryptedMigrationsGracePeriodStart.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                    )
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            // On failure no Instant is sent: an empty RustBuffer goes with the failing status.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    /**
     * Bridges clearing of the grace-period start. It implements Method32 at vtable index 34, the
     * 35th and last entry.
     */
    internal object clearV2EncryptedMigrationsGracePeriodStart : UniffiCallbackInterfaceStateBridgeForeignImplMethod32 {
        override fun callback(
            handle: Long,
            uniffiFuture: UniffiForeignFutureCompleteVoid,
            uniffiCallId: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeStateBridgeForeignImpl.handleMap.get(handle)
            val makeCall = suspend { -> uniffiObj.`clearV2EncryptedMigrationsGracePeriodStart`()}
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFuture.callback(uniffiCallId, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFuture.callback(
                    uniffiCallId,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    )
                )
            }

            // As in every callback above, the job is stored and its handle given to native code
            // before callback returns, so a drop reported by native code can be matched to this
            // call.
            val uniffiJob = uniffiTraitInterfaceCallAsync(makeCall, uniffiHandleSuccess, uniffiHandleError)
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    // The order of entries must match the native vtable layout
    internal var vtable = UniffiVTableCallbackInterfaceStateBridgeForeignImpl.UniffiByValue(
        uniffiFree,
        uniffiClone,
        setUserKey,
        getUserKey,
        clearUserKey,
        setUserKeyId,
        getUserKeyId,
        clearUserKeyId,
        setPersistentPinEnvelope,
        getPersistentPinEnvelope,
        clearPersistentPinEnvelope,
        setEphemeralPinEnvelope,
        getEphemeralPinEnvelope,
        clearEphemeralPinEnvelope,
        setEncryptedPin,
        getEncryptedPin,
        clearEncryptedPin,
        setV2UpgradeToken,
        getV2UpgradeToken,
        clearV2UpgradeToken,
        setAccountCryptographicState,
        getAccountCryptographicState,
        clearAccountCryptographicState,
        setMasterpasswordUnlockData,
        getMasterpasswordUnlockData,
        clearMasterpasswordUnlockData,
        setWebauthnPrfUnlockData,
        getWebauthnPrfUnlockData,
        clearWebauthnPrfUnlockData,
        setKdfConfig,
        getKdfConfig,
        clearKdfConfig,
        setV2EncryptedMigrationsGracePeriodStart,
        getV2EncryptedMigrationsGracePeriodStart,
        clearV2EncryptedMigrationsGracePeriodStart,
    )

    /**
     * Passes vtable to the native library's init function; until this runs, native code has no
     * pointers to any callback here. vtable lives in this singleton, so it stays referenced while
     * the class is loaded and its JNA callback objects are not collected while native code may
     * still call them.
     */
    internal fun register(lib: UniffiLib) {
        // vtable is a var, so the value it holds when register runs is the one native code
        // receives. Reassigning it afterwards does not reach native code unless register is called
        // again.
        lib.uniffi_zenronix_core_fn_init_callback_vtable_statebridgeforeignimpl(vtable)
    }
}
