/*
 * Lets the native side call the app's ServerCommunicationConfigRepository and
 * ServerCommunicationConfigPlatformApi: each object is handed over by handle (held in a handle
 * map), and a table of callbacks per interface, registered when the library loads, runs the
 * suspending method as a job and reports its result through the native completion callback.
 */
package com.zenronix.sdk

import com.sun.jna.Callback
import com.sun.jna.Structure
import com.zenronix.servercommunicationconfig.AcquiredCookie
import com.zenronix.servercommunicationconfig.FfiConverterTypeAcquiredCookie
import com.zenronix.servercommunicationconfig.FfiConverterTypeServerCommunicationConfig
import com.zenronix.servercommunicationconfig.ServerCommunicationConfig
import com.zenronix.servercommunicationconfig.ServerCommunicationConfigPlatformApi
import java.nio.ByteBuffer

/** A callback object handed to the native side by handle. */
open class FfiConverterCallbackHandle<T : Any> : FfiConverter<T, Long> {
    /**
     * Maps each Kotlin object to a Long so the native side can refer to it. Entries are added by
     * lower, duplicated by the uniffiClone callback and removed by the uniffiFree callback.
     */
    internal val handleMap = UniffiHandleMap<T>()

    /**
     * Each call inserts, so every lowering adds an entry that stays until the native side frees
     * it.
     */
    override fun lower(value: T): Long = handleMap.insert(value)

    /**
     * Only looks the object up and leaves the entry in place. Removal is left to the uniffiFree
     * callback.
     */
    override fun lift(value: Long): T = handleMap.get(value)

    /**
     * Reads one 8-byte Long from the buffer's current position. This matches write and the 8-byte
     * allocationSize.
     */
    override fun read(buf: ByteBuffer): T = lift(buf.getLong())

    /**
     * A handle is a single Long, so each value takes exactly 8 bytes whatever the object is.
     */
    override fun allocationSize(value: T): ULong = 8UL

