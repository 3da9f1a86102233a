package com.zenronix.crypto

import java.nio.ByteBuffer

/**
 * A key set that unlocks the user key with another key (a passkey's PRF output) and can be
 * rotated with the user key: the user key encrypted for the set's public key, the public key
 * wrapped by the user key, and the private key wrapped by the PRF key.
 */
data class RotateableKeySet(val encapsulatedUserKey: String, val encryptedPublicKey: String, val encryptedPrivateKey: String) {
    companion object
}

/** RotateableKeySet as its three strings in order. */
object FfiConverterTypeRotateableKeySet : FfiConverterRustBuffer<RotateableKeySet> {
    override fun read(buf: ByteBuffer): RotateableKeySet =
        RotateableKeySet(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun allocationSize_I7RO_PI(value: RotateableKeySet): Long =
        listOf(value.encapsulatedUserKey, value.encryptedPublicKey, value.encryptedPrivateKey).sumOf { FfiConverterString.allocationSize_I7RO_PI(it) }

    override fun write(value: RotateableKeySet, buf: ByteBuffer) {
        listOf(value.encapsulatedUserKey, value.encryptedPublicKey, value.encryptedPrivateKey).forEach { FfiConverterString.write(it, buf) }
    }
}
