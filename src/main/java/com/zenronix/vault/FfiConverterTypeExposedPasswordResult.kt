/*
 * read and write are inverses: read branches on the leading tag to build a variant, write matches
 * the variant to emit its tag and then its payload, and allocationSize adds the payload size to
 * the tag's four bytes.
 */
package com.zenronix.vault

import java.nio.ByteBuffer

/**
 * ExposedPasswordResult as an i32 variant number (1-based) and the variant's value.
 */
object FfiConverterTypeExposedPasswordResult : FfiConverterRustBuffer<ExposedPasswordResult> {
    /**
     * Tag 1 carries no payload, 2 reads v1 through FfiConverterUInt, 3 reads a length-prefixed
     * message; any other tag throws.
     */
    override fun read(buf: ByteBuffer): ExposedPasswordResult = when (buf.getInt()) {
        1 -> ExposedPasswordResult.NotChecked
        2 -> ExposedPasswordResult.Found(FfiConverterUInt.read(buf))
        3 -> ExposedPasswordResult.Error(FfiConverterString.INSTANCE.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * NotChecked adds nothing, so its total is 4, while Found and Error add their payload's size.
     */
    override fun allocationSize(value: ExposedPasswordResult): Long = 4L + when (value) {
        ExposedPasswordResult.NotChecked -> 0L
        is ExposedPasswordResult.Found -> FfiConverterUInt.allocationSize(value.v1)
        is ExposedPasswordResult.Error -> FfiConverterString.INSTANCE.allocationSize(value.v1)
    }

    override fun write(value: ExposedPasswordResult, buf: ByteBuffer) {
        // The tag numbers here must match the cases in read.
        when (value) {
            ExposedPasswordResult.NotChecked -> buf.putInt(1)
            is ExposedPasswordResult.Found -> {
                buf.putInt(2)
                FfiConverterUInt.write(value.v1, buf)
            }
            is ExposedPasswordResult.Error -> {
                buf.putInt(3)
                FfiConverterString.INSTANCE.write(value.v1, buf)
            }
        }
    }
}
