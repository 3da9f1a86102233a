/*
 * The app's cipher and profile-organization repositories as the native side calls them: the
 * missing callback shapes (all but set have the folder repository's), the callback tables (slots: get, list, set, setBulk, remove,
 * removeBulk, removeAll, has), registered when the library loads, the handle maps, and the
 * optional, listed and keyed forms of the records.
 */
package com.zenronix.sdk

import com.sun.jna.Callback
import com.sun.jna.Structure
import com.zenronix.organizations.FfiConverterTypeProfileOrganization
import com.zenronix.organizations.ProfileOrganization
import com.zenronix.vault.Cipher
import com.zenronix.vault.FfiConverterTypeCipher
import java.nio.ByteBuffer

/**
 * JNA builds the struct's memory layout from FieldOrder, not from the constructor. The two
 * lifecycle slots and eight method slots must therefore stay in the order the native table
 * expects, or the native side calls the wrong function.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "get", "list", "set", "setBulk", "remove", "removeBulk", "removeAll", "has")
open class UniffiVTableCallbackInterfaceCipherRepository(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var get: UniffiCallbackInterfaceCipherRepositoryMethod0? = null,
    @JvmField var list: UniffiCallbackInterfaceCipherRepositoryMethod1? = null,
    @JvmField var set: UniffiCallbackInterfaceCipherRepositoryMethod2? = null,
    @JvmField var setBulk: UniffiCallbackInterfaceCipherRepositoryMethod3? = null,
    @JvmField var remove: UniffiCallbackInterfaceCipherRepositoryMethod4? = null,
    @JvmField var removeBulk: UniffiCallbackInterfaceCipherRepositoryMethod5? = null,
    @JvmField var removeAll: UniffiCallbackInterfaceCipherRepositoryMethod6? = null,
    @JvmField var has: UniffiCallbackInterfaceCipherRepositoryMethod7? = null,
) : Structure() {
    /**
     * The by-value subclass is the form register hands to the native init function.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        get: UniffiCallbackInterfaceCipherRepositoryMethod0? = null,
        list: UniffiCallbackInterfaceCipherRepositoryMethod1? = null,
        set: UniffiCallbackInterfaceCipherRepositoryMethod2? = null,
        setBulk: UniffiCallbackInterfaceCipherRepositoryMethod3? = null,
        remove: UniffiCallbackInterfaceCipherRepositoryMethod4? = null,
        removeBulk: UniffiCallbackInterfaceCipherRepositoryMethod5? = null,
        removeAll: UniffiCallbackInterfaceCipherRepositoryMethod6? = null,
        has: UniffiCallbackInterfaceCipherRepositoryMethod7? = null,
    ) : UniffiVTableCallbackInterfaceCipherRepository(uniffiFree, uniffiClone, get, list, set, setBulk, remove, removeBulk, removeAll, has), Structure.ByValue
}

/**
 * Turns app CipherRepository objects into Long handles for the native side. Its handleMap is where
 * every callback below looks the repository up, and where uniffiFree and uniffiClone act.
 */
object FfiConverterTypeCipherRepository : FfiConverterCallbackHandle<CipherRepository>()

/**
 * Each of these three converters is built from the cipher converter's read, write and size. The
 * size is widened to ULong because the builders take unsigned sizes.
 */
val FfiConverterOptionalTypeCipher = FfiConverterOptionalOf(FfiConverterTypeCipher.INSTANCE::read, FfiConverterTypeCipher.INSTANCE::write) { FfiConverterTypeCipher.INSTANCE.allocationSize(it).toULong() }

val FfiConverterSequenceTypeCipher = FfiConverterSequenceOf(FfiConverterTypeCipher.INSTANCE::read, FfiConverterTypeCipher.INSTANCE::write) { FfiConverterTypeCipher.INSTANCE.allocationSize(it).toULong() }

/**
 * This map form carries setBulk's String-keyed ciphers.
 */
val FfiConverterMapStringTypeCipher = FfiConverterMapStringOf(FfiConverterTypeCipher.INSTANCE::read, FfiConverterTypeCipher.INSTANCE::write) { FfiConverterTypeCipher.INSTANCE.allocationSize(it).toULong() }

/**
 * In every callback the repository is looked up before completeBuffer, completeVoid or handOverJob
 * runs. A handle that is not in the map therefore fails in the callback itself. The completion
 * function f and the data d go on to the helper unchanged.
 */
internal object uniffiCallbackInterfaceCipherRepository {
    private fun repository(handle: Long) = FfiConverterTypeCipherRepository.handleMap.get(handle)

