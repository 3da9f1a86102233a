/*
 * Converts Strings in two layouts. lift and lower move a RustBuffer holding only the UTF-8 bytes,
 * sized by len. read and write place the bytes after a length prefix inside a larger buffer. lower
 * and write both encode through toUtf8, so text that cannot be encoded throws rather than being
 * replaced.
 */
package com.zenronix.core

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * Strings across the native boundary: lift/lower move the bare UTF-8 bytes of a whole RustBuffer,
 * read/write put an i32 length before them.
 */
object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val bytes = ByteArray(value.len.toInt())
            value.asByteBuffer()?.get(bytes)
            return bytes.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.Companion.`free$sdk_release`(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * REPORT makes encode throw a CharacterCodingException on malformed input, such as a lone
     * surrogate, instead of substituting bytes.
     */
    private fun toUtf8(value: String): ByteBuffer =
        Charsets.UTF_8.newEncoder().onMalformedInput(CodingErrorAction.REPORT).encode(CharBuffer.wrap(value))

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        val rbuf = RustBuffer.Companion.`alloc_VKZWuLQ$sdk_release`(byteBuf.limit().toLong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    /**
     * This is an upper bound, not an exact size: each UTF-16 char becomes at most 3 UTF-8 bytes,
     * plus 4 for the prefix. For "héllo" this gives 5*3+4 = 19, while write uses only 6+4 = 10.
     */
    override fun allocationSize_I7RO_PI(value: String): Long = value.length * 3L + 4L

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        // The prefix is the encoded byte count, not value.length, which is the count read needs to
        // size its array.
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}
