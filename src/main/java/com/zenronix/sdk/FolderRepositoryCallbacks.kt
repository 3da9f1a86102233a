/*
 * The app's folder store, which the native side keeps folders in once the app registers it
 * (StateClient.registerClientManagedRepositories): the interface, its handle map, and its table of
 * callbacks (slots: get, list, set, setBulk, remove, removeBulk, removeAll, has), registered when
 * the library loads. Each callback runs the suspending method as a job and reports its result
 * through the native completion callback. Also the Repositories the app registers, and the state
 * client that takes them.
 */
package com.zenronix.sdk

import com.sun.jna.Structure
import com.zenronix.vault.FfiConverterTypeFolder
import com.zenronix.vault.Folder
import java.nio.ByteBuffer

/**
 * The app implements this store; the native side reaches it only through the callbacks in
 * uniffiCallbackInterfaceFolderRepository, which find the object by its handle. A null answer from
 * get goes back as the optional converter's none form.
 */
interface FolderRepository {
    suspend fun get(id: String): Folder?

    suspend fun has(id: String): Boolean

    suspend fun list(): List<Folder>

    suspend fun set(id: String, item: Folder)

    suspend fun setBulk(entries: Map<String, Folder>)

    suspend fun remove(id: String)

    suspend fun removeBulk(ids: List<String>)

    suspend fun removeAll()
}

/**
 * Its handleMap ties the Long handles the native side holds to repository objects. The callbacks
 * below look a repository up by handle, uniffiFree removes a handle and uniffiClone copies one.
 * FfiConverterTypeRepositories writes these handles when the app registers its stores.
 */
object FfiConverterTypeFolderRepository : FfiConverterCallbackHandle<FolderRepository>()

/**
 * Carries get's answer, a folder or none. The folder converter's size is turned into ULong here to
 * suit the generic converter.
 */
val FfiConverterOptionalTypeFolder = FfiConverterOptionalOf(FfiConverterTypeFolder::read, FfiConverterTypeFolder::write) { FfiConverterTypeFolder.allocationSize(it).toULong() }

/**
 * Lifts setBulk's argument: folders keyed by id string, all in one buffer.
 */
val FfiConverterMapStringTypeFolder = FfiConverterMapStringOf(FfiConverterTypeFolder::read, FfiConverterTypeFolder::write) { FfiConverterTypeFolder.allocationSize(it).toULong() }

/**
 * JNA lays the fields out in this order, and the native side finds each callback by its position,
 * so this order must match the native table. It differs from the interface's method order: has
 * comes last, as Method7.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "get", "list", "set", "setBulk", "remove", "removeBulk", "removeAll", "has")
open class UniffiVTableCallbackInterfaceFolderRepository(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var get: UniffiCallbackInterfaceFolderRepositoryMethod0? = null,
    @JvmField var list: UniffiCallbackInterfaceFolderRepositoryMethod1? = null,
    @JvmField var set: UniffiCallbackInterfaceFolderRepositoryMethod2? = null,
    @JvmField var setBulk: UniffiCallbackInterfaceFolderRepositoryMethod3? = null,
    @JvmField var remove: UniffiCallbackInterfaceFolderRepositoryMethod4? = null,
    @JvmField var removeBulk: UniffiCallbackInterfaceFolderRepositoryMethod5? = null,
    @JvmField var removeAll: UniffiCallbackInterfaceFolderRepositoryMethod6? = null,
    @JvmField var has: UniffiCallbackInterfaceFolderRepositoryMethod7? = null,
) : Structure() {
    /**
     * The ByValue form makes JNA pass the whole table rather than a pointer to it, and vtable
     * below is built from this form.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        get: UniffiCallbackInterfaceFolderRepositoryMethod0? = null,
        list: UniffiCallbackInterfaceFolderRepositoryMethod1? = null,
        set: UniffiCallbackInterfaceFolderRepositoryMethod2? = null,
        setBulk: UniffiCallbackInterfaceFolderRepositoryMethod3? = null,
        remove: UniffiCallbackInterfaceFolderRepositoryMethod4? = null,
        removeBulk: UniffiCallbackInterfaceFolderRepositoryMethod5? = null,
        removeAll: UniffiCallbackInterfaceFolderRepositoryMethod6? = null,
        has: UniffiCallbackInterfaceFolderRepositoryMethod7? = null,
    ) : UniffiVTableCallbackInterfaceFolderRepository(uniffiFree, uniffiClone, get, list, set, setBulk, remove, removeBulk, removeAll, has), Structure.ByValue
}

/**
 * Holds one singleton per table slot. Each method callback first resolves the repository from the
 * handle. It then passes the suspending call to completeBuffer or completeVoid (or, for has, to
 * handOverJob), together with the completion callback f, its data value d and the out struct o.
 */
