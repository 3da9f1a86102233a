/*
 * The requests the generator client takes and returns: a password's length and character sets, a
 * passphrase's words, and the kind of username to make; each with its converter to the native
 * byte layout (fields in declaration order, a union as a 4-byte variant number from 1).
 */
package com.zenronix.generators

import com.zenronix.core.FfiConverterString
import java.nio.ByteBuffer

/**
 * In the native layout each field takes one byte, so the whole request is five bytes and length is
 * limited to 0 through 255.
 */
data class PasswordGeneratorRequest(
    var lowercase: Boolean,
    var uppercase: Boolean,
    var numbers: Boolean,
    var special: Boolean,
    var length: UByte,
)

/**
 * numWords is a single byte, 0 through 255; wordSeparator is the only field whose encoded size
 * depends on the value.
 */
data class PassphraseGeneratorRequest(
    var numWords: UByte,
    var wordSeparator: String,
    var capitalize: Boolean,
    var includeNumber: Boolean,
)

/**
 * Sealed, so the when expressions in the converter below must cover every variant; a new variant
 * needs its own number in read, allocationSize and write.
 */
sealed class UsernameGeneratorRequest {
    /** A random word. */
    data class Word(val capitalize: Boolean, val includeNumber: Boolean) : UsernameGeneratorRequest()

    /** The e-mail address with a random plus-address tag. */
    data class Subaddress(val email: String) : UsernameGeneratorRequest()

    /** A random name at a catch-all domain. */
    data class Catchall(val domain: String) : UsernameGeneratorRequest()
}

object FfiConverterTypePasswordGeneratorRequest : FfiConverterRustBuffer<PasswordGeneratorRequest> {
    /**
     * Kotlin evaluates arguments left to right, so the bytes are consumed in constructor order;
     * this must mirror the order write uses.
     */
    override fun read(buf: ByteBuffer): PasswordGeneratorRequest = PasswordGeneratorRequest(
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterUByte.read(buf),
    )

    /**
     * Exact rather than an estimate: four one-byte booleans plus the one-byte length, whatever the
     * values.
     */
    override fun allocationSize(value: PasswordGeneratorRequest): ULong = 5UL

    override fun write(value: PasswordGeneratorRequest, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.lowercase, buf)
        FfiConverterBoolean.write(value.uppercase, buf)
        FfiConverterBoolean.write(value.numbers, buf)
        FfiConverterBoolean.write(value.special, buf)
        FfiConverterUByte.write(value.length, buf)
    }
}

object FfiConverterTypePassphraseGeneratorRequest : FfiConverterRustBuffer<PassphraseGeneratorRequest> {
    /**
     * The separator sits between numWords and the flags, so it is read after one byte and before
     * the last two.
     */
    override fun read(buf: ByteBuffer): PassphraseGeneratorRequest = PassphraseGeneratorRequest(
        FfiConverterUByte.read(buf),
        FfiConverterString.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
    )

    /**
     * Three one-byte fields plus whatever core's string converter reserves for the separator;
     * write must not exceed this, since lowerIntoRustBuffer asks for exactly this many bytes.
     */
    override fun allocationSize(value: PassphraseGeneratorRequest): ULong =
        3UL + FfiConverterString.allocationSize(value.wordSeparator).toULong()

    override fun write(value: PassphraseGeneratorRequest, buf: ByteBuffer) {
        FfiConverterUByte.write(value.numWords, buf)
        FfiConverterString.write(value.wordSeparator, buf)
        FfiConverterBoolean.write(value.capitalize, buf)
        FfiConverterBoolean.write(value.includeNumber, buf)
    }
}

object FfiConverterTypeUsernameGeneratorRequest : FfiConverterRustBuffer<UsernameGeneratorRequest> {
    /**
     * getInt takes four bytes in the big-endian order asByteBuffer sets; a number outside 1 to 3,
     * such as 0, throws instead of picking a variant.
     */
    override fun read(buf: ByteBuffer): UsernameGeneratorRequest = when (buf.getInt()) {
        1 -> UsernameGeneratorRequest.Word(FfiConverterBoolean.read(buf), FfiConverterBoolean.read(buf))
        2 -> UsernameGeneratorRequest.Subaddress(FfiConverterString.read(buf))
        3 -> UsernameGeneratorRequest.Catchall(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * For Word this is 4 + 2 = 6 bytes; the string variants add the string converter's reservation
     * to the four-byte number.
     */
    override fun allocationSize(value: UsernameGeneratorRequest): ULong = 4UL + when (value) {
        is UsernameGeneratorRequest.Word -> 2UL
        is UsernameGeneratorRequest.Subaddress -> FfiConverterString.allocationSize(value.email).toULong()
        is UsernameGeneratorRequest.Catchall -> FfiConverterString.allocationSize(value.domain).toULong()
    }

    override fun write(value: UsernameGeneratorRequest, buf: ByteBuffer) {
        when (value) {
            is UsernameGeneratorRequest.Word -> {
                // These numbers must stay equal to those read matches on, or a round trip yields
                // another variant or throws.
                buf.putInt(1)
                FfiConverterBoolean.write(value.capitalize, buf)
                FfiConverterBoolean.write(value.includeNumber, buf)
            }
            is UsernameGeneratorRequest.Subaddress -> {
                buf.putInt(2)
                FfiConverterString.write(value.email, buf)
            }
            is UsernameGeneratorRequest.Catchall -> {
                buf.putInt(3)
                FfiConverterString.write(value.domain, buf)
            }
        }
    }
}
