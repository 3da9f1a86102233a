/*
 * Describes how a master password's key is derived and converts that description to and from a
 * native buffer: an i32 variant tag (1 for Pbkdf2, 2 for Argon2id), then each parameter as a
 * 4-byte int, so read, write and allocationSize must agree on that layout.
 */
package com.zenronix.crypto

import java.nio.ByteBuffer

/**
 * The key derivation function a master password goes through, with its parameters.
 */
sealed class Kdf {
    data class Pbkdf2(val iterations: UInt) : Kdf()

    data class Argon2id(val iterations: UInt, val memory: UInt, val parallelism: UInt) : Kdf()

    companion object
}

/** Kdf as an i32 variant number (1-based) and its parameters as u32s. */
object FfiConverterTypeKdf : FfiConverterRustBuffer<Kdf> {
    override fun read(buf: ByteBuffer): Kdf = when (buf.getInt()) {
        1 -> Kdf.Pbkdf2(buf.getInt().toUInt())
        2 -> Kdf.Argon2id(buf.getInt().toUInt(), buf.getInt().toUInt(), buf.getInt().toUInt())
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * A 4-byte tag plus 4 bytes per parameter: Pbkdf2 is 4 + 4 = 8, Argon2id is 4 + 3 × 4 = 16.
     */
    override fun allocationSize_I7RO_PI(value: Kdf): Long = when (value) {
        is Kdf.Pbkdf2 -> 8L
        is Kdf.Argon2id -> 16L
    }

    override fun write(value: Kdf, buf: ByteBuffer) {
        when (value) {
            is Kdf.Pbkdf2 -> {
                buf.putInt(1)
                // toInt keeps the bits, so 3000000000u is written as a negative int and read's
                // toUInt restores it.
                buf.putInt(value.iterations.toInt())
            }
            is Kdf.Argon2id -> {
                buf.putInt(2)
                buf.putInt(value.iterations.toInt())
                buf.putInt(value.memory.toInt())
                buf.putInt(value.parallelism.toInt())
            }
        }
    }
}
