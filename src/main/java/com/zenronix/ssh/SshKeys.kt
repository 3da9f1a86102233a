/*
 * The key algorithms an SSH key can be generated for, and the errors of importing one; each with
 * its converter to the native byte layout (a 4-byte variant number from 1; an error's variant
 * carries the native side's message).
 */
package com.zenronix.ssh

import com.zenronix.core.FfiConverterString
import java.nio.ByteBuffer

enum class KeyAlgorithm { ED25519, RSA3072 }

object FfiConverterTypeKeyAlgorithm : FfiConverterRustBuffer<KeyAlgorithm> {
    override fun read(buf: ByteBuffer): KeyAlgorithm = KeyAlgorithm.entries[buf.getInt() - 1]

    override fun allocationSize(value: KeyAlgorithm): ULong = 4UL

    override fun write(value: KeyAlgorithm, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

sealed class SshKeyImportException(message: String) : Exception(message) {
    /** Not a private key that can be read. */
    class ParsingException(message: String) : SshKeyImportException(message)

    /** An encrypted key, and the passphrase doesn't open it. */
    class WrongPassword(message: String) : SshKeyImportException(message)

    /** A key of another kind than the generated ones. */
    class UnsupportedKeyType(message: String) : SshKeyImportException(message)

    companion object ErrorHandler {
        fun lift(error_buf: RustBuffer.ByValue): SshKeyImportException = FfiConverterTypeSshKeyImportError.lift(error_buf)
    }
}

object FfiConverterTypeSshKeyImportError : FfiConverterRustBuffer<SshKeyImportException> {
    override fun read(buf: ByteBuffer): SshKeyImportException {
        val variant = buf.getInt()
        val message = FfiConverterString.read(buf)
        return when (variant) {
            1 -> SshKeyImportException.ParsingException(message)
            2 -> SshKeyImportException.WrongPassword(message)
            3 -> SshKeyImportException.UnsupportedKeyType(message)
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: SshKeyImportException): ULong = 4UL

    override fun write(value: SshKeyImportException, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is SshKeyImportException.ParsingException -> 1
                is SshKeyImportException.WrongPassword -> 2
                is SshKeyImportException.UnsupportedKeyType -> 3
            },
        )
    }
}