    /**
     * Lowering here also inserts into handleMap, so writing a value registers it just as lower
     * does.
     */
    override fun write(value: T, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/**
 * Each converter object has its own handleMap, so repository handles and platform API handles live
 * in separate maps.
 */
object FfiConverterTypeServerCommunicationConfigRepository : FfiConverterCallbackHandle<ServerCommunicationConfigRepository>()

object FfiConverterTypeServerCommunicationConfigPlatformApi : FfiConverterCallbackHandle<ServerCommunicationConfigPlatformApi>()

/**
 * acquireCookies uses it to lower the cookie list it returns to native code.
 */
val FfiConverterSequenceTypeAcquiredCookie = FfiConverterSequenceOf(FfiConverterTypeAcquiredCookie::read, FfiConverterTypeAcquiredCookie::write) { FfiConverterTypeAcquiredCookie.allocationSize(it) }

/**
 * Needed because repository get returns a nullable config, and the optional encoding carries the
 * null case to native code.
 */
val FfiConverterOptionalTypeServerCommunicationConfig = FfiConverterOptionalOf(FfiConverterTypeServerCommunicationConfig::read, FfiConverterTypeServerCommunicationConfig::write) { FfiConverterTypeServerCommunicationConfig.allocationSize(it) }

/**
 * JNA signature for repository get. The handle picks the Kotlin object, hostname arrives as a
 * RustBuffer, and the result goes back through the buffer completion callback together with
 * uniffiCallbackData.
 */
interface UniffiCallbackInterfaceServerCommunicationConfigRepositoryMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        hostname: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * Signature for save. It completes through the void completion callback because save has no
 * result.
 */
interface UniffiCallbackInterfaceServerCommunicationConfigRepositoryMethod1 : Callback {
    fun callback(
        uniffiHandle: Long,
        hostname: RustBuffer.ByValue,
        config: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * Signature for acquireCookies, which takes the bootstrap URL and completes with a buffer.
 */
interface UniffiCallbackInterfaceServerCommunicationConfigPlatformApiMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        bootstrapUrl: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

@Structure.FieldOrder("uniffiFree", "uniffiClone", "get", "save")
open class UniffiVTableCallbackInterfaceServerCommunicationConfigRepository(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var get: UniffiCallbackInterfaceServerCommunicationConfigRepositoryMethod0? = null,
    @JvmField var save: UniffiCallbackInterfaceServerCommunicationConfigRepositoryMethod1? = null,
) : Structure() {
    /**
     * The ByValue subclass lets JNA pass the whole struct by value to the native init function.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        get: UniffiCallbackInterfaceServerCommunicationConfigRepositoryMethod0? = null,
        save: UniffiCallbackInterfaceServerCommunicationConfigRepositoryMethod1? = null,
    ) : UniffiVTableCallbackInterfaceServerCommunicationConfigRepository(uniffiFree, uniffiClone, get, save), Structure.ByValue
}

/**
 * Same layout rule as the repository vtable, with three slots.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "acquireCookies")
open class UniffiVTableCallbackInterfaceServerCommunicationConfigPlatformApi(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var acquireCookies: UniffiCallbackInterfaceServerCommunicationConfigPlatformApiMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        acquireCookies: UniffiCallbackInterfaceServerCommunicationConfigPlatformApiMethod0? = null,
    ) : UniffiVTableCallbackInterfaceServerCommunicationConfigPlatformApi(uniffiFree, uniffiClone, acquireCookies), Structure.ByValue
}

/**
 * Holds one callback object per vtable slot for ServerCommunicationConfigRepository.
 */
internal object uniffiCallbackInterfaceServerCommunicationConfigRepository {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        /**
         * After this removal, a later lookup of the handle no longer finds the object.
         */
        override fun callback(handle: Long) {
            FfiConverterTypeServerCommunicationConfigRepository.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        /**
         * Returns a second handle for the same object, so each handle can be freed on its own.
         */
        override fun callback(handle: Long): Long = FfiConverterTypeServerCommunicationConfigRepository.handleMap.clone(handle)
    }

    internal object get : UniffiCallbackInterfaceServerCommunicationConfigRepositoryMethod0 {
        override fun callback(
            uniffiHandle: Long,
            hostname: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The object is looked up synchronously in the callback, outside the block handed to
            // completeBuffer.
            val repository = FfiConverterTypeServerCommunicationConfigRepository.handleMap.get(uniffiHandle)
            // The block calls the suspending repository get, so it must be a suspend lambda. The
            // completion callback, callback data and dropped-callback struct are passed along with
            // it.
            completeBuffer(uniffiFutureCallback, uniffiCallbackData, uniffiOutDroppedCallback) {
                // A null config from the repository is carried across by the optional converter
                // rather than failing.
                FfiConverterOptionalTypeServerCommunicationConfig.lower(repository.get(FfiConverterString.lift(hostname)))
            }
        }
    }

    internal object save : UniffiCallbackInterfaceServerCommunicationConfigRepositoryMethod1 {
        override fun callback(
            uniffiHandle: Long,
            hostname: RustBuffer.ByValue,
            config: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // Same synchronous lookup as get, before the completion block.
            val repository = FfiConverterTypeServerCommunicationConfigRepository.handleMap.get(uniffiHandle)
            completeVoid(uniffiFutureCallback, uniffiCallbackData, uniffiOutDroppedCallback) {
                // FfiConverterTypeServerCommunicationConfig is given a buffer of its own package's
                // RustBuffer type, built from the same capacity, length and data as config.
                val saved = com.zenronix.servercommunicationconfig.RustBuffer.create(config.capacity, config.len, config.data)
                // save returns Unit, so completeVoid reports completion with no payload.
                repository.save(FfiConverterString.lift(hostname), FfiConverterTypeServerCommunicationConfig.lift(saved))
            }
        }
    }

    /**
     * Kept in an object field so the struct and its callback objects stay reachable for as long as
     * native code may call them.
     */
    internal val vtable = UniffiVTableCallbackInterfaceServerCommunicationConfigRepository.UniffiByValue(uniffiFree, uniffiClone, get, save)

    /**
     * Hands the vtable to the native side, which can only call repository methods after this has
     * run.
     */
    internal fun register(lib: UniffiLib) = lib.uniffi_zenronix_uniffi_fn_init_callback_vtable_servercommunicationconfigrepository(vtable)
}

/**
 * Same pattern as the repository callbacks, for ServerCommunicationConfigPlatformApi.
 */
internal object uniffiCallbackInterfaceServerCommunicationConfigPlatformApi {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Frees the platform API entry. Its handles live in a separate map from repository
            // handles.
            FfiConverterTypeServerCommunicationConfigPlatformApi.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        /**
         * Gives a new handle for the same platform API object.
         */
        override fun callback(handle: Long): Long = FfiConverterTypeServerCommunicationConfigPlatformApi.handleMap.clone(handle)
    }

    internal object acquireCookies : UniffiCallbackInterfaceServerCommunicationConfigPlatformApiMethod0 {
        override fun callback(
            uniffiHandle: Long,
            bootstrapUrl: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // Synchronous lookup before the suspending work starts.
            val platformApi = FfiConverterTypeServerCommunicationConfigPlatformApi.handleMap.get(uniffiHandle)
            // The block calls the suspending acquireCookies, and its lowered cookie list is the
            // buffer result.
            completeBuffer(uniffiFutureCallback, uniffiCallbackData, uniffiOutDroppedCallback) {
                FfiConverterSequenceTypeAcquiredCookie.lower(platformApi.acquireCookies(FfiConverterString.lift(bootstrapUrl)))
            }
        }
    }

    /**
     * Held in a field for the same reachability reason as the repository vtable.
     */
    internal val vtable = UniffiVTableCallbackInterfaceServerCommunicationConfigPlatformApi.UniffiByValue(uniffiFree, uniffiClone, acquireCookies)

    /**
     * Must run before native code calls acquireCookies.
     */
    internal fun register(lib: UniffiLib) = lib.uniffi_zenronix_uniffi_fn_init_callback_vtable_servercommunicationconfigplatformapi(vtable)
}
