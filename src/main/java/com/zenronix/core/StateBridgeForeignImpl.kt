/*
 * Lets the native library keep key and unlock state in app code through the 33 suspend methods of
 * StateBridgeForeignImpl. FfiConverterTypeStateBridgeForeignImpl turns an implementation into a
 * Long handle and back through one shared handle map. The callback types Method0 to Method32 give
 * those calls native signatures in interface order. Each takes a handle, a serialized argument for
 * setters, and a completion callback in place of a return value.
 * UniffiVTableCallbackInterfaceStateBridgeForeignImpl places these callbacks, after a free and a
 * clone entry, in a structure the native side reads by position.
 */
package com.zenronix.core

import com.sun.jna.Callback
import com.sun.jna.Structure
import com.zenronix.crypto.Kdf
import java.nio.ByteBuffer

/**
 * The app-held key state that the native side stores, reads and clears: each item has a set, a
 * get and a clear.
 */
interface StateBridgeForeignImpl {
    /**
     * Pairs by name with the vtable slot setUserKey, typed Method0, whose argument arrives as a
     * com.zenronix.crypto RustBuffer. The parameter is nullable, so null can be passed in.
     */
    suspend fun setUserKey(userKey: SymmetricCryptoKey?)

    /**
     * Pairs with slot getUserKey, typed Method1. The return type allows null.
     */
    suspend fun getUserKey(): SymmetricCryptoKey?

    suspend fun clearUserKey()

    /**
     * Pairs with slot setUserKeyId, Method3. Like the user key, its native argument uses the
     * com.zenronix.crypto buffer class.
     */
    suspend fun setUserKeyId(userKeyId: KeyId?)

    /**
     * Pairs with slot getUserKeyId, Method4, which answers through a RustBuffer completer.
     */
    suspend fun getUserKeyId(): KeyId?

    suspend fun clearUserKeyId()

    /**
     * Pairs with slot setPersistentPinEnvelope, Method6. It takes the same nullable
     * PasswordProtectedKeyEnvelope as the ephemeral setter, so the two differ only in name and
     * slot.
     */
    suspend fun setPersistentPinEnvelope(envelope: PasswordProtectedKeyEnvelope?)

    /**
     * Pairs with slot getPersistentPinEnvelope, Method7.
     */
    suspend fun getPersistentPinEnvelope(): PasswordProtectedKeyEnvelope?

    suspend fun clearPersistentPinEnvelope()

    /**
     * Pairs with slot setEphemeralPinEnvelope, Method9, which has the same signature as Method6.
     */
    suspend fun setEphemeralPinEnvelope(envelope: PasswordProtectedKeyEnvelope?)

    /**
     * Pairs with slot getEphemeralPinEnvelope, Method10.
     */
    suspend fun getEphemeralPinEnvelope(): PasswordProtectedKeyEnvelope?

    suspend fun clearEphemeralPinEnvelope()

    /**
     * Pairs with slot setEncryptedPin, Method12. The PIN is passed as an EncString, and its native
     * argument is a com.zenronix.crypto buffer.
     */
    suspend fun setEncryptedPin(pin: EncString?)

    /**
     * Pairs with slot getEncryptedPin, Method13.
     */
    suspend fun getEncryptedPin(): EncString?

    suspend fun clearEncryptedPin()

    /**
     * Pairs with slot setV2UpgradeToken, Method15, the first setter whose native argument uses
     * this package's RustBuffer.ByValue.
     */
    suspend fun setV2UpgradeToken(token: V2UpgradeToken?)

    /**
     * Pairs with slot getV2UpgradeToken, Method16.
     */
    suspend fun getV2UpgradeToken(): V2UpgradeToken?

    suspend fun clearV2UpgradeToken()

    /**
     * Pairs with slot setAccountCryptographicState, Method18, whose argument uses this package's
     * buffer class.
     */
    suspend fun setAccountCryptographicState(state: WrappedAccountCryptographicState?)

