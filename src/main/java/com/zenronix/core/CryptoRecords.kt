/*
 * The requests and responses of the crypto client (com.zenronix.sdk.CryptoClient), with their
 * converters. No file fixes their fields; each has the fewest that its method needs. Keys are
 * base64 strings, EncStrings are strings encrypted under a key.
 */
package com.zenronix.core

import com.zenronix.crypto.FfiConverterTypeKdf
import com.zenronix.crypto.Kdf
import java.nio.ByteBuffer

/** Unlocks the user key with [method]; [email] salts the [kdfParams] derivation, [privateKey] is wrapped by the user key. */
data class InitUserCryptoRequest(val kdfParams: Kdf, val email: String, val privateKey: EncString?, val method: InitUserCryptoMethod) {
    companion object
}

/** Where the user key comes from: a master password, the key itself, or a PIN. */
sealed class InitUserCryptoMethod {
    data class Password(val password: String, val userKey: EncString) : InitUserCryptoMethod()

    data class DecryptedKey(val decryptedUserKey: SymmetricCryptoKey) : InitUserCryptoMethod()

    data class Pin(val pin: String, val pinProtectedUserKey: EncString) : InitUserCryptoMethod()
}

/** Each organization's key (by organization id), encrypted for the user's public key. */
data class InitOrgCryptoRequest(val organizationKeys: Map<String, String>) {
    companion object
}

/** A new user key, and the private key wrapped by it, in place of the unlocked ones. */
data class ReinitUserCryptoRequest(val userKey: SymmetricCryptoKey, val privateKey: EncString?) {
    companion object
}

data class DerivePinKeyResponse(val pinProtectedUserKey: EncString, val encryptedPin: EncString) {
    companion object
}

data class EnrollPinResponse(val pinProtectedUserKeyEnvelope: PasswordProtectedKeyEnvelope, val userKeyEncryptedPin: EncString) {
    companion object
}

/** What the server is sent for a new password: its hash, and the user key wrapped by the new master key. */
data class UpdatePasswordResponse(val passwordHash: String, val newKey: EncString) {
    companion object
}

/** The same for new KDF settings. */
data class UpdateKdfResponse(val passwordHash: String, val newKey: EncString) {
    companion object
}

/** The master password and its KDF, checked against the user key they wrap. */
data class DeriveKeyConnectorRequest(val userKeyEncrypted: EncString, val password: String, val kdf: Kdf, val email: String) {
    companion object
}

/** A record of strings only, read and written in order: the form of the responses above. */
internal fun <T> stringsConverter(count: Int, make: (List<String>) -> T, fields: (T) -> List<String>) =
    object : FfiConverterRustBuffer<T> {
        override fun read(buf: ByteBuffer): T = make(List(count) { FfiConverterString.read(buf) })

        override fun allocationSize_I7RO_PI(value: T): Long = fields(value).sumOf { FfiConverterString.allocationSize_I7RO_PI(it) }

        override fun write(value: T, buf: ByteBuffer) = fields(value).forEach { FfiConverterString.write(it, buf) }
    }

val FfiConverterTypeDerivePinKeyResponse =
    stringsConverter(2, { DerivePinKeyResponse(it[0], it[1]) }, { listOf(it.pinProtectedUserKey, it.encryptedPin) })
val FfiConverterTypeEnrollPinResponse =
    stringsConverter(2, { EnrollPinResponse(it[0], it[1]) }, { listOf(it.pinProtectedUserKeyEnvelope, it.userKeyEncryptedPin) })
val FfiConverterTypeUpdatePasswordResponse =
    stringsConverter(2, { UpdatePasswordResponse(it[0], it[1]) }, { listOf(it.passwordHash, it.newKey) })
val FfiConverterTypeUpdateKdfResponse = stringsConverter(2, { UpdateKdfResponse(it[0], it[1]) }, { listOf(it.passwordHash, it.newKey) })

/** InitUserCryptoMethod as an i32 variant number (1-based) and its strings. */
object FfiConverterTypeInitUserCryptoMethod : FfiConverterRustBuffer<InitUserCryptoMethod> {
    override fun read(buf: ByteBuffer): InitUserCryptoMethod = when (buf.getInt()) {
        1 -> InitUserCryptoMethod.Password(FfiConverterString.read(buf), FfiConverterString.read(buf))
        2 -> InitUserCryptoMethod.DecryptedKey(FfiConverterString.read(buf))
        3 -> InitUserCryptoMethod.Pin(FfiConverterString.read(buf), FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    private fun fields(value: InitUserCryptoMethod): List<String> = when (value) {
        is InitUserCryptoMethod.Password -> listOf(value.password, value.userKey)
        is InitUserCryptoMethod.DecryptedKey -> listOf(value.decryptedUserKey)
        is InitUserCryptoMethod.Pin -> listOf(value.pin, value.pinProtectedUserKey)
    }

    override fun allocationSize_I7RO_PI(value: InitUserCryptoMethod): Long =
        4L + fields(value).sumOf { FfiConverterString.allocationSize_I7RO_PI(it) }

    override fun write(value: InitUserCryptoMethod, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is InitUserCryptoMethod.Password -> 1
                is InitUserCryptoMethod.DecryptedKey -> 2
                is InitUserCryptoMethod.Pin -> 3
            },
        )
        fields(value).forEach { FfiConverterString.write(it, buf) }
    }
}

