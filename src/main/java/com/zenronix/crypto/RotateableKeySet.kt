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

/** What a password hash is for: sending to the server, or checking the password on this device. */
enum class HashPurpose { SERVER_AUTHORIZATION, LOCAL_AUTHORIZATION }

object FfiConverterTypeHashPurpose : FfiConverterRustBuffer<HashPurpose> {
    override fun read(buf: ByteBuffer): HashPurpose = HashPurpose.entries[buf.getInt() - 1]

    override fun allocationSize_I7RO_PI(value: HashPurpose): Long = 4L

    override fun write(value: HashPurpose, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/**
 * Keys that let this device unlock the user key: the device key, the user key encrypted for the
 * device's public key, the device's private key wrapped by the device key, and its public key
 * wrapped by the user key.
 */
data class TrustDeviceResponse(
    val deviceKey: String,
    val protectedUserKey: String,
    val protectedDevicePrivateKey: String,
    val protectedDevicePublicKey: String,
) {
    companion object
}

object FfiConverterTypeTrustDeviceResponse : FfiConverterRustBuffer<TrustDeviceResponse> {
    private fun fields(value: TrustDeviceResponse) =
        listOf(value.deviceKey, value.protectedUserKey, value.protectedDevicePrivateKey, value.protectedDevicePublicKey)

    override fun read(buf: ByteBuffer): TrustDeviceResponse =
        TrustDeviceResponse(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun allocationSize_I7RO_PI(value: TrustDeviceResponse): Long = fields(value).sumOf { FfiConverterString.allocationSize_I7RO_PI(it) }

    override fun write(value: TrustDeviceResponse, buf: ByteBuffer) = fields(value).forEach { FfiConverterString.write(it, buf) }
}
