/*
 * The shapes the native side calls the app's policy and send repositories through: one callback
 * interface per slot (get, list, set, setBulk, remove, removeBulk, removeAll, has), the callback
 * tables, the handle maps, and the optional and keyed forms of the records; and the error a
 * repository reports (status 1 with this error; anything else is status 2 with its text).
 */
package com.zenronix.sdk

import com.sun.jna.Callback
import com.sun.jna.Structure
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