    /**
     * Pairs with slot getAccountCryptographicState, Method19.
     */
    suspend fun getAccountCryptographicState(): WrappedAccountCryptographicState?

    suspend fun clearAccountCryptographicState()

    /**
     * Pairs with slot setMasterpasswordUnlockData, Method21, whose argument uses this package's
     * buffer class.
     */
    suspend fun setMasterpasswordUnlockData(unlockData: MasterPasswordUnlockData?)

    /**
     * Pairs with slot getMasterpasswordUnlockData, Method22.
     */
    suspend fun getMasterpasswordUnlockData(): MasterPasswordUnlockData?

    suspend fun clearMasterpasswordUnlockData()

    /**
     * Pairs with slot setWebauthnPrfUnlockData, Method24, whose argument uses this package's
     * buffer class.
     */
    suspend fun setWebauthnPrfUnlockData(unlockData: WebAuthnPrfUnlockData?)

    /**
     * Pairs with slot getWebauthnPrfUnlockData, Method25.
     */
    suspend fun getWebauthnPrfUnlockData(): WebAuthnPrfUnlockData?

    suspend fun clearWebauthnPrfUnlockData()

    /**
     * Pairs with slot setKdfConfig, Method27. Kdf comes from com.zenronix.crypto, and its native
     * argument uses that package's buffer class as well.
     */
    suspend fun setKdfConfig(kdfConfig: Kdf?)

    /**
     * Pairs with slot getKdfConfig, Method28.
     */
    suspend fun getKdfConfig(): Kdf?

    suspend fun clearKdfConfig()

    /**
     * Pairs with slot setV2EncryptedMigrationsGracePeriodStart, Method30, whose argument uses this
     * package's buffer class. The parameter name repeats the type name.
     */
    suspend fun setV2EncryptedMigrationsGracePeriodStart(v2EncryptedMigrationsGracePeriodStart: V2EncryptedMigrationsGracePeriodStart?)

    /**
     * Pairs with slot getV2EncryptedMigrationsGracePeriodStart, Method31, the last getter.
     */
    suspend fun getV2EncryptedMigrationsGracePeriodStart(): V2EncryptedMigrationsGracePeriodStart?

    suspend fun clearV2EncryptedMigrationsGracePeriodStart()

    /**
     * Empty, but it lets extension members be declared on StateBridgeForeignImpl.Companion.
     */
    companion object
}

/** A StateBridgeForeignImpl handed to the native side by handle. */
object FfiConverterTypeStateBridgeForeignImpl : FfiConverter<StateBridgeForeignImpl, Long> {
    /**
     * Every implementation lowered through this converter is inserted here, so it can later be
     * found again by its Long. Being internal, the same map is reachable from the rest of the
     * module.
     */
    internal val handleMap = UniffiHandleMap<StateBridgeForeignImpl>()

    /**
     * Each call inserts, so lowering one object twice performs two inserts. Nothing in this
     * converter removes an entry.
     */
    override fun lower(value: StateBridgeForeignImpl): Long = handleMap.insert(value)

    /**
     * Only calls get on the map, so lifting a handle does not take it out as far as this converter
     * is concerned.
     */
    override fun lift(value: Long): StateBridgeForeignImpl = handleMap.get(value)

    /**
     * Inside a larger buffer the implementation is just its handle, read as a long and resolved
     * exactly as lift does. That is why allocationSize is a fixed 8 bytes.
     */
    override fun read(buf: ByteBuffer): StateBridgeForeignImpl = lift(buf.getLong())

    override fun allocationSize_I7RO_PI(value: StateBridgeForeignImpl): Long = 8L

