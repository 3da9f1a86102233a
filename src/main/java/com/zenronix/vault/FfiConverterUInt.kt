package com.zenronix.vault

import java.nio.ByteBuffer

/**
 * A UInt as four bytes. The Java converters call the Int forms, named as their callers name them.
 */
object FfiConverterUInt : FfiConverter<UInt, Int> {
    override fun lift(value: Int): UInt = value.toUInt()

    override fun lower(value: UInt): Int = value.toInt()

    override fun read(buf: ByteBuffer): UInt = lift(buf.getInt())

    override fun write(value: UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }

    override fun allocationSize(value: UInt): Long = 4L

    fun read_OGnWXxg(buf: ByteBuffer): Int = buf.getInt()

    fun write_qim9Vi0(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }

    fun allocationSize_j8A87jM(value: Int): Long = 4L
}
