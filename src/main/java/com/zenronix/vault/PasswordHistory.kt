/*
 * A password that was used before, as stored (an EncString under the user key) and as shown, with
 * the time it was last used; their converter: the password, then the timestamp.
 */
package com.zenronix.vault

import com.zenronix.core.FfiConverterTimestamp
import java.nio.ByteBuffer
import java.time.Instant

data class PasswordHistory(val password: String, val lastUsedDate: Instant) {
    companion object
}

data class PasswordHistoryView(val password: String, val lastUsedDate: Instant) {
    companion object
}

private fun <T> passwordHistoryConverter(make: (String, Instant) -> T, password: (T) -> String, date: (T) -> Instant) =
    object : FfiConverterRustBuffer<T> {
        override fun read(buf: ByteBuffer): T = make(FfiConverterString.INSTANCE.read(buf), FfiConverterTimestamp.read(buf))

        override fun allocationSize_I7RO_PI(value: T): Long =
            FfiConverterString.INSTANCE.allocationSize_I7RO_PI(password(value)) + FfiConverterTimestamp.allocationSize_I7RO_PI(date(value))

        override fun write(value: T, buf: ByteBuffer) {
            FfiConverterString.INSTANCE.write(password(value), buf)
            FfiConverterTimestamp.write(date(value), buf)
        }
    }

val FfiConverterTypePasswordHistory = passwordHistoryConverter(::PasswordHistory, { it.password }, { it.lastUsedDate })
val FfiConverterTypePasswordHistoryView = passwordHistoryConverter(::PasswordHistoryView, { it.password }, { it.lastUsedDate })
