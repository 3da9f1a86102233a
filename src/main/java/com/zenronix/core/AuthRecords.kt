/*
 * The responses and options of the auth client (com.zenronix.sdk.AuthClient), with their
 * converters. No file fixes their fields; each has the fewest its method needs. Public keys are
 * base64 DER SubjectPublicKeyInfo; private keys are EncStrings of PKCS#8 PEM (a login request's
 * own private key is base64 PKCS#8 DER).
 */
package com.zenronix.core

import com.zenronix.crypto.FfiConverterTypeTrustDeviceResponse
import com.zenronix.crypto.TrustDeviceResponse
import java.nio.ByteBuffer

/** A request to log in from another device: its own key pair, the fingerprint phrase to compare, and the access code. */
data class AuthRequestResponse(val privateKey: String, val publicKey: String, val fingerprint: String, val accessCode: String) {
    companion object
}

/** A fresh master key for the key connector, the user key it wraps, and the key pair. */
data class KeyConnectorResponse(val masterKey: String, val encryptedUserKey: EncString, val publicKey: String, val privateKey: EncString) {
    companion object
}

/** A new account's password hash, user key wrapped by the master key, and key pair. */
data class RegisterKeyResponse(val masterPasswordHash: String, val encryptedUserKey: EncString, val publicKey: String, val privateKey: EncString) {
    companion object
}

/** A trusted-device account's key pair, its user key for the organization's public key, and this device's keys when it is remembered. */
data class RegisterTdeKeyResponse(val privateKey: EncString, val publicKey: String, val adminReset: String, val deviceKey: TrustDeviceResponse?) {
    companion object
}

/** What an organization asks of a master password. */
data class MasterPasswordPolicyOptions(
    val minComplexity: UByte,
    val minLength: UByte,
    val requireUpper: Boolean,
    val requireLower: Boolean,
    val requireNumbers: Boolean,
    val requireSpecial: Boolean,
) {
    companion object
}

val FfiConverterTypeAuthRequestResponse = stringsConverter(
    4, { AuthRequestResponse(it[0], it[1], it[2], it[3]) }, { listOf(it.privateKey, it.publicKey, it.fingerprint, it.accessCode) },
)
val FfiConverterTypeKeyConnectorResponse = stringsConverter(
    4, { KeyConnectorResponse(it[0], it[1], it[2], it[3]) }, { listOf(it.masterKey, it.encryptedUserKey, it.publicKey, it.privateKey) },
)
val FfiConverterTypeRegisterKeyResponse = stringsConverter(
    4, { RegisterKeyResponse(it[0], it[1], it[2], it[3]) },
    { listOf(it.masterPasswordHash, it.encryptedUserKey, it.publicKey, it.privateKey) },
)

/** Three strings, then the device keys as a 0/1 byte and, when present, the record. */
object FfiConverterTypeRegisterTdeKeyResponse : FfiConverterRustBuffer<RegisterTdeKeyResponse> {
    override fun read(buf: ByteBuffer): RegisterTdeKeyResponse = RegisterTdeKeyResponse(
        FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf),
        if (buf.get().toInt() == 0) null else FfiConverterTypeTrustDeviceResponse.read(buf),
    )

    override fun allocationSize_I7RO_PI(value: RegisterTdeKeyResponse): Long =
        listOf(value.privateKey, value.publicKey, value.adminReset).sumOf { FfiConverterString.allocationSize_I7RO_PI(it) } + 1L +
            (value.deviceKey?.let { FfiConverterTypeTrustDeviceResponse.allocationSize_I7RO_PI(it) } ?: 0L)

    override fun write(value: RegisterTdeKeyResponse, buf: ByteBuffer) {
        listOf(value.privateKey, value.publicKey, value.adminReset).forEach { FfiConverterString.write(it, buf) }
        buf.put(if (value.deviceKey == null) 0 else 1)
        value.deviceKey?.let { FfiConverterTypeTrustDeviceResponse.write(it, buf) }
    }
}

/** The two lengths as bytes, then the four requirements as 0/1 bytes. */
object FfiConverterTypeMasterPasswordPolicyOptions : FfiConverterRustBuffer<MasterPasswordPolicyOptions> {
    override fun read(buf: ByteBuffer): MasterPasswordPolicyOptions = MasterPasswordPolicyOptions(
        buf.get().toUByte(), buf.get().toUByte(), buf.get().toInt() != 0, buf.get().toInt() != 0, buf.get().toInt() != 0, buf.get().toInt() != 0,
    )

    override fun allocationSize_I7RO_PI(value: MasterPasswordPolicyOptions): Long = 6L

    override fun write(value: MasterPasswordPolicyOptions, buf: ByteBuffer) {
        buf.put(value.minComplexity.toByte())
        buf.put(value.minLength.toByte())
        for (flag in listOf(value.requireUpper, value.requireLower, value.requireNumbers, value.requireSpecial)) buf.put(if (flag) 1 else 0)
    }
}

/** Proves that the user is present: the master password, checked against the account's hash. */
data class SecretVerificationRequest(val masterPassword: String) {
    companion object
}

val FfiConverterTypeSecretVerificationRequest = stringsConverter(1, { SecretVerificationRequest(it[0]) }, { listOf(it.masterPassword) })

/** What a fingerprint phrase is made of: the material (such as a user id) and a public key (base64 DER). */
data class FingerprintRequest(val fingerprintMaterial: String, val publicKey: String) {
    companion object
}

val FfiConverterTypeFingerprintRequest = stringsConverter(2, { FingerprintRequest(it[0], it[1]) }, { listOf(it.fingerprintMaterial, it.publicKey) })

/** An organization's key as shared with the user (encrypted for the user's public key). */
data class OrganizationSharedKey(val organizationId: String, val key: String) {
    companion object
}

val FfiConverterTypeOrganizationSharedKey = stringsConverter(2, { OrganizationSharedKey(it[0], it[1]) }, { listOf(it.organizationId, it.key) })

/** The key that protects this device's local user data, wrapped by the user key. */
data class LocalUserDataKeyState(val wrappedKey: EncString) {
    companion object
}

val FfiConverterTypeLocalUserDataKeyState = stringsConverter(1, { LocalUserDataKeyState(it[0]) }, { listOf(it.wrappedKey) })