    /**
     * Ids arrive as string buffers in this package's RustBuffer form and are lifted with the
     * string converter.
     */
    private fun key(id: RustBuffer.ByValue) = FfiConverterString.lift(id)

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // The native side calls this to release a handle. Afterwards the map no longer holds
            // the repository under that handle.
            FfiConverterTypeCipherRepository.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        /**
         * The native side receives whatever handle handleMap.clone produces for the same entry.
         */
        override fun callback(handle: Long): Long = FfiConverterTypeCipherRepository.handleMap.clone(handle)
    }

    internal object get : UniffiCallbackInterfaceCipherRepositoryMethod0 {
        override fun callback(h: Long, id: RustBuffer.ByValue, f: UniffiForeignFutureCompleteRustBuffer, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            // A missing cipher lowers to the empty optional, so an absent key completes like any
            // other result.
            completeBuffer(f, d, o) { FfiConverterOptionalTypeCipher.lower(repository.get(key(id))) }
        }
    }

    internal object list : UniffiCallbackInterfaceCipherRepositoryMethod1 {
        override fun callback(h: Long, f: UniffiForeignFutureCompleteRustBuffer, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            // An empty repository lowers to an empty sequence rather than an error.
            completeBuffer(f, d, o) { FfiConverterSequenceTypeCipher.lower(repository.list()) }
        }
    }

    internal object set : UniffiCallbackInterfaceCipherRepositoryMethod2 {
        /**
         * The value here is the vault package's RustBuffer, because the cipher converter's lift
         * takes that type. The profile-organization set takes this package's buffer instead.
         */
        override fun callback(h: Long, id: RustBuffer.ByValue, value: com.zenronix.vault.RustBuffer.ByValue, f: UniffiForeignFutureCompleteVoid, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            // The id and the cipher are both lifted inside the block given to completeVoid, after
            // the repository lookup.
            completeVoid(f, d, o) { repository.set(key(id), FfiConverterTypeCipher.INSTANCE.lift(value)) }
        }
    }

    internal object setBulk : UniffiCallbackInterfaceCipherRepositoryMethod3 {
        override fun callback(h: Long, values: RustBuffer.ByValue, f: UniffiForeignFutureCompleteVoid, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            // The whole map is lifted and passed to setBulk in one call. An empty map still
            // reaches the repository.
            completeVoid(f, d, o) { repository.setBulk(FfiConverterMapStringTypeCipher.lift(values)) }
        }
    }

    internal object remove : UniffiCallbackInterfaceCipherRepositoryMethod4 {
        override fun callback(h: Long, id: RustBuffer.ByValue, f: UniffiForeignFutureCompleteVoid, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            completeVoid(f, d, o) { repository.remove(key(id)) }
        }
    }

    internal object removeBulk : UniffiCallbackInterfaceCipherRepositoryMethod5 {
        override fun callback(h: Long, keys: RustBuffer.ByValue, f: UniffiForeignFutureCompleteVoid, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            // Keys arrive as a sequence of strings. An empty list still reaches removeBulk.
            completeVoid(f, d, o) { repository.removeBulk(FfiConverterSequenceString.lift(keys)) }
        }
    }

    internal object removeAll : UniffiCallbackInterfaceCipherRepositoryMethod6 {
        override fun callback(h: Long, f: UniffiForeignFutureCompleteVoid, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            // removeAll takes no id, so nothing is lifted before the repository call.
            completeVoid(f, d, o) { repository.removeAll() }
        }
    }

    internal object has : UniffiCallbackInterfaceCipherRepositoryMethod7 {
        override fun callback(h: Long, id: RustBuffer.ByValue, f: UniffiForeignFutureCompleteI8, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            // has completes through an i8 result, so it builds its own job. On success the Boolean
            // is lowered to one byte with a default status. On failure the byte is 0 and the
            // status is the one the error path supplies. The job then goes to handOverJob with o.
            handOverJob(
                uniffiTraitInterfaceCallAsync(
                    { repository.has(key(id)) },
                    { f.callback(d, UniffiForeignFutureResultI8.UniffiByValue(FfiConverterBoolean.lower(it), UniffiRustCallStatus.ByValue())) },
                    { f.callback(d, UniffiForeignFutureResultI8.UniffiByValue(0, it)) },
                ),
                o,
            )
        }
    }

    /**
     * The table and its callback objects are held in this object's val. JNA callbacks must stay
     * strongly referenced for as long as native code may call them.
     */
    internal val vtable = UniffiVTableCallbackInterfaceCipherRepository.UniffiByValue(uniffiFree, uniffiClone, get, list, set, setBulk, remove, removeBulk, removeAll, has)

    /**
     * This must run before the native side calls any CipherRepository method, since until then it
     * has no table to call through.
     */
    internal fun register(lib: UniffiLib) = lib.uniffi_zenronix_uniffi_fn_init_callback_vtable_cipherrepository(vtable)
}

