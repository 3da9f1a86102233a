/*
 * Wraps a native authentication object, reached through a Long handle, and exposes password
 * hashing, key generation, auth requests, password policy checks, device trust and PIN validation.
 * Every method goes through callWithHandle, which raises a shared call counter, hands the native
 * function a handle from uniffiCloneHandle, and lowers the counter again afterwards. The counter
 * starts at 1 for the object's own reference, and destroy or close removes that 1, so the native
 * object is freed only when the last call in flight finishes. Synchronous methods lift the result
 * of uniffiRustCall or uniffiRustCallWithError. Suspend methods start a native future inside
 * callWithHandle and then hand it to uniffiRustCallAsync with matching poll, complete and free
 * functions. Objects built with NoHandle have handle 0 and no cleaner.
 */
package com.zenronix.sdk

import com.zenronix.core.AuthRequestResponse
import com.zenronix.core.FfiConverterTypeAuthRequestResponse
import com.zenronix.core.FfiConverterTypeKeyConnectorResponse
import com.zenronix.core.FfiConverterTypeMasterPasswordPolicyOptions
import com.zenronix.core.FfiConverterTypeRegisterKeyResponse
import com.zenronix.core.FfiConverterTypeRegisterTdeKeyResponse
import com.zenronix.core.KeyConnectorResponse
import com.zenronix.core.MasterPasswordPolicyOptions
import com.zenronix.core.RegisterKeyResponse
import com.zenronix.core.RegisterTdeKeyResponse
import com.zenronix.crypto.FfiConverterTypeHashPurpose
import com.zenronix.crypto.FfiConverterTypeKdf
import com.zenronix.crypto.FfiConverterTypeTrustDeviceResponse
import com.zenronix.crypto.HashPurpose
import com.zenronix.crypto.Kdf
import com.zenronix.crypto.TrustDeviceResponse
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("NAME_SHADOWING")
open class AuthClient : Disposable, AutoCloseable, AuthClientInterface {