object FfiConverterTypeInitUserCryptoRequest : FfiConverterRustBuffer<InitUserCryptoRequest> {
    override fun read(buf: ByteBuffer): InitUserCryptoRequest = InitUserCryptoRequest(
        FfiConverterTypeKdf.read(buf), FfiConverterString.read(buf),
        FfiConverterOptionalTypeEncString.read(buf), FfiConverterTypeInitUserCryptoMethod.read(buf),
    )

    override fun allocationSize_I7RO_PI(value: InitUserCryptoRequest): Long =
        FfiConverterTypeKdf.allocationSize_I7RO_PI(value.kdfParams) + FfiConverterString.allocationSize_I7RO_PI(value.email) +
            FfiConverterOptionalTypeEncString.allocationSize_I7RO_PI(value.privateKey) +
            FfiConverterTypeInitUserCryptoMethod.allocationSize_I7RO_PI(value.method)

    override fun write(value: InitUserCryptoRequest, buf: ByteBuffer) {
        FfiConverterTypeKdf.write(value.kdfParams, buf)
        FfiConverterString.write(value.email, buf)
        FfiConverterOptionalTypeEncString.write(value.privateKey, buf)
        FfiConverterTypeInitUserCryptoMethod.write(value.method, buf)
    }
}

/** The organization keys as a 4-byte count, then each id and key. */
object FfiConverterTypeInitOrgCryptoRequest : FfiConverterRustBuffer<InitOrgCryptoRequest> {
    override fun read(buf: ByteBuffer): InitOrgCryptoRequest =
        InitOrgCryptoRequest(List(buf.getInt()) { FfiConverterString.read(buf) to FfiConverterString.read(buf) }.toMap())

    override fun allocationSize_I7RO_PI(value: InitOrgCryptoRequest): Long = 4L +
        value.organizationKeys.entries.sumOf { FfiConverterString.allocationSize_I7RO_PI(it.key) + FfiConverterString.allocationSize_I7RO_PI(it.value) }

    override fun write(value: InitOrgCryptoRequest, buf: ByteBuffer) {
        buf.putInt(value.organizationKeys.size)
        value.organizationKeys.forEach { (id, key) ->
            FfiConverterString.write(id, buf)
            FfiConverterString.write(key, buf)
        }
    }
}

object FfiConverterTypeReinitUserCryptoRequest : FfiConverterRustBuffer<ReinitUserCryptoRequest> {
    override fun read(buf: ByteBuffer): ReinitUserCryptoRequest =
        ReinitUserCryptoRequest(FfiConverterString.read(buf), FfiConverterOptionalTypeEncString.read(buf))

    override fun allocationSize_I7RO_PI(value: ReinitUserCryptoRequest): Long =
        FfiConverterString.allocationSize_I7RO_PI(value.userKey) + FfiConverterOptionalTypeEncString.allocationSize_I7RO_PI(value.privateKey)

    override fun write(value: ReinitUserCryptoRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.userKey, buf)
        FfiConverterOptionalTypeEncString.write(value.privateKey, buf)
    }
}

object FfiConverterTypeDeriveKeyConnectorRequest : FfiConverterRustBuffer<DeriveKeyConnectorRequest> {
    override fun read(buf: ByteBuffer): DeriveKeyConnectorRequest = DeriveKeyConnectorRequest(
        FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterTypeKdf.read(buf), FfiConverterString.read(buf),
    )

    override fun allocationSize_I7RO_PI(value: DeriveKeyConnectorRequest): Long =
        FfiConverterString.allocationSize_I7RO_PI(value.userKeyEncrypted) + FfiConverterString.allocationSize_I7RO_PI(value.password) +
            FfiConverterTypeKdf.allocationSize_I7RO_PI(value.kdf) + FfiConverterString.allocationSize_I7RO_PI(value.email)

    override fun write(value: DeriveKeyConnectorRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.userKeyEncrypted, buf)
        FfiConverterString.write(value.password, buf)
        FfiConverterTypeKdf.write(value.kdf, buf)
        FfiConverterString.write(value.email, buf)
    }
}