/**
 * Every slot but set reuses the folder repository's callback shape.
 */
typealias UniffiCallbackInterfaceProfileOrganizationRepositoryMethod0 = UniffiCallbackInterfaceFolderRepositoryMethod0
typealias UniffiCallbackInterfaceProfileOrganizationRepositoryMethod1 = UniffiCallbackInterfaceFolderRepositoryMethod1

/**
 * set gets its own shape because its value is declared as this package's RustBuffer.ByValue, which
 * liftProfileOrganization reads.
 */
interface UniffiCallbackInterfaceProfileOrganizationRepositoryMethod2 : Callback {
    fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, value: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

typealias UniffiCallbackInterfaceProfileOrganizationRepositoryMethod3 = UniffiCallbackInterfaceFolderRepositoryMethod3
typealias UniffiCallbackInterfaceProfileOrganizationRepositoryMethod4 = UniffiCallbackInterfaceFolderRepositoryMethod4
typealias UniffiCallbackInterfaceProfileOrganizationRepositoryMethod5 = UniffiCallbackInterfaceFolderRepositoryMethod5
typealias UniffiCallbackInterfaceProfileOrganizationRepositoryMethod6 = UniffiCallbackInterfaceFolderRepositoryMethod6
typealias UniffiCallbackInterfaceProfileOrganizationRepositoryMethod7 = UniffiCallbackInterfaceFolderRepositoryMethod7

/**
 * As with the cipher table, FieldOrder fixes the layout, and the slot order must match the native
 * table for profile organizations.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "get", "list", "set", "setBulk", "remove", "removeBulk", "removeAll", "has")
open class UniffiVTableCallbackInterfaceProfileOrganizationRepository(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var get: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod0? = null,
    @JvmField var list: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod1? = null,
    @JvmField var set: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod2? = null,
    @JvmField var setBulk: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod3? = null,
    @JvmField var remove: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod4? = null,
    @JvmField var removeBulk: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod5? = null,
    @JvmField var removeAll: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod6? = null,
    @JvmField var has: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod7? = null,
) : Structure() {
    /**
     * The by-value subclass is the form register hands to the native init function.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        get: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod0? = null,
        list: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod1? = null,
        set: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod2? = null,
        setBulk: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod3? = null,
        remove: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod4? = null,
        removeBulk: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod5? = null,
        removeAll: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod6? = null,
        has: UniffiCallbackInterfaceProfileOrganizationRepositoryMethod7? = null,
    ) : UniffiVTableCallbackInterfaceProfileOrganizationRepository(uniffiFree, uniffiClone, get, list, set, setBulk, remove, removeBulk, removeAll, has), Structure.ByValue
}

/**
 * Holds the Long handles of app ProfileOrganizationRepository objects, looked up and released by
 * the callbacks below.
 */
object FfiConverterTypeProfileOrganizationRepository : FfiConverterCallbackHandle<ProfileOrganizationRepository>()

/**
 * Here the converter object's functions are used directly, with no INSTANCE. allocationSize
 * returns Long, and toULong adapts it to the builder's unsigned size.
 */
val FfiConverterOptionalTypeProfileOrganization = FfiConverterOptionalOf(FfiConverterTypeProfileOrganization::read, FfiConverterTypeProfileOrganization::write) { FfiConverterTypeProfileOrganization.allocationSize(it).toULong() }

val FfiConverterSequenceTypeProfileOrganization = FfiConverterSequenceOf(FfiConverterTypeProfileOrganization::read, FfiConverterTypeProfileOrganization::write) { FfiConverterTypeProfileOrganization.allocationSize(it).toULong() }

/**
 * This map form carries setBulk's String-keyed organizations.
 */
val FfiConverterMapStringTypeProfileOrganization = FfiConverterMapStringOf(FfiConverterTypeProfileOrganization::read, FfiConverterTypeProfileOrganization::write) { FfiConverterTypeProfileOrganization.allocationSize(it).toULong() }

internal object uniffiCallbackInterfaceProfileOrganizationRepository {
    /**
     * Handles not present in this map make the lookup fail before any completion helper runs.
     */
    private fun repository(handle: Long) = FfiConverterTypeProfileOrganizationRepository.handleMap.get(handle)

    private fun key(id: RustBuffer.ByValue) = FfiConverterString.lift(id)

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // After this the repository is no longer in the map under that handle.
            FfiConverterTypeProfileOrganizationRepository.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        /**
         * The native side receives the handle handleMap.clone produces for the same entry.
         */
        override fun callback(handle: Long): Long = FfiConverterTypeProfileOrganizationRepository.handleMap.clone(handle)
    }

