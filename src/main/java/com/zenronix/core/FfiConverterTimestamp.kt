/*
 * Encodes an Instant as signed whole seconds plus a nanosecond part in 12 bytes. The nanosecond
 * part counts away from the epoch when seconds is negative, so -1.5 s travels as -1 and 500000000.
 */
package com.zenronix.core

import java.nio.ByteBuffer
import java.time.Duration
import java.time.Instant

/**
 * An Instant as i64 seconds from the epoch (negative before it) and u32 nanoseconds.
 */
object FfiConverterTimestamp : FfiConverterRustBuffer<Instant> {
    override fun read(buf: ByteBuffer): Instant {
        val seconds = buf.getLong()
        val nanoseconds = buf.getInt().toLong()
        if (nanoseconds < 0) throw IllegalArgumentException("Instant nanoseconds exceed i32 bounds")
        // For seconds -1 and nanoseconds 500000000, the else branch subtracts 1.5 s from the epoch
        // rather than adding -1 s and then 0.5 s.
        return if (seconds >= 0) {
            Instant.EPOCH.plus(Duration.ofSeconds(seconds, nanoseconds))
        } else {
            Instant.EPOCH.minus(Duration.ofSeconds(-seconds, nanoseconds))
        }
    }

    override fun allocationSize_I7RO_PI(value: Instant): Long = 12L

    override fun write(value: Instant, buf: ByteBuffer) {
        // Duration always keeps its nano part counted forward, so -1.5 s is held as -2 s + 0.5 s.
        // Negating gives 1 s + 0.5 s, which is written as -1 and 500000000, the form read expects.
        var epochOffset = Duration.between(Instant.EPOCH, value)
        var sign = 1
        if (epochOffset.isNegative) {
            sign = -1
            epochOffset = epochOffset.negated()
        }
        if (epochOffset.nano < 0) throw IllegalArgumentException("Invalid timestamp, nano value must be non-negative")
        buf.putLong(sign * epochOffset.seconds)
        buf.putInt(epochOffset.nano)
    }
}
