/*
 * A device auth key: a P-256 key pair kept on this device through the app's DeviceAuthKeyStore,
 * which signs WebAuthn-style assertions. The record holds the private key, the metadata what the
 * key is and whose; with the assertion request and result, and their converters. No file fixes
 * the fields; each has the fewest the authenticator needs. Bytes cross as a 4-byte length and the bytes.
 */
package com.zenronix.fido

import com.zenronix.core.FfiConverterString
import java.nio.ByteBuffer

/** The key's id and its private key (PKCS#8 DER). */
class DeviceAuthKeyRecord(val id: String, val privateKey: ByteArray) {
    companion object
}

/** The key's id and name, the account's email, and the public key (SubjectPublicKeyInfo DER). */
class DeviceAuthKeyMetadata(val id: String, val name: String, val email: String, val publicKey: ByteArray) {
    companion object
}

/** Asks for an assertion for the relying party [rpId] over the hash of the client data. */
class GetAssertionRequest(val rpId: String, val clientDataHash: ByteArray) {
    companion object
}

/**
 * The key's id, the authenticator data (SHA-256 of the relying party id, the user-present flag
 * and a zero counter), and the ECDSA signature (DER) over the authenticator data and client data hash.
 */
class DeviceAuthKeyGetAssertionResult(val credentialId: String, val authenticatorData: ByteArray, val signature: ByteArray) {
    companion object
}

private fun readBytes(buf: ByteBuffer): ByteArray = ByteArray(buf.getInt()).also { buf.get(it) }

private fun writeBytes(value: ByteArray, buf: ByteBuffer) {
    buf.putInt(value.size)
    buf.put(value)
}

object FfiConverterTypeDeviceAuthKeyRecord : FfiConverterRustBuffer<DeviceAuthKeyRecord> {
    override fun read(buf: ByteBuffer): DeviceAuthKeyRecord = DeviceAuthKeyRecord(FfiConverterString.read(buf), readBytes(buf))

    override fun allocationSize(value: DeviceAuthKeyRecord): ULong = (FfiConverterString.allocationSize(value.id) + 4 + value.privateKey.size).toULong()

    override fun write(value: DeviceAuthKeyRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        writeBytes(value.privateKey, buf)
    }
}

object FfiConverterTypeDeviceAuthKeyMetadata : FfiConverterRustBuffer<DeviceAuthKeyMetadata> {
    override fun read(buf: ByteBuffer): DeviceAuthKeyMetadata =
        DeviceAuthKeyMetadata(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf), readBytes(buf))

    override fun allocationSize(value: DeviceAuthKeyMetadata): ULong =
        (listOf(value.id, value.name, value.email).sumOf { FfiConverterString.allocationSize(it) } + 4 + value.publicKey.size).toULong()

    override fun write(value: DeviceAuthKeyMetadata, buf: ByteBuffer) {
        listOf(value.id, value.name, value.email).forEach { FfiConverterString.write(it, buf) }
        writeBytes(value.publicKey, buf)
    }
}

object FfiConverterTypeGetAssertionRequest : FfiConverterRustBuffer<GetAssertionRequest> {
    override fun read(buf: ByteBuffer): GetAssertionRequest = GetAssertionRequest(FfiConverterString.read(buf), readBytes(buf))

    override fun allocationSize(value: GetAssertionRequest): ULong = (FfiConverterString.allocationSize(value.rpId) + 4 + value.clientDataHash.size).toULong()

    override fun write(value: GetAssertionRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.rpId, buf)
        writeBytes(value.clientDataHash, buf)
    }
}

object FfiConverterTypeDeviceAuthKeyGetAssertionResult : FfiConverterRustBuffer<DeviceAuthKeyGetAssertionResult> {
    override fun read(buf: ByteBuffer): DeviceAuthKeyGetAssertionResult =
        DeviceAuthKeyGetAssertionResult(FfiConverterString.read(buf), readBytes(buf), readBytes(buf))

    override fun allocationSize(value: DeviceAuthKeyGetAssertionResult): ULong =
        (FfiConverterString.allocationSize(value.credentialId) + 8 + value.authenticatorData.size + value.signature.size).toULong()

    override fun write(value: DeviceAuthKeyGetAssertionResult, buf: ByteBuffer) {
        FfiConverterString.write(value.credentialId, buf)
        writeBytes(value.authenticatorData, buf)
        writeBytes(value.signature, buf)
    }
}