    /**
     * Registers the free action with the cleaner. UniffiCleanAction is a nested class, not an
     * inner one, so it holds only the Long and no reference to this object, which would otherwise
     * keep the object reachable.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Builds an object with handle 0 and no cleanable. For such an object destroy frees nothing,
     * and uniffiCloneHandle throws, so any method call fails.
     */
    internal constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Native handle owned by this object. 0 marks an object created through NoHandle.
     */
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Counts the object's own reference (the initial 1) plus one per call in flight. When it
     * reaches 0 the native object is freed, and no further calls are allowed. Example: with one
     * call running the count is 2; destroy drops it to 1, and the call's finally block drops it to
     * 0 and cleans.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs only if no call is in flight at that moment. Otherwise the last finishing
                // callWithHandle reaches 0 and performs the clean.
                cleanable?.clean()
            }
        }
    }

    /**
     * Lets the object be used with Kotlin's use and Java try-with-resources. A second close is a
     * no-op because destroy's compareAndSet fails.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Shows that destroy has been requested. It does not show whether the native object has
     * already been freed, since calls in flight delay that.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()


    /**
     * Keeps the native object alive for the whole duration of block. Only the native call that
     * block makes is covered, so suspend methods are protected just while their future is being
     * created, not while it is awaited.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means destroy ran and every call has finished, so the native object may
            // already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuses an increment that would wrap the counter past Long.MAX_VALUE.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a freshly cloned handle rather than the stored one. If destroy
            // ran while the call was in progress, the decrement in finally can reach 0 and free
            // the object after this value is computed.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }
 

    companion object {
    
    }

    /**
     * Lowers the password, runs the native call with error mapping so a native error surfaces as
     * ZenronixException, and lifts the returned buffer as a String.
     */
    @Throws(ZenronixException::class)
    override fun approveAuthRequest(password: String): String =
            FfiConverterString.lift(
    callWithHandle {
    uniffiRustCallWithError(ZenronixException) { _status ->
    UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_approve_auth_request(
        it,
        FfiConverterString.lower(password),
         _status)
}
    }
    )
    

    /**
     * The value held here is the native future returned by the call, not the hash. The counter is
     * already lowered once callWithHandle returns.
     */
    @Throws(ZenronixException::class) @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun hashPassword(`masterPassword`: String,`encryptionKey`: String,`kdf`: Kdf,`hashPurpose`: HashPurpose): String {
        val uniffi_zenronix_uniffi_fn_method_authclient_hash_password =
        callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_hash_password(
            it,
            FfiConverterString.lower(`masterPassword`),FfiConverterString.lower(`encryptionKey`),FfiConverterTypeKdf.lower(`kdf`),FfiConverterTypeHashPurpose.lower(`hashPurpose`),
        )
        }
        
     // Drives the future through its buffer-typed poll, complete and free functions, lifts the
     // completed buffer as a String, and turns native errors into exceptions through
     // ZenronixException.ErrorHandler.
     return uniffiRustCallAsync(
        uniffi_zenronix_uniffi_fn_method_authclient_hash_password,
        { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterString.lift(it) },
        // Error FFI converter
        ZenronixException.ErrorHandler,
    )
    
        
    }

    /**
     * Returns a separate LoginClient lifted from a new native handle. uniffiRustCall carries no
     * error type, so no ZenronixException is mapped here.
     */
    override fun login(): LoginClient =
        FfiConverterTypeLoginClient.lift(
    callWithHandle {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_login(
        it,
         _status)
}
    }
    )
    

    /**
     * Takes no arguments besides the handle and lifts the native result into a
     * KeyConnectorResponse.
     */
    @Throws(ZenronixException::class) 
    override fun makeKeyConnectorKeys(): KeyConnectorResponse =
            FfiConverterTypeKeyConnectorResponse.lift(
    callWithHandle {
    uniffiRustCallWithError(ZenronixException) { _status ->
    UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_make_key_connector_keys(
        it,
         _status)
}
    }
    )
    

    /**
     * Lowers password, name and kdfSettings in that order, matching the native function's
     * parameter order.
     */
    @Throws(ZenronixException::class) 
    override fun makeRegisterKeys(`password`: String,`name`: String,`kdfSettings`: Kdf): RegisterKeyResponse =
            FfiConverterTypeRegisterKeyResponse.lift(
    callWithHandle {
    uniffiRustCallWithError(ZenronixException) { _status ->
    UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_make_register_keys(
        it,
        FfiConverterString.lower(`password`),FfiConverterString.lower(`name`),FfiConverterTypeKdf.lower(`kdfSettings`),
         _status)
}
    }
    )
    

    /**
     * Starts the native future for TDE key registration. The boolean rememberDevice is lowered
     * through FfiConverterBoolean like the other arguments.
     */
    @Throws(ZenronixException::class) @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun makeRegisterTdeKeys(`email`: String,`orgPublicKey`: String,`rememberDevice`: Boolean): RegisterTdeKeyResponse {
        val uniffi_zenronix_uniffi_fn_method_authclient_make_register_tde_keys =
        callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_make_register_tde_keys(
            it,
            FfiConverterString.lower(`email`),FfiConverterString.lower(`orgPublicKey`),FfiConverterBoolean.lower(`rememberDevice`),
        )
        }
        
     return uniffiRustCallAsync(
        uniffi_zenronix_uniffi_fn_method_authclient_make_register_tde_keys,
        { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        // Re-wrap the completed buffer as the core module's RustBuffer
        { future, continuation ->
            UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation).let {
                // Uses the core module's RustBuffer here because
                // FfiConverterTypeRegisterTdeKeyResponse comes from that module.
                com.zenronix.core.RustBuffer.create(it.capacity, it.len, it.data)
            }
        },
        { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeRegisterTdeKeyResponse.lift(it) },
        // Error FFI converter
        ZenronixException.ErrorHandler,
    )
    
        
    }

    override fun newAuthRequest(`email`: String): AuthRequestResponse =
            FfiConverterTypeAuthRequestResponse.lift(
    callWithHandle {
    uniffiRustCallWithError(ZenronixException) { _status ->
    UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_new_auth_request(
        it,
        FfiConverterString.lower(`email`),
         _status)
}
    }
    )
    

    /**
     * Returns the strength as a UByte. additionalInputs crosses as one lowered sequence, so an
     * empty list is passed as an empty sequence.
     */
    override fun passwordStrength(`password`: String,`email`: String,`additionalInputs`: List<String>): UByte =
        FfiConverterUByte.lift(
    callWithHandle {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_password_strength(
        it,
        FfiConverterString.lower(`password`),FfiConverterString.lower(`email`),FfiConverterSequenceString.lower(`additionalInputs`),
         _status)
}
    }
    )
    

    /**
     * Like login, returns a new client object lifted from a native handle, with no error mapping.
     */
    override fun registration(): RegistrationClient =
        FfiConverterTypeRegistrationClient.lift(
    callWithHandle {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_registration(
        it,
         _status)
}
    }
    )
    

    /**
     * score is a UByte, the same type passwordStrength returns. The check itself runs natively and
     * comes back as a lifted Boolean.
     */
    override fun satisfiesPolicy(`password`: String,`score`: UByte,`policyOptions`: MasterPasswordPolicyOptions): Boolean =
        FfiConverterBoolean.lift(
    callWithHandle {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_satisfies_policy(
        it,
        FfiConverterString.lower(`password`),FfiConverterUByte.lower(`score`),FfiConverterTypeMasterPasswordPolicyOptions.lower(`policyOptions`),
         _status)
}
    }
    )
    

    /**
     * Takes only the handle and lifts the native result as a TrustDeviceResponse, with errors
     * mapped to ZenronixException.
     */
    @Throws(ZenronixException::class) 
    override fun trustDevice(): TrustDeviceResponse =
            FfiConverterTypeTrustDeviceResponse.lift(
    callWithHandle {
    uniffiRustCallWithError(ZenronixException) { _status ->
    UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_trust_device(
        it,
         _status)
}
    }
    )
    

    /**
     * Uses the i8 future functions because the Boolean result crosses as a byte, which
     * FfiConverterBoolean.lift converts back.
     */
    @Throws(ZenronixException::class) @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun validatePassword(`password`: String,`passwordHash`: String): Boolean {
        val uniffi_zenronix_uniffi_fn_method_authclient_validate_password =
        callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_validate_password(
            it,
            FfiConverterString.lower(`password`),FfiConverterString.lower(`passwordHash`),
        )
        }
        
     return uniffiRustCallAsync(
        uniffi_zenronix_uniffi_fn_method_authclient_validate_password,
        { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_i8(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_i8(future, continuation) },
        { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_i8(future) },
        // lift function
        { FfiConverterBoolean.lift(it) },
        // Error FFI converter
        ZenronixException.ErrorHandler,
    )
    
        
    }

    /**
     * Follows the same future pattern as hashPassword, and likewise lifts the completed buffer as a
     * String.
     */
    @Throws(ZenronixException::class) @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun validatePasswordUserKey(`password`: String,`protectedUserKeyLib`: String): String {
        val uniffi_zenronix_uniffi_fn_method_authclient_validate_password_user_key =
        callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_validate_password_user_key(
            it,
            FfiConverterString.lower(`password`),FfiConverterString.lower(`protectedUserKeyLib`),
        )
        }
        
     return uniffiRustCallAsync(
        uniffi_zenronix_uniffi_fn_method_authclient_validate_password_user_key,
        { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterString.lift(it) },
        // Error FFI converter
        ZenronixException.ErrorHandler,
    )
    
        
    }

    /**
     * Like validatePassword, uses the byte-typed future functions and lifts the completed byte as
     * a Boolean.
     */
    @Throws(ZenronixException::class) @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun validatePin(`pin`: String,`pinKeyEncryptedUserKey`: String): Boolean {
        val uniffi_zenronix_uniffi_fn_method_authclient_validate_pin =
        callWithHandle {
        UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_validate_pin(
            it,
            FfiConverterString.lower(`pin`),FfiConverterString.lower(`pinKeyEncryptedUserKey`),
        )
        }
        
     return uniffiRustCallAsync(
        uniffi_zenronix_uniffi_fn_method_authclient_validate_pin,
        { future, callback, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_poll_i8(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_zenronix_uniffi_rust_future_complete_i8(future, continuation) },
        { future -> UniffiLib.ffi_zenronix_uniffi_rust_future_free_i8(future) },
        // lift function
        { FfiConverterBoolean.lift(it) },
        // Error FFI converter
        ZenronixException.ErrorHandler,
    )
    
        
    }

    /**
     * Unlike validatePin, runs synchronously without error mapping and returns the lifted Boolean
     * directly.
     */
    override fun validatePinProtectedUserKeyEnvelope(`envelope`: String,`pin`: String): Boolean =
        FfiConverterBoolean.lift(
    callWithHandle {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_zenronix_uniffi_fn_method_authclient_validate_pin_protected_user_key_envelope(
        it,
        FfiConverterString.lower(`envelope`),FfiConverterString.lower(`pin`),
         _status)
}
    }
    )
    

    

    /**
     * Asks the native side for a new handle to the same object. callWithHandle calls this once per
     * method call, so each native call gets its own handle.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            // An object built through NoHandle has no native object to clone.
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_zenronix_uniffi_fn_clone_authclient(handle, status)
    }
    }

    /**
     * Holds just the handle value, so it can free the native object after the AuthClient itself is
     * gone.
     */
    internal class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            // Releases the native object through the free function, with the status reported
            // through uniffiRustCall.
            uniffiRustCall { status ->
                UniffiLib.uniffi_zenronix_uniffi_fn_free_authclient(handle, status)
            }
        }
    }
}