    override fun write(value: StateBridgeForeignImpl, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/**
 * Setter shape: after the handle comes the value to store as a serialized buffer. Completion goes
 * through uniffiFuture, a Void completer, because callback returns Unit while the setter it pairs
 * with is a suspend function. userKey is typed com.zenronix.crypto.RustBuffer.ByValue, a different
 * class from this package's RustBuffer.ByValue.
 */
interface UniffiCallbackInterfaceStateBridgeForeignImplMethod0 : Callback {
    fun callback(
        handle: Long,
        userKey: com.zenronix.crypto.RustBuffer.ByValue,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * Getter shape: nothing but the handle comes in, and the value fetched goes back through a
 * RustBuffer completer instead of a return value. Every getter type (1, 4, 7 up to 31) has this
 * same signature.
 */
interface UniffiCallbackInterfaceStateBridgeForeignImplMethod1 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * Clear shape: only the handle, a Void completer, the call id and the dropped-callback structure.
 * Every clear type (2, 5, 8 up to 32) has this same signature.
 */
interface UniffiCallbackInterfaceStateBridgeForeignImplMethod2 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * Setter for the user key id, again taking its argument in the com.zenronix.crypto buffer class.
 */
interface UniffiCallbackInterfaceStateBridgeForeignImplMethod3 : Callback {
    fun callback(
        handle: Long,
        userKeyId: com.zenronix.crypto.RustBuffer.ByValue,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod4 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod5 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * Setter for the persistent PIN envelope, with a com.zenronix.crypto buffer argument.
 */
interface UniffiCallbackInterfaceStateBridgeForeignImplMethod6 : Callback {
    fun callback(
        handle: Long,
        envelope: com.zenronix.crypto.RustBuffer.ByValue,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod7 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod8 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * Setter for the ephemeral PIN envelope, identical in signature to Method6.
 */
interface UniffiCallbackInterfaceStateBridgeForeignImplMethod9 : Callback {
    fun callback(
        handle: Long,
        envelope: com.zenronix.crypto.RustBuffer.ByValue,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod10 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod11 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * Setter for the encrypted PIN, the last of the first run of setters (0, 3, 6, 9, 12) that take a
 * com.zenronix.crypto buffer.
 */
interface UniffiCallbackInterfaceStateBridgeForeignImplMethod12 : Callback {
    fun callback(
        handle: Long,
        pin: com.zenronix.crypto.RustBuffer.ByValue,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod13 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod14 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * From here the setter arguments (token, state, both unlockData and the grace-period start) use
 * this package's RustBuffer.ByValue. Only kdfConfig at Method27 goes back to the crypto class.
 */
interface UniffiCallbackInterfaceStateBridgeForeignImplMethod15 : Callback {
    fun callback(
        handle: Long,
        token: RustBuffer.ByValue,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod16 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod17 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * Setter for the account cryptographic state, taking this package's buffer class.
 */
interface UniffiCallbackInterfaceStateBridgeForeignImplMethod18 : Callback {
    fun callback(
        handle: Long,
        state: RustBuffer.ByValue,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod19 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod20 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * Setter for the master-password unlock data, taking this package's buffer class.
 */
interface UniffiCallbackInterfaceStateBridgeForeignImplMethod21 : Callback {
    fun callback(
        handle: Long,
        unlockData: RustBuffer.ByValue,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod22 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod23 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * Setter for the WebAuthn PRF unlock data, with the same signature as Method21.
 */
interface UniffiCallbackInterfaceStateBridgeForeignImplMethod24 : Callback {
    fun callback(
        handle: Long,
        unlockData: RustBuffer.ByValue,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod25 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod26 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * Setter for the KDF config, the one later setter whose argument is a com.zenronix.crypto buffer,
 * matching the crypto-package Kdf type.
 */
interface UniffiCallbackInterfaceStateBridgeForeignImplMethod27 : Callback {
    fun callback(
        handle: Long,
        kdfConfig: com.zenronix.crypto.RustBuffer.ByValue,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod28 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod29 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * Setter for the grace-period start, taking this package's buffer class.
 */
interface UniffiCallbackInterfaceStateBridgeForeignImplMethod30 : Callback {
    fun callback(
        handle: Long,
        v2EncryptedMigrationsGracePeriodStart: RustBuffer.ByValue,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

interface UniffiCallbackInterfaceStateBridgeForeignImplMethod31 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * The last method type. A type numbered N sits at index N+2 of the vtable, after uniffiFree and
 * uniffiClone.
 */
interface UniffiCallbackInterfaceStateBridgeForeignImplMethod32 : Callback {
    fun callback(
        handle: Long,
        uniffiFuture: UniffiForeignFutureCompleteVoid,
        uniffiCallId: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * JNA lays the fields out in exactly this order, so each function pointer sits at the index the
 * native side reads. uniffiFree is at 0, uniffiClone at 1, and MethodN at N+2, for example
 * clearV2EncryptedMigrationsGracePeriodStart, Method32, at index 34. JNA matches these names to
 * the properties, so a rename or reordering must be made in both places.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "setUserKey", "getUserKey", "clearUserKey", "setUserKeyId", "getUserKeyId", "clearUserKeyId", "setPersistentPinEnvelope", "getPersistentPinEnvelope", "clearPersistentPinEnvelope", "setEphemeralPinEnvelope", "getEphemeralPinEnvelope", "clearEphemeralPinEnvelope", "setEncryptedPin", "getEncryptedPin", "clearEncryptedPin", "setV2UpgradeToken", "getV2UpgradeToken", "clearV2UpgradeToken", "setAccountCryptographicState", "getAccountCryptographicState", "clearAccountCryptographicState", "setMasterpasswordUnlockData", "getMasterpasswordUnlockData", "clearMasterpasswordUnlockData", "setWebauthnPrfUnlockData", "getWebauthnPrfUnlockData", "clearWebauthnPrfUnlockData", "setKdfConfig", "getKdfConfig", "clearKdfConfig", "setV2EncryptedMigrationsGracePeriodStart", "getV2EncryptedMigrationsGracePeriodStart", "clearV2EncryptedMigrationsGracePeriodStart")
open class UniffiVTableCallbackInterfaceStateBridgeForeignImpl(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var setUserKey: UniffiCallbackInterfaceStateBridgeForeignImplMethod0? = null,
    @JvmField var getUserKey: UniffiCallbackInterfaceStateBridgeForeignImplMethod1? = null,
    @JvmField var clearUserKey: UniffiCallbackInterfaceStateBridgeForeignImplMethod2? = null,
    @JvmField var setUserKeyId: UniffiCallbackInterfaceStateBridgeForeignImplMethod3? = null,
    @JvmField var getUserKeyId: UniffiCallbackInterfaceStateBridgeForeignImplMethod4? = null,
    @JvmField var clearUserKeyId: UniffiCallbackInterfaceStateBridgeForeignImplMethod5? = null,
    @JvmField var setPersistentPinEnvelope: UniffiCallbackInterfaceStateBridgeForeignImplMethod6? = null,
    @JvmField var getPersistentPinEnvelope: UniffiCallbackInterfaceStateBridgeForeignImplMethod7? = null,
    @JvmField var clearPersistentPinEnvelope: UniffiCallbackInterfaceStateBridgeForeignImplMethod8? = null,
    @JvmField var setEphemeralPinEnvelope: UniffiCallbackInterfaceStateBridgeForeignImplMethod9? = null,
    @JvmField var getEphemeralPinEnvelope: UniffiCallbackInterfaceStateBridgeForeignImplMethod10? = null,
    @JvmField var clearEphemeralPinEnvelope: UniffiCallbackInterfaceStateBridgeForeignImplMethod11? = null,
    @JvmField var setEncryptedPin: UniffiCallbackInterfaceStateBridgeForeignImplMethod12? = null,
    @JvmField var getEncryptedPin: UniffiCallbackInterfaceStateBridgeForeignImplMethod13? = null,
    @JvmField var clearEncryptedPin: UniffiCallbackInterfaceStateBridgeForeignImplMethod14? = null,
    @JvmField var setV2UpgradeToken: UniffiCallbackInterfaceStateBridgeForeignImplMethod15? = null,
    @JvmField var getV2UpgradeToken: UniffiCallbackInterfaceStateBridgeForeignImplMethod16? = null,
    @JvmField var clearV2UpgradeToken: UniffiCallbackInterfaceStateBridgeForeignImplMethod17? = null,
    @JvmField var setAccountCryptographicState: UniffiCallbackInterfaceStateBridgeForeignImplMethod18? = null,
    @JvmField var getAccountCryptographicState: UniffiCallbackInterfaceStateBridgeForeignImplMethod19? = null,
    @JvmField var clearAccountCryptographicState: UniffiCallbackInterfaceStateBridgeForeignImplMethod20? = null,
    @JvmField var setMasterpasswordUnlockData: UniffiCallbackInterfaceStateBridgeForeignImplMethod21? = null,
    @JvmField var getMasterpasswordUnlockData: UniffiCallbackInterfaceStateBridgeForeignImplMethod22? = null,
    @JvmField var clearMasterpasswordUnlockData: UniffiCallbackInterfaceStateBridgeForeignImplMethod23? = null,
    @JvmField var setWebauthnPrfUnlockData: UniffiCallbackInterfaceStateBridgeForeignImplMethod24? = null,
    @JvmField var getWebauthnPrfUnlockData: UniffiCallbackInterfaceStateBridgeForeignImplMethod25? = null,
    @JvmField var clearWebauthnPrfUnlockData: UniffiCallbackInterfaceStateBridgeForeignImplMethod26? = null,
    @JvmField var setKdfConfig: UniffiCallbackInterfaceStateBridgeForeignImplMethod27? = null,
    @JvmField var getKdfConfig: UniffiCallbackInterfaceStateBridgeForeignImplMethod28? = null,
    @JvmField var clearKdfConfig: UniffiCallbackInterfaceStateBridgeForeignImplMethod29? = null,
    @JvmField var setV2EncryptedMigrationsGracePeriodStart: UniffiCallbackInterfaceStateBridgeForeignImplMethod30? = null,
    @JvmField var getV2EncryptedMigrationsGracePeriodStart: UniffiCallbackInterfaceStateBridgeForeignImplMethod31? = null,
    @JvmField var clearV2EncryptedMigrationsGracePeriodStart: UniffiCallbackInterfaceStateBridgeForeignImplMethod32? = null,
) : Structure() {
    // The by-value form, for passing the whole table rather than a pointer to it. It forwards
    // every argument to the parent constructor in the same order, and any slot left at its default
    // null is written as a null function pointer.
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        setUserKey: UniffiCallbackInterfaceStateBridgeForeignImplMethod0? = null,
        getUserKey: UniffiCallbackInterfaceStateBridgeForeignImplMethod1? = null,
        clearUserKey: UniffiCallbackInterfaceStateBridgeForeignImplMethod2? = null,
        setUserKeyId: UniffiCallbackInterfaceStateBridgeForeignImplMethod3? = null,
        getUserKeyId: UniffiCallbackInterfaceStateBridgeForeignImplMethod4? = null,
        clearUserKeyId: UniffiCallbackInterfaceStateBridgeForeignImplMethod5? = null,
        setPersistentPinEnvelope: UniffiCallbackInterfaceStateBridgeForeignImplMethod6? = null,
        getPersistentPinEnvelope: UniffiCallbackInterfaceStateBridgeForeignImplMethod7? = null,
        clearPersistentPinEnvelope: UniffiCallbackInterfaceStateBridgeForeignImplMethod8? = null,
        setEphemeralPinEnvelope: UniffiCallbackInterfaceStateBridgeForeignImplMethod9? = null,
        getEphemeralPinEnvelope: UniffiCallbackInterfaceStateBridgeForeignImplMethod10? = null,
        clearEphemeralPinEnvelope: UniffiCallbackInterfaceStateBridgeForeignImplMethod11? = null,
        setEncryptedPin: UniffiCallbackInterfaceStateBridgeForeignImplMethod12? = null,
        getEncryptedPin: UniffiCallbackInterfaceStateBridgeForeignImplMethod13? = null,
        clearEncryptedPin: UniffiCallbackInterfaceStateBridgeForeignImplMethod14? = null,
        setV2UpgradeToken: UniffiCallbackInterfaceStateBridgeForeignImplMethod15? = null,
        getV2UpgradeToken: UniffiCallbackInterfaceStateBridgeForeignImplMethod16? = null,
        clearV2UpgradeToken: UniffiCallbackInterfaceStateBridgeForeignImplMethod17? = null,
        setAccountCryptographicState: UniffiCallbackInterfaceStateBridgeForeignImplMethod18? = null,
        getAccountCryptographicState: UniffiCallbackInterfaceStateBridgeForeignImplMethod19? = null,
        clearAccountCryptographicState: UniffiCallbackInterfaceStateBridgeForeignImplMethod20? = null,
        setMasterpasswordUnlockData: UniffiCallbackInterfaceStateBridgeForeignImplMethod21? = null,
        getMasterpasswordUnlockData: UniffiCallbackInterfaceStateBridgeForeignImplMethod22? = null,
        clearMasterpasswordUnlockData: UniffiCallbackInterfaceStateBridgeForeignImplMethod23? = null,
        setWebauthnPrfUnlockData: UniffiCallbackInterfaceStateBridgeForeignImplMethod24? = null,
        getWebauthnPrfUnlockData: UniffiCallbackInterfaceStateBridgeForeignImplMethod25? = null,
        clearWebauthnPrfUnlockData: UniffiCallbackInterfaceStateBridgeForeignImplMethod26? = null,
        setKdfConfig: UniffiCallbackInterfaceStateBridgeForeignImplMethod27? = null,
        getKdfConfig: UniffiCallbackInterfaceStateBridgeForeignImplMethod28? = null,
        clearKdfConfig: UniffiCallbackInterfaceStateBridgeForeignImplMethod29? = null,
        setV2EncryptedMigrationsGracePeriodStart: UniffiCallbackInterfaceStateBridgeForeignImplMethod30? = null,
        getV2EncryptedMigrationsGracePeriodStart: UniffiCallbackInterfaceStateBridgeForeignImplMethod31? = null,
        clearV2EncryptedMigrationsGracePeriodStart: UniffiCallbackInterfaceStateBridgeForeignImplMethod32? = null,
    ) : UniffiVTableCallbackInterfaceStateBridgeForeignImpl(uniffiFree, uniffiClone, setUserKey, getUserKey, clearUserKey, setUserKeyId, getUserKeyId, clearUserKeyId, setPersistentPinEnvelope, getPersistentPinEnvelope, clearPersistentPinEnvelope, setEphemeralPinEnvelope, getEphemeralPinEnvelope, clearEphemeralPinEnvelope, setEncryptedPin, getEncryptedPin, clearEncryptedPin, setV2UpgradeToken, getV2UpgradeToken, clearV2UpgradeToken, setAccountCryptographicState, getAccountCryptographicState, clearAccountCryptographicState, setMasterpasswordUnlockData, getMasterpasswordUnlockData, clearMasterpasswordUnlockData, setWebauthnPrfUnlockData, getWebauthnPrfUnlockData, clearWebauthnPrfUnlockData, setKdfConfig, getKdfConfig, clearKdfConfig, setV2EncryptedMigrationsGracePeriodStart, getV2EncryptedMigrationsGracePeriodStart, clearV2EncryptedMigrationsGracePeriodStart), Structure.ByValue
}
