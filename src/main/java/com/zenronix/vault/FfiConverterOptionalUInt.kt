package com.zenronix.vault

import java.nio.ByteBuffer

/**
 * An optional UInt: a 0 byte for null, else a 1 byte and the four bytes.
 */
object FfiConverterOptionalUInt : FfiConverterRustBuffer<UInt?> {
    override fun read(buf: ByteBuffer): UInt? = if (buf.get().toInt() == 0) null else FfiConverterUInt.read(buf)

    override fun allocationSize(value: UInt?): Long = if (value == null) 1L else 1L + FfiConverterUInt.allocationSize(value)

    override fun write(value: UInt?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterUInt.write(value, buf)
        }
    }
}