    internal object get : UniffiCallbackInterfaceProfileOrganizationRepositoryMethod0 {
        override fun callback(h: Long, id: RustBuffer.ByValue, f: UniffiForeignFutureCompleteRustBuffer, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            // A missing organization lowers to the empty optional.
            completeBuffer(f, d, o) { FfiConverterOptionalTypeProfileOrganization.lower(repository.get(key(id))) }
        }
    }

    internal object list : UniffiCallbackInterfaceProfileOrganizationRepositoryMethod1 {
        override fun callback(h: Long, f: UniffiForeignFutureCompleteRustBuffer, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            // An empty repository lowers to an empty sequence.
            completeBuffer(f, d, o) { FfiConverterSequenceTypeProfileOrganization.lower(repository.list()) }
        }
    }

    internal object set : UniffiCallbackInterfaceProfileOrganizationRepositoryMethod2 {
        override fun callback(h: Long, id: RustBuffer.ByValue, value: RustBuffer.ByValue, f: UniffiForeignFutureCompleteVoid, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            // The value is read through liftProfileOrganization, which frees its buffer after
            // reading even if the read throws.
            completeVoid(f, d, o) { repository.set(key(id), liftProfileOrganization(value)) }
        }
    }

    internal object setBulk : UniffiCallbackInterfaceProfileOrganizationRepositoryMethod3 {
        override fun callback(h: Long, values: RustBuffer.ByValue, f: UniffiForeignFutureCompleteVoid, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            // The whole map is lifted and passed to setBulk in one call.
            completeVoid(f, d, o) { repository.setBulk(FfiConverterMapStringTypeProfileOrganization.lift(values)) }
        }
    }

    internal object remove : UniffiCallbackInterfaceProfileOrganizationRepositoryMethod4 {
        override fun callback(h: Long, id: RustBuffer.ByValue, f: UniffiForeignFutureCompleteVoid, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            completeVoid(f, d, o) { repository.remove(key(id)) }
        }
    }

    internal object removeBulk : UniffiCallbackInterfaceProfileOrganizationRepositoryMethod5 {
        override fun callback(h: Long, keys: RustBuffer.ByValue, f: UniffiForeignFutureCompleteVoid, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            // Keys arrive as a sequence of strings. An empty list still reaches removeBulk.
            completeVoid(f, d, o) { repository.removeBulk(FfiConverterSequenceString.lift(keys)) }
        }
    }

    internal object removeAll : UniffiCallbackInterfaceProfileOrganizationRepositoryMethod6 {
        override fun callback(h: Long, f: UniffiForeignFutureCompleteVoid, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            // removeAll takes no id, so nothing is lifted before the repository call.
            completeVoid(f, d, o) { repository.removeAll() }
        }
    }

    internal object has : UniffiCallbackInterfaceProfileOrganizationRepositoryMethod7 {
        override fun callback(h: Long, id: RustBuffer.ByValue, f: UniffiForeignFutureCompleteI8, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            // As in the cipher table, has reports through an i8 result: the lowered Boolean on
            // success, or 0 with the error status on failure.
            handOverJob(
                uniffiTraitInterfaceCallAsync(
                    { repository.has(key(id)) },
                    { f.callback(d, UniffiForeignFutureResultI8.UniffiByValue(FfiConverterBoolean.lower(it), UniffiRustCallStatus.ByValue())) },
                    { f.callback(d, UniffiForeignFutureResultI8.UniffiByValue(0, it)) },
                ),
                o,
            )
        }
    }

    /**
     * Held in this object's val so JNA keeps the callback objects alive while native code may call
     * them.
     */
    internal val vtable = UniffiVTableCallbackInterfaceProfileOrganizationRepository.UniffiByValue(uniffiFree, uniffiClone, get, list, set, setBulk, remove, removeBulk, removeAll, has)

    /**
     * This must run before the native side calls any ProfileOrganizationRepository method.
     */
    internal fun register(lib: UniffiLib) = lib.uniffi_zenronix_uniffi_fn_init_callback_vtable_profileorganizationrepository(vtable)
}

/** A profile organization the native side hands over in a buffer of its own. */
private fun liftProfileOrganization(value: RustBuffer.ByValue): ProfileOrganization =
    try {
        // A buffer whose data pointer is null makes asByteBuffer return null, and the !! then
        // throws. The finally block still frees the buffer.
        FfiConverterTypeProfileOrganization.read(value.asByteBuffer()!!)
    } finally {
        // The buffer is freed whether or not the read succeeds. The ByteBuffer is a view of that
        // native memory, so nothing may keep it past this point. The fields read from it are
        // copied into Strings first.
        RustBuffer.free(value)
    }
