/*
 * What a user check must confirm, flag for flag with the result it answers (CheckUserResult):
 * one byte each.
 */
package com.zenronix.fido

import java.nio.ByteBuffer

data class CheckUserOptions(
    val requirePresence: Boolean,
    val requireVerification: Boolean,
) {
    companion object
}

object FfiConverterTypeCheckUserOptions : FfiConverterRustBuffer<CheckUserOptions> {
    override fun read(buf: ByteBuffer): CheckUserOptions = CheckUserOptions(buf.get().toInt() != 0, buf.get().toInt() != 0)

    override fun allocationSize(value: CheckUserOptions): ULong = 2UL

    override fun write(value: CheckUserOptions, buf: ByteBuffer) {
        buf.put(if (value.requirePresence) 1 else 0)
        buf.put(if (value.requireVerification) 1 else 0)
    }
}