internal object uniffiCallbackInterfaceFolderRepository {
    /**
     * The lookup runs synchronously inside the native call, before any job starts, so the job
     * captures the repository object rather than the handle.
     */
    private fun repository(handle: Long) = FfiConverterTypeFolderRepository.handleMap.get(handle)

    /**
     * The native side calls this for a handle it no longer needs, and the handle's entry leaves
     * handleMap.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeFolderRepository.handleMap.remove(handle)
        }
    }

    /**
     * Returns the handle that handleMap.clone makes for the given one, so the native side can hold
     * two handles that uniffiFree removes one at a time.
     */
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeFolderRepository.handleMap.clone(handle)
    }

    /**
     * The id arrives as a string buffer, named folderJson here. The folder or null from
     * repository.get is lowered through FfiConverterOptionalTypeFolder, and completeBuffer reports
     * that buffer.
     */
    internal object get : UniffiCallbackInterfaceFolderRepositoryMethod0 {
        override fun callback(h: Long, folderJson: RustBuffer.ByValue, f: UniffiForeignFutureCompleteRustBuffer, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            completeBuffer(f, d, o) { FfiConverterOptionalTypeFolder.lower(repository.get(FfiConverterString.lift(folderJson))) }
        }
    }

    internal object list : UniffiCallbackInterfaceFolderRepositoryMethod1 {
        override fun callback(h: Long, f: UniffiForeignFutureCompleteRustBuffer, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            completeBuffer(f, d, o) { FfiConverterSequenceTypeFolder.lower(repository.list()) }
        }
    }

    /**
     * The folder arrives as com.zenronix.vault.RustBuffer and is lifted with the vault package's
     * folder converter, while the id uses this package's RustBuffer. Because set mixes buffer
     * types, the policy and send set slots have callback types of their own.
     */
    internal object set : UniffiCallbackInterfaceFolderRepositoryMethod2 {
        override fun callback(
            h: Long,
            json: RustBuffer.ByValue,
            newKey: com.zenronix.vault.RustBuffer.ByValue,
            f: UniffiForeignFutureCompleteVoid,
            d: Long,
            o: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val repository = repository(h)
            completeVoid(f, d, o) { repository.set(FfiConverterString.lift(json), FfiConverterTypeFolder.lift(newKey)) }
        }
    }

    internal object setBulk : UniffiCallbackInterfaceFolderRepositoryMethod3 {
        override fun callback(h: Long, folderJson: RustBuffer.ByValue, f: UniffiForeignFutureCompleteVoid, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            completeVoid(f, d, o) { repository.setBulk(FfiConverterMapStringTypeFolder.lift(folderJson)) }
        }
    }

    /**
     * The vtable construction below fixes the slot order, so declaring removeBulk before remove
     * changes nothing. The ids arrive as one sequence-of-strings buffer.
     */
    internal object removeBulk : UniffiCallbackInterfaceFolderRepositoryMethod5 {
        override fun callback(h: Long, folderJson: RustBuffer.ByValue, f: UniffiForeignFutureCompleteVoid, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            completeVoid(f, d, o) { repository.removeBulk(FfiConverterSequenceString.lift(folderJson)) }
        }
    }

    internal object remove : UniffiCallbackInterfaceFolderRepositoryMethod4 {
        override fun callback(h: Long, folderId: RustBuffer.ByValue, f: UniffiForeignFutureCompleteVoid, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            completeVoid(f, d, o) { repository.remove(FfiConverterString.lift(folderId)) }
        }
    }

    internal object removeAll : UniffiCallbackInterfaceFolderRepositoryMethod6 {
        override fun callback(h: Long, f: UniffiForeignFutureCompleteVoid, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            completeVoid(f, d, o) { repository.removeAll() }
        }
    }

    /**
     * The answer is a Boolean sent as an i8, so the job is built here. On success
     * FfiConverterBoolean lowers the answer and a fresh default status goes along. On failure the
     * value is 0 and the status comes from the error path of uniffiTraitInterfaceCallAsync.
     */
    internal object has : UniffiCallbackInterfaceFolderRepositoryMethod7 {
        override fun callback(h: Long, json: RustBuffer.ByValue, f: UniffiForeignFutureCompleteI8, d: Long, o: UniffiForeignFutureDroppedCallbackStruct) {
            val repository = repository(h)
            handOverJob(
                uniffiTraitInterfaceCallAsync(
                    { repository.has(FfiConverterString.lift(json)) },
                    { f.callback(d, UniffiForeignFutureResultI8.UniffiByValue(FfiConverterBoolean.lower(it), UniffiRustCallStatus.ByValue())) },
                    { f.callback(d, UniffiForeignFutureResultI8.UniffiByValue(0, it)) },
                ),
                o,
            )
        }
    }

    /**
     * Held in a field so the struct and its callback objects stay reachable, because JNA callbacks
     * must not be collected while native code can call them. The arguments follow the table's
     * field order.
     */
    internal val vtable = UniffiVTableCallbackInterfaceFolderRepository.UniffiByValue(
        uniffiFree, uniffiClone, get, list, set, setBulk, remove, removeBulk, removeAll, has,
    )

    internal fun register(lib: UniffiLib) = lib.uniffi_zenronix_uniffi_fn_init_callback_vtable_folderrepository(vtable)
}

