/*
 * The shapes the native side calls the app's policy, send, organization-shared-key and
 * local-user-data-key-state repositories through: one callback
 * interface per slot (get, list, set, setBulk, remove, removeBulk, removeAll, has; all but set
 * have the folder repository's shapes), the callback tables, the handle maps, and the optional and
 * keyed forms of the records; and the error a repository reports (status 1 with this error;
 * anything else is status 2 with its text).
 */
package com.zenronix.sdk

import com.sun.jna.Callback
import com.sun.jna.Structure
import com.zenronix.core.FfiConverterTypeLocalUserDataKeyState
import com.zenronix.core.FfiConverterTypeOrganizationSharedKey
import com.zenronix.core.LocalUserDataKeyState
import com.zenronix.core.OrganizationSharedKey
import com.zenronix.policies.FfiConverterTypePolicy
import com.zenronix.policies.Policy
import com.zenronix.send.FfiConverterTypeSend
import com.zenronix.send.Send
import java.nio.ByteBuffer

/** A repository could not do what was asked. */
sealed class RepositoryException(message: String) : Exception(message) {
    /**
     * Read maps variant number 1 to this class.
     */
    class Internal(message: String) : RepositoryException(message)

    /**
     * As a companion object it lets RepositoryException itself serve as the error handler. lift
     * decodes the error buffer of a failed call through FfiConverterTypeRepositoryError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<RepositoryException> {
        override fun lift(error_buf: RustBuffer.ByValue): RepositoryException = FfiConverterTypeRepositoryError.lift(error_buf)
    }
}

/** RepositoryException as its variant number (1 Internal) and its message. */
object FfiConverterTypeRepositoryError : FfiConverterRustBuffer<RepositoryException> {
    /**
     * Reads a 4-byte variant number first. A 1 gives Internal with the string that follows, and
     * any other number, such as 2, throws a RuntimeException before the message is read.
     */
    override fun read(buf: ByteBuffer): RepositoryException = when (buf.getInt()) {
        1 -> RepositoryException.Internal(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    /**
     * Counts 4 bytes for the variant number plus the message's encoded size. A null message is
     * sized as an empty string, matching what write puts in the buffer.
     */
    override fun allocationSize(value: RepositoryException): ULong = 4UL + FfiConverterString.allocationSize(value.message.orEmpty())

    /**
     * Writes variant 1 whatever the subclass, so a round trip through read always yields Internal.
     */
    override fun write(value: RepositoryException, buf: ByteBuffer) {
        buf.putInt(1)
        // A null message goes out as an empty string.
        FfiConverterString.write(value.message.orEmpty(), buf)
    }
}

/**
 * The policy get and list slots reuse the folder callback types, because their parameter lists
 * match. get takes the handle, an id buffer, the buffer completion callback, callback data and the
 * out struct, and list takes the same without the id.
 */
typealias UniffiCallbackInterfacePolicyRepositoryMethod0 = UniffiCallbackInterfaceFolderRepositoryMethod0
typealias UniffiCallbackInterfacePolicyRepositoryMethod1 = UniffiCallbackInterfaceFolderRepositoryMethod1

/**
 * set needs its own type because the value arrives as com.zenronix.policies.RustBuffer while the
 * id is this package's RustBuffer. The folder set slot takes the vault package's buffer instead.
 */
interface UniffiCallbackInterfacePolicyRepositoryMethod2 : Callback {
    /**
     * uniffiFutureCallback is called with uniffiCallbackData when the job ends, as the folder
     * callbacks do with f and d. uniffiOutReturn is the struct handed to the job.
     */
    fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, value: com.zenronix.policies.RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

/**
 * Aliases are the same JNA types, so the folder shapes for setBulk, remove, removeBulk, removeAll
 * and has fit here unchanged.
 */
typealias UniffiCallbackInterfacePolicyRepositoryMethod3 = UniffiCallbackInterfaceFolderRepositoryMethod3
typealias UniffiCallbackInterfacePolicyRepositoryMethod4 = UniffiCallbackInterfaceFolderRepositoryMethod4
typealias UniffiCallbackInterfacePolicyRepositoryMethod5 = UniffiCallbackInterfaceFolderRepositoryMethod5
typealias UniffiCallbackInterfacePolicyRepositoryMethod6 = UniffiCallbackInterfaceFolderRepositoryMethod6
typealias UniffiCallbackInterfacePolicyRepositoryMethod7 = UniffiCallbackInterfaceFolderRepositoryMethod7

/**
 * The slot order matches the folder table, since the native side finds callbacks by position.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "get", "list", "set", "setBulk", "remove", "removeBulk", "removeAll", "has")
open class UniffiVTableCallbackInterfacePolicyRepository(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var get: UniffiCallbackInterfacePolicyRepositoryMethod0? = null,
    @JvmField var list: UniffiCallbackInterfacePolicyRepositoryMethod1? = null,
    @JvmField var set: UniffiCallbackInterfacePolicyRepositoryMethod2? = null,
    @JvmField var setBulk: UniffiCallbackInterfacePolicyRepositoryMethod3? = null,
    @JvmField var remove: UniffiCallbackInterfacePolicyRepositoryMethod4? = null,
    @JvmField var removeBulk: UniffiCallbackInterfacePolicyRepositoryMethod5? = null,
    @JvmField var removeAll: UniffiCallbackInterfacePolicyRepositoryMethod6? = null,
    @JvmField var has: UniffiCallbackInterfacePolicyRepositoryMethod7? = null,
) : Structure() {
    /**
     * The by-value form, which makes JNA pass the whole table rather than a pointer.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        get: UniffiCallbackInterfacePolicyRepositoryMethod0? = null,
        list: UniffiCallbackInterfacePolicyRepositoryMethod1? = null,
        set: UniffiCallbackInterfacePolicyRepositoryMethod2? = null,
        setBulk: UniffiCallbackInterfacePolicyRepositoryMethod3? = null,
        remove: UniffiCallbackInterfacePolicyRepositoryMethod4? = null,
        removeBulk: UniffiCallbackInterfacePolicyRepositoryMethod5? = null,
        removeAll: UniffiCallbackInterfacePolicyRepositoryMethod6? = null,
        has: UniffiCallbackInterfacePolicyRepositoryMethod7? = null,
    ) : UniffiVTableCallbackInterfacePolicyRepository(uniffiFree, uniffiClone, get, list, set, setBulk, remove, removeBulk, removeAll, has), Structure.ByValue
}

/**
 * Its handleMap holds the app's policy repositories. FfiConverterTypeRepositories writes their
 * handles in the second slot.
 */
object FfiConverterTypePolicyRepository : FfiConverterCallbackHandle<PolicyRepository>()

/**
 * Carries a policy or none. The policy converter's size is passed on unconverted, whereas the
 * folder and core-package converters add toULong().
 */
val FfiConverterOptionalTypePolicy = FfiConverterOptionalOf(FfiConverterTypePolicy::read, FfiConverterTypePolicy::write) { FfiConverterTypePolicy.allocationSize(it) }

/**
 * Policies keyed by id string, used for setBulk's argument.
 */
val FfiConverterMapStringTypePolicy = FfiConverterMapStringOf(FfiConverterTypePolicy::read, FfiConverterTypePolicy::write) { FfiConverterTypePolicy.allocationSize(it) }

/**
 * The send get and list slots reuse the folder shapes, as the policy slots do.
 */
typealias UniffiCallbackInterfaceSendRepositoryMethod0 = UniffiCallbackInterfaceFolderRepositoryMethod0
typealias UniffiCallbackInterfaceSendRepositoryMethod1 = UniffiCallbackInterfaceFolderRepositoryMethod1

/**
 * The send value arrives as com.zenronix.send.RustBuffer, so set gets its own callback type.
 */
interface UniffiCallbackInterfaceSendRepositoryMethod2 : Callback {
    fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, value: com.zenronix.send.RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

/**
 * The remaining send slots are aliases of the folder shapes.
 */
typealias UniffiCallbackInterfaceSendRepositoryMethod3 = UniffiCallbackInterfaceFolderRepositoryMethod3
typealias UniffiCallbackInterfaceSendRepositoryMethod4 = UniffiCallbackInterfaceFolderRepositoryMethod4
typealias UniffiCallbackInterfaceSendRepositoryMethod5 = UniffiCallbackInterfaceFolderRepositoryMethod5
typealias UniffiCallbackInterfaceSendRepositoryMethod6 = UniffiCallbackInterfaceFolderRepositoryMethod6
typealias UniffiCallbackInterfaceSendRepositoryMethod7 = UniffiCallbackInterfaceFolderRepositoryMethod7

/**
 * Same slot order as the folder and policy tables.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "get", "list", "set", "setBulk", "remove", "removeBulk", "removeAll", "has")
open class UniffiVTableCallbackInterfaceSendRepository(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var get: UniffiCallbackInterfaceSendRepositoryMethod0? = null,
    @JvmField var list: UniffiCallbackInterfaceSendRepositoryMethod1? = null,
    @JvmField var set: UniffiCallbackInterfaceSendRepositoryMethod2? = null,
    @JvmField var setBulk: UniffiCallbackInterfaceSendRepositoryMethod3? = null,
    @JvmField var remove: UniffiCallbackInterfaceSendRepositoryMethod4? = null,
    @JvmField var removeBulk: UniffiCallbackInterfaceSendRepositoryMethod5? = null,
    @JvmField var removeAll: UniffiCallbackInterfaceSendRepositoryMethod6? = null,
    @JvmField var has: UniffiCallbackInterfaceSendRepositoryMethod7? = null,
) : Structure() {
    /**
     * The by-value form of the send table.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        get: UniffiCallbackInterfaceSendRepositoryMethod0? = null,
        list: UniffiCallbackInterfaceSendRepositoryMethod1? = null,
        set: UniffiCallbackInterfaceSendRepositoryMethod2? = null,
        setBulk: UniffiCallbackInterfaceSendRepositoryMethod3? = null,
        remove: UniffiCallbackInterfaceSendRepositoryMethod4? = null,
        removeBulk: UniffiCallbackInterfaceSendRepositoryMethod5? = null,
        removeAll: UniffiCallbackInterfaceSendRepositoryMethod6? = null,
        has: UniffiCallbackInterfaceSendRepositoryMethod7? = null,
    ) : UniffiVTableCallbackInterfaceSendRepository(uniffiFree, uniffiClone, get, list, set, setBulk, remove, removeBulk, removeAll, has), Structure.ByValue
}

/**
 * Its handleMap holds the app's send repositories, whose handles go in the third slot of
 * Repositories.
 */
object FfiConverterTypeSendRepository : FfiConverterCallbackHandle<SendRepository>()

/**
 * Carries a send or none, with the size passed through unconverted.
 */
val FfiConverterOptionalTypeSend = FfiConverterOptionalOf(FfiConverterTypeSend::read, FfiConverterTypeSend::write) { FfiConverterTypeSend.allocationSize(it) }

/**
 * Sends keyed by id string, for setBulk.
 */
val FfiConverterMapStringTypeSend = FfiConverterMapStringOf(FfiConverterTypeSend::read, FfiConverterTypeSend::write) { FfiConverterTypeSend.allocationSize(it) }

/**
 * The organization-shared-key slots from setBulk to has reuse the folder shapes.
 */
typealias UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod3 = UniffiCallbackInterfaceFolderRepositoryMethod3
typealias UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod4 = UniffiCallbackInterfaceFolderRepositoryMethod4
typealias UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod5 = UniffiCallbackInterfaceFolderRepositoryMethod5
typealias UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod6 = UniffiCallbackInterfaceFolderRepositoryMethod6
typealias UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod7 = UniffiCallbackInterfaceFolderRepositoryMethod7

/**
 * Same positional slot order as the other tables.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "get", "list", "set", "setBulk", "remove", "removeBulk", "removeAll", "has")
open class UniffiVTableCallbackInterfaceOrganizationSharedKeyRepository(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var get: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod0? = null,
    @JvmField var list: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod1? = null,
    @JvmField var set: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod2? = null,
    @JvmField var setBulk: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod3? = null,
    @JvmField var remove: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod4? = null,
    @JvmField var removeBulk: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod5? = null,
    @JvmField var removeAll: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod6? = null,
    @JvmField var has: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod7? = null,
) : Structure() {
    /**
     * The by-value form of this table.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        get: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod0? = null,
        list: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod1? = null,
        set: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod2? = null,
        setBulk: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod3? = null,
        remove: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod4? = null,
        removeBulk: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod5? = null,
        removeAll: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod6? = null,
        has: UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod7? = null,
    ) : UniffiVTableCallbackInterfaceOrganizationSharedKeyRepository(uniffiFree, uniffiClone, get, list, set, setBulk, remove, removeBulk, removeAll, has), Structure.ByValue
}

/**
 * Its handleMap holds the app's organization-shared-key repositories, written in the fourth slot
 * of Repositories.
 */
object FfiConverterTypeOrganizationSharedKeyRepository : FfiConverterCallbackHandle<OrganizationSharedKeyRepository>()

/**
 * Carries a key or none. Its size comes from allocationSize_I7RO_PI and is made ULong.
 */
val FfiConverterOptionalTypeOrganizationSharedKey = FfiConverterOptionalOf(FfiConverterTypeOrganizationSharedKey::read, FfiConverterTypeOrganizationSharedKey::write) { FfiConverterTypeOrganizationSharedKey.allocationSize_I7RO_PI(it).toULong() }

/**
 * Carries list's answer as one sequence buffer.
 */
val FfiConverterSequenceTypeOrganizationSharedKey = FfiConverterSequenceOf(FfiConverterTypeOrganizationSharedKey::read, FfiConverterTypeOrganizationSharedKey::write) { FfiConverterTypeOrganizationSharedKey.allocationSize_I7RO_PI(it).toULong() }

/**
 * Keys keyed by id string, for setBulk.
 */
val FfiConverterMapStringTypeOrganizationSharedKey = FfiConverterMapStringOf(FfiConverterTypeOrganizationSharedKey::read, FfiConverterTypeOrganizationSharedKey::write) { FfiConverterTypeOrganizationSharedKey.allocationSize_I7RO_PI(it).toULong() }

/**
 * Same positional slot order, here for local user-data key states.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "get", "list", "set", "setBulk", "remove", "removeBulk", "removeAll", "has")
open class UniffiVTableCallbackInterfaceLocalUserDataKeyStateRepository(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var get: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod0? = null,
    @JvmField var list: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod1? = null,
    @JvmField var set: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod2? = null,
    @JvmField var setBulk: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod3? = null,
    @JvmField var remove: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod4? = null,
    @JvmField var removeBulk: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod5? = null,
    @JvmField var removeAll: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod6? = null,
    @JvmField var has: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod7? = null,
) : Structure() {
    /**
     * The by-value form of this table.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        get: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod0? = null,
        list: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod1? = null,
        set: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod2? = null,
        setBulk: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod3? = null,
        remove: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod4? = null,
        removeBulk: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod5? = null,
        removeAll: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod6? = null,
        has: UniffiCallbackInterfaceLocalUserDataKeyStateRepositoryMethod7? = null,
    ) : UniffiVTableCallbackInterfaceLocalUserDataKeyStateRepository(uniffiFree, uniffiClone, get, list, set, setBulk, remove, removeBulk, removeAll, has), Structure.ByValue
}

/**
 * Its handleMap holds the app's local user-data key state repositories, written in the fifth slot
 * of Repositories.
 */
object FfiConverterTypeLocalUserDataKeyStateRepository : FfiConverterCallbackHandle<LocalUserDataKeyStateRepository>()

/**
 * Carries a state or none, sized through allocationSize_I7RO_PI and made ULong.
 */
val FfiConverterOptionalTypeLocalUserDataKeyState = FfiConverterOptionalOf(FfiConverterTypeLocalUserDataKeyState::read, FfiConverterTypeLocalUserDataKeyState::write) { FfiConverterTypeLocalUserDataKeyState.allocationSize_I7RO_PI(it).toULong() }

/**
 * Carries list's answer as one sequence buffer.
 */
val FfiConverterSequenceTypeLocalUserDataKeyState = FfiConverterSequenceOf(FfiConverterTypeLocalUserDataKeyState::read, FfiConverterTypeLocalUserDataKeyState::write) { FfiConverterTypeLocalUserDataKeyState.allocationSize_I7RO_PI(it).toULong() }

/**
 * States keyed by id string, for setBulk.
 */
val FfiConverterMapStringTypeLocalUserDataKeyState = FfiConverterMapStringOf(FfiConverterTypeLocalUserDataKeyState::read, FfiConverterTypeLocalUserDataKeyState::write) { FfiConverterTypeLocalUserDataKeyState.allocationSize_I7RO_PI(it).toULong() }
