/*
 * Maps AttachmentFileUploadType to a fixed-size integer and back, with read and write as inverses
 * over the enum's declaration order.
 */
package com.zenronix.vault

import java.nio.ByteBuffer

/**
 * AttachmentFileUploadType as its ordinal plus one, in four bytes.
 */
object FfiConverterTypeAttachmentFileUploadType : FfiConverterRustBuffer<AttachmentFileUploadType> {
    override fun read(buf: ByteBuffer): AttachmentFileUploadType =
        try {
            // 1 selects the first constant; 0, negatives or values past the last constant index
            // out of range and are rethrown as a RuntimeException carrying the cause.
            AttachmentFileUploadType.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: AttachmentFileUploadType): Long = 4L

    override fun write(value: AttachmentFileUploadType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
