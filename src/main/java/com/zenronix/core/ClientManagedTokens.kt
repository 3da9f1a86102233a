/*
 * Lets the app supply access tokens to native code: a ClientManagedTokens is lowered to a Long
 * handle kept in a handle map, and lift turns that handle back into the object. The vtable struct
 * holds the free, clone and getAccessToken callbacks that the native side calls. getAccessToken's
 * answer goes back through a future-completion callback rather than as a return value.
 */
package com.zenronix.core

import com.sun.jna.Callback
import com.sun.jna.Structure
import java.nio.ByteBuffer

/**
 * The app's source of access tokens, which the native side asks before it calls the server.
 */
interface ClientManagedTokens {
    suspend fun getAccessToken(): String?

    companion object
}

/** A ClientManagedTokens handed to the native side by handle. */
object FfiConverterTypeClientManagedTokens : FfiConverter<ClientManagedTokens, Long> {
    /**
     * Holds each lowered token source, so the native side carries only a Long handle, and lift
     * looks the object up here.
     */
    internal val handleMap = UniffiHandleMap<ClientManagedTokens>()

    override fun lower(value: ClientManagedTokens): Long = handleMap.insert(value)

    override fun lift(value: Long): ClientManagedTokens = handleMap.get(value)

    override fun read(buf: ByteBuffer): ClientManagedTokens = lift(buf.getLong())

    /**
     * A handle is a single Long, so it takes 8 bytes whatever the token source holds.
     */
    override fun allocationSize_I7RO_PI(value: ClientManagedTokens): Long = 8L

    override fun write(value: ClientManagedTokens, buf: ByteBuffer) {
        // Goes through lower, so every write calls insert on handleMap again before writing the
        // 8-byte handle.
        buf.putLong(lower(value))
    }
}

interface UniffiCallbackInterfaceClientManagedTokensMethod0 : Callback {
    /**
     * Receives the token source's handle plus the completion callback and its data; the result is
     * delivered through uniffiFutureCallback, not returned.
     */
    fun callback(
        uniffiHandle: Long,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}

/**
 * JNA lays the fields out in this declared order, so it has to match the native vtable's order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getAccessToken")
open class UniffiVTableCallbackInterfaceClientManagedTokens(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var getAccessToken: UniffiCallbackInterfaceClientManagedTokensMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getAccessToken: UniffiCallbackInterfaceClientManagedTokensMethod0? = null,
    ) : UniffiVTableCallbackInterfaceClientManagedTokens(uniffiFree, uniffiClone, getAccessToken), Structure.ByValue
}