/** The stores the app keeps the native side's state in; a store left null stays with the native side. */
data class Repositories(
    val folder: FolderRepository?,
    val policy: PolicyRepository? = null,
    val send: SendRepository? = null,
    val organizationSharedKey: OrganizationSharedKeyRepository? = null,
    val localUserDataKeyState: LocalUserDataKeyStateRepository? = null,
    val cipher: CipherRepository? = null,
    val profileOrganization: ProfileOrganizationRepository? = null,
)

/** Repositories as each store's handle in field order: a 0 byte for none, else a 1 byte and the 8-byte handle. */
object FfiConverterTypeRepositories : FfiConverterRustBuffer<Repositories> {
    private val handles = listOf(
        FfiConverterTypeFolderRepository, FfiConverterTypePolicyRepository, FfiConverterTypeSendRepository,
        FfiConverterTypeOrganizationSharedKeyRepository, FfiConverterTypeLocalUserDataKeyStateRepository,
        FfiConverterTypeCipherRepository, FfiConverterTypeProfileOrganizationRepository,
    )

    private fun stores(value: Repositories) = listOf(
        value.folder, value.policy, value.send, value.organizationSharedKey, value.localUserDataKeyState, value.cipher, value.profileOrganization,
    )

    /**
     * Reads one flag byte per converter: 0 gives null, and any other value reads a handle.
     * Example: bytes 0, then 1 with 8 handle bytes, then five 0 bytes, give a policy store only.
     * The casts go by index.
     */
    @Suppress("UNCHECKED_CAST")
    override fun read(buf: ByteBuffer): Repositories = handles.map { if (buf.get().toInt() == 0) null else it.read(buf) }.let {
        Repositories(
            it[0] as FolderRepository?, it[1] as PolicyRepository?, it[2] as SendRepository?,
            it[3] as OrganizationSharedKeyRepository?, it[4] as LocalUserDataKeyStateRepository?,
            it[5] as CipherRepository?, it[6] as ProfileOrganizationRepository?,
        )
    }

    /**
     * This is a fixed upper bound: 7 × (1 flag byte + 8 handle bytes) = 63. A null store writes
     * only its flag byte.
     */
    override fun allocationSize(value: Repositories): ULong = 63UL

    @Suppress("UNCHECKED_CAST")
    override fun write(value: Repositories, buf: ByteBuffer) = stores(value).zip(handles).forEach { (store, handle) ->
        buf.put(if (store == null) 0 else 1)
        // The converter is cast to Any so that one lambda can write every store type. This relies
        // on stores() and handles holding matching types at each index.
        store?.let { (handle as FfiConverterCallbackHandle<Any>).write(it, buf) }
    }
}

/** The state client, handed out by the platform client: it takes the app's repositories. */
open class StateClient(withHandle: UniffiWithHandle, handle: Long) :
    NativeObject(handle, UniffiLib::uniffi_zenronix_uniffi_fn_free_stateclient, UniffiLib::uniffi_zenronix_uniffi_fn_clone_stateclient), StateClientInterface {
    /** The native side holds the app's repositories from now on, and keeps its folders in the folder repository. */
    override fun registerClientManagedRepositories(repositories: Repositories) = callWithHandle {
        // The repositories go as one buffer from FfiConverterTypeRepositories.lower, on the cloned
        // handle that callWithHandle passes as it. Unlike the platform client's
        // uniffiRustCallWithError calls, this call names no error converter.
        uniffiRustCall { status ->
            UniffiLib.uniffi_zenronix_uniffi_fn_method_stateclient_register_client_managed_repositories(it, FfiConverterTypeRepositories.lower(repositories), status)
        }
    }
}
