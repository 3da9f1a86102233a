/*
 * Declares one asynchronous callback that takes the attempt count and yields the code the user
 * typed, or null when there is none. Also its handle map and callback table, and the converters
 * the table carries the attempt and the answer with.
 */
package com.zenronix.sdk

import com.sun.jna.Structure
import java.nio.ByteBuffer

interface OnePasswordTwoFactorPrompt {
    suspend fun provideTotp(attempt: UInt): String?

    companion object
}

object FfiConverterTypeOnePasswordTwoFactorPrompt : FfiConverterCallbackHandle<OnePasswordTwoFactorPrompt>()

object FfiConverterUInt : FfiConverter<UInt, Int> {
    override fun lift(value: Int): UInt = value.toUInt()

    override fun lower(value: UInt): Int = value.toInt()

    override fun read(buf: ByteBuffer): UInt = lift(buf.getInt())

    override fun allocationSize(value: UInt): ULong = 4UL

    override fun write(value: UInt, buf: ByteBuffer) {
        buf.putInt(lower(value))
    }
}

/** A string that may be absent: a 0 byte, or a 1 byte and the string. */
val FfiConverterOptionalString = FfiConverterOptionalOf(FfiConverterString::read, FfiConverterString::write, FfiConverterString::allocationSize)

@Structure.FieldOrder("uniffiFree", "uniffiClone", "provideTotp")
open class UniffiVTableCallbackInterfaceOnePasswordTwoFactorPrompt(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var provideTotp: UniffiCallbackInterfaceOnePasswordTwoFactorPromptMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        provideTotp: UniffiCallbackInterfaceOnePasswordTwoFactorPromptMethod0? = null,
    ) : UniffiVTableCallbackInterfaceOnePasswordTwoFactorPrompt(uniffiFree, uniffiClone, provideTotp), Structure.ByValue
}
