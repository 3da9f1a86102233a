/*
 * The shapes the native side calls the app's policy, send, organization-shared-key and
 * local-user-data-key-state repositories through: one callback
 * interface per slot (get, list, set, setBulk, remove, removeBulk, removeAll, has), the callback
 * tables, the handle maps, and the optional and keyed forms of the records; and the error a
 * repository reports (status 1 with this error; anything else is status 2 with its text).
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
    class Internal(message: String) : RepositoryException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<RepositoryException> {
        override fun lift(error_buf: RustBuffer.ByValue): RepositoryException = FfiConverterTypeRepositoryError.lift(error_buf)
    }
}

/** RepositoryException as its variant number (1 Internal) and its message. */
object FfiConverterTypeRepositoryError : FfiConverterRustBuffer<RepositoryException> {
    override fun read(buf: ByteBuffer): RepositoryException = when (buf.getInt()) {
        1 -> RepositoryException.Internal(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    override fun allocationSize(value: RepositoryException): ULong = 4UL + FfiConverterString.allocationSize(value.message.orEmpty())

    override fun write(value: RepositoryException, buf: ByteBuffer) {
        buf.putInt(1)
        FfiConverterString.write(value.message.orEmpty(), buf)
    }
}

interface UniffiCallbackInterfacePolicyRepositoryMethod0 : Callback {
    fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfacePolicyRepositoryMethod1 : Callback {
    fun callback(uniffiHandle: Long, uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfacePolicyRepositoryMethod2 : Callback {
    fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, value: com.zenronix.policies.RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfacePolicyRepositoryMethod3 : Callback {
    fun callback(uniffiHandle: Long, values: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfacePolicyRepositoryMethod4 : Callback {
    fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfacePolicyRepositoryMethod5 : Callback {
    fun callback(uniffiHandle: Long, keys: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfacePolicyRepositoryMethod6 : Callback {
    fun callback(uniffiHandle: Long, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfacePolicyRepositoryMethod7 : Callback {
    fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteI8, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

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

object FfiConverterTypePolicyRepository : FfiConverterCallbackHandle<PolicyRepository>()

/** A policy the repository may not have: a 0 byte, or a 1 byte and the policy. */
object FfiConverterOptionalTypePolicy : FfiConverterRustBuffer<Policy?> {
    override fun read(buf: ByteBuffer): Policy? = if (buf.get().toInt() == 0) null else FfiConverterTypePolicy.read(buf)

    override fun allocationSize(value: Policy?): ULong = 1UL + (value?.let { FfiConverterTypePolicy.allocationSize(it) } ?: 0UL)

    override fun write(value: Policy?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { FfiConverterTypePolicy.write(it, buf) }
    }
}

/** Policys by key: a 4-byte count, then each key and policy. */
object FfiConverterMapStringTypePolicy : FfiConverterRustBuffer<Map<String, Policy>> {
    override fun read(buf: ByteBuffer): Map<String, Policy> = List(buf.getInt()) { FfiConverterString.read(buf) to FfiConverterTypePolicy.read(buf) }.toMap()

    override fun allocationSize(value: Map<String, Policy>): ULong =
        4UL + value.entries.sumOf { FfiConverterString.allocationSize(it.key) + FfiConverterTypePolicy.allocationSize(it.value) }

    override fun write(value: Map<String, Policy>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (key, item) ->
            FfiConverterString.write(key, buf)
            FfiConverterTypePolicy.write(item, buf)
        }
    }
}

interface UniffiCallbackInterfaceSendRepositoryMethod0 : Callback {
    fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceSendRepositoryMethod1 : Callback {
    fun callback(uniffiHandle: Long, uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceSendRepositoryMethod2 : Callback {
    fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, value: com.zenronix.send.RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceSendRepositoryMethod3 : Callback {
    fun callback(uniffiHandle: Long, values: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceSendRepositoryMethod4 : Callback {
    fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceSendRepositoryMethod5 : Callback {
    fun callback(uniffiHandle: Long, keys: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceSendRepositoryMethod6 : Callback {
    fun callback(uniffiHandle: Long, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceSendRepositoryMethod7 : Callback {
    fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteI8, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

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

object FfiConverterTypeSendRepository : FfiConverterCallbackHandle<SendRepository>()

/** A send the repository may not have: a 0 byte, or a 1 byte and the send. */
object FfiConverterOptionalTypeSend : FfiConverterRustBuffer<Send?> {
    override fun read(buf: ByteBuffer): Send? = if (buf.get().toInt() == 0) null else FfiConverterTypeSend.read(buf)

    override fun allocationSize(value: Send?): ULong = 1UL + (value?.let { FfiConverterTypeSend.allocationSize(it) } ?: 0UL)

    override fun write(value: Send?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { FfiConverterTypeSend.write(it, buf) }
    }
}

/** Sends by key: a 4-byte count, then each key and send. */
object FfiConverterMapStringTypeSend : FfiConverterRustBuffer<Map<String, Send>> {
    override fun read(buf: ByteBuffer): Map<String, Send> = List(buf.getInt()) { FfiConverterString.read(buf) to FfiConverterTypeSend.read(buf) }.toMap()

    override fun allocationSize(value: Map<String, Send>): ULong =
        4UL + value.entries.sumOf { FfiConverterString.allocationSize(it.key) + FfiConverterTypeSend.allocationSize(it.value) }

    override fun write(value: Map<String, Send>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (key, item) ->
            FfiConverterString.write(key, buf)
            FfiConverterTypeSend.write(item, buf)
        }
    }
}

interface UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod3 : Callback {
    fun callback(uniffiHandle: Long, values: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod4 : Callback {
    fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod5 : Callback {
    fun callback(uniffiHandle: Long, keys: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod6 : Callback {
    fun callback(uniffiHandle: Long, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

interface UniffiCallbackInterfaceOrganizationSharedKeyRepositoryMethod7 : Callback {
    fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteI8, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFutureDroppedCallbackStruct)
}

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

object FfiConverterTypeOrganizationSharedKeyRepository : FfiConverterCallbackHandle<OrganizationSharedKeyRepository>()

/** A OrganizationSharedKey the repository may not have: a 0 byte, or a 1 byte and the record. */
object FfiConverterOptionalTypeOrganizationSharedKey : FfiConverterRustBuffer<OrganizationSharedKey?> {
    override fun read(buf: ByteBuffer): OrganizationSharedKey? = if (buf.get().toInt() == 0) null else FfiConverterTypeOrganizationSharedKey.read(buf)

    override fun allocationSize(value: OrganizationSharedKey?): ULong = 1UL + (value?.let { FfiConverterTypeOrganizationSharedKey.allocationSize_I7RO_PI(it).toULong() } ?: 0UL)

    override fun write(value: OrganizationSharedKey?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { FfiConverterTypeOrganizationSharedKey.write(it, buf) }
    }
}

/** A list of OrganizationSharedKeys: a 4-byte count, then each. */
object FfiConverterSequenceTypeOrganizationSharedKey : FfiConverterRustBuffer<List<OrganizationSharedKey>> {
    override fun read(buf: ByteBuffer): List<OrganizationSharedKey> = List(buf.getInt()) { FfiConverterTypeOrganizationSharedKey.read(buf) }

    override fun allocationSize(value: List<OrganizationSharedKey>): ULong = 4UL + value.sumOf { FfiConverterTypeOrganizationSharedKey.allocationSize_I7RO_PI(it).toULong() }

    override fun write(value: List<OrganizationSharedKey>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeOrganizationSharedKey.write(it, buf) }
    }
}

/** OrganizationSharedKeys by key: a 4-byte count, then each key and record. */
object FfiConverterMapStringTypeOrganizationSharedKey : FfiConverterRustBuffer<Map<String, OrganizationSharedKey>> {
    override fun read(buf: ByteBuffer): Map<String, OrganizationSharedKey> = List(buf.getInt()) { FfiConverterString.read(buf) to FfiConverterTypeOrganizationSharedKey.read(buf) }.toMap()

    override fun allocationSize(value: Map<String, OrganizationSharedKey>): ULong =
        4UL + value.entries.sumOf { FfiConverterString.allocationSize(it.key) + FfiConverterTypeOrganizationSharedKey.allocationSize_I7RO_PI(it.value).toULong() }

    override fun write(value: Map<String, OrganizationSharedKey>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (key, item) ->
            FfiConverterString.write(key, buf)
            FfiConverterTypeOrganizationSharedKey.write(item, buf)
        }
    }
}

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

object FfiConverterTypeLocalUserDataKeyStateRepository : FfiConverterCallbackHandle<LocalUserDataKeyStateRepository>()

/** A LocalUserDataKeyState the repository may not have: a 0 byte, or a 1 byte and the record. */
object FfiConverterOptionalTypeLocalUserDataKeyState : FfiConverterRustBuffer<LocalUserDataKeyState?> {
    override fun read(buf: ByteBuffer): LocalUserDataKeyState? = if (buf.get().toInt() == 0) null else FfiConverterTypeLocalUserDataKeyState.read(buf)

    override fun allocationSize(value: LocalUserDataKeyState?): ULong = 1UL + (value?.let { FfiConverterTypeLocalUserDataKeyState.allocationSize_I7RO_PI(it).toULong() } ?: 0UL)

    override fun write(value: LocalUserDataKeyState?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { FfiConverterTypeLocalUserDataKeyState.write(it, buf) }
    }
}

/** A list of LocalUserDataKeyStates: a 4-byte count, then each. */
object FfiConverterSequenceTypeLocalUserDataKeyState : FfiConverterRustBuffer<List<LocalUserDataKeyState>> {
    override fun read(buf: ByteBuffer): List<LocalUserDataKeyState> = List(buf.getInt()) { FfiConverterTypeLocalUserDataKeyState.read(buf) }

    override fun allocationSize(value: List<LocalUserDataKeyState>): ULong = 4UL + value.sumOf { FfiConverterTypeLocalUserDataKeyState.allocationSize_I7RO_PI(it).toULong() }

    override fun write(value: List<LocalUserDataKeyState>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeLocalUserDataKeyState.write(it, buf) }
    }
}

/** LocalUserDataKeyStates by key: a 4-byte count, then each key and record. */
object FfiConverterMapStringTypeLocalUserDataKeyState : FfiConverterRustBuffer<Map<String, LocalUserDataKeyState>> {
    override fun read(buf: ByteBuffer): Map<String, LocalUserDataKeyState> = List(buf.getInt()) { FfiConverterString.read(buf) to FfiConverterTypeLocalUserDataKeyState.read(buf) }.toMap()

    override fun allocationSize(value: Map<String, LocalUserDataKeyState>): ULong =
        4UL + value.entries.sumOf { FfiConverterString.allocationSize(it.key) + FfiConverterTypeLocalUserDataKeyState.allocationSize_I7RO_PI(it.value).toULong() }

    override fun write(value: Map<String, LocalUserDataKeyState>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (key, item) ->
            FfiConverterString.write(key, buf)
            FfiConverterTypeLocalUserDataKeyState.write(item, buf)
        }
    }
}
