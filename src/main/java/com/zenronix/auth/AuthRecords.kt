/*
 * The requests and responses of the login and registration clients (com.zenronix.sdk.LoginClient,
 * RegistrationClient), with their converters: fields in order, strings through core's converter,
 * a KDF through crypto's. No file fixes their fields; each has the fewest its method needs.
 */
package com.zenronix.auth

import com.zenronix.core.FfiConverterString
import com.zenronix.crypto.FfiConverterTypeKdf
import com.zenronix.crypto.Kdf
import java.nio.ByteBuffer

/** The KDF settings an account's master password goes through. */
data class PasswordPreloginResponse(val kdf: Kdf)

/** The master password, with the KDF that pre-login gave for the email. */
data class PasswordLoginRequest(val email: String, val password: String, val kdf: Kdf)

/** The user key wrapped by the master key, and the private key wrapped by the user key. */
data class LoginResponse(val userKey: String, val privateKey: String)

data class UserMasterPasswordRegistrationRequest(val email: String, val masterPassword: String, val kdf: Kdf)

/** The new user key, wrapped by the master key. */
data class UserMasterPasswordRegistrationResponse(val userKey: String)

/** A registration into an organization: as with a password, plus the user key for the organization's public key. */
data class JitMasterPasswordRegistrationRequest(val email: String, val masterPassword: String, val kdf: Kdf, val orgPublicKey: String)

data class JitMasterPasswordRegistrationResponse(val userKey: String)

/** A trusted-device registration: no master password; the organization's public key can reset it. */
data class TdeRegistrationRequest(val email: String, val orgPublicKey: String)

/** The new user key itself, and the private key it wraps. */
data class TdeRegistrationResponse(val userKey: String, val privateKey: String)

/** The master key the key connector keeps, the user key it wraps, and the key pair. */
data class KeyConnectorRegistrationResult(val masterKey: String, val userKey: String, val publicKey: String, val privateKey: String)

/** A record of strings only, read and written in order. */
private fun <T> stringsConverter(count: Int, make: (List<String>) -> T, fields: (T) -> List<String>) = object : FfiConverterRustBuffer<T> {
    override fun read(buf: ByteBuffer): T = make(List(count) { FfiConverterString.read(buf) })

    override fun allocationSize(value: T): ULong = fields(value).sumOf { FfiConverterString.allocationSize(it) }.toULong()

    override fun write(value: T, buf: ByteBuffer) = fields(value).forEach { FfiConverterString.write(it, buf) }
}

/** A record of strings with a KDF after the first [before] of them. */
private fun <T> kdfRecordConverter(count: Int, before: Int, make: (List<String>, Kdf) -> T, fields: (T) -> Pair<List<String>, Kdf>) =
    object : FfiConverterRustBuffer<T> {
        override fun read(buf: ByteBuffer): T {
            val head = List(before) { FfiConverterString.read(buf) }
            val kdf = FfiConverterTypeKdf.read(buf)
            return make(head + List(count - before) { FfiConverterString.read(buf) }, kdf)
        }

        override fun allocationSize(value: T): ULong = fields(value).let { (strings, kdf) ->
            strings.sumOf { FfiConverterString.allocationSize(it) } + FfiConverterTypeKdf.allocationSize_I7RO_PI(kdf)
        }.toULong()

        override fun write(value: T, buf: ByteBuffer) {
            val (strings, kdf) = fields(value)
            strings.take(before).forEach { FfiConverterString.write(it, buf) }
            FfiConverterTypeKdf.write(kdf, buf)
            strings.drop(before).forEach { FfiConverterString.write(it, buf) }
        }
    }

val FfiConverterTypePasswordPreloginResponse =
    kdfRecordConverter(0, 0, { _, kdf -> PasswordPreloginResponse(kdf) }, { emptyList<String>() to it.kdf })
val FfiConverterTypePasswordLoginRequest =
    kdfRecordConverter(2, 2, { s, kdf -> PasswordLoginRequest(s[0], s[1], kdf) }, { listOf(it.email, it.password) to it.kdf })
val FfiConverterTypeLoginResponse = stringsConverter(2, { LoginResponse(it[0], it[1]) }, { listOf(it.userKey, it.privateKey) })
val FfiConverterTypeUserMasterPasswordRegistrationRequest = kdfRecordConverter(
    2, 2, { s, kdf -> UserMasterPasswordRegistrationRequest(s[0], s[1], kdf) }, { listOf(it.email, it.masterPassword) to it.kdf },
)
val FfiConverterTypeUserMasterPasswordRegistrationResponse =
    stringsConverter(1, { UserMasterPasswordRegistrationResponse(it[0]) }, { listOf(it.userKey) })
val FfiConverterTypeJitMasterPasswordRegistrationRequest = kdfRecordConverter(
    3, 2, { s, kdf -> JitMasterPasswordRegistrationRequest(s[0], s[1], kdf, s[2]) },
    { listOf(it.email, it.masterPassword, it.orgPublicKey) to it.kdf },
)
val FfiConverterTypeJitMasterPasswordRegistrationResponse =
    stringsConverter(1, { JitMasterPasswordRegistrationResponse(it[0]) }, { listOf(it.userKey) })
val FfiConverterTypeTdeRegistrationRequest =
    stringsConverter(2, { TdeRegistrationRequest(it[0], it[1]) }, { listOf(it.email, it.orgPublicKey) })
val FfiConverterTypeTdeRegistrationResponse =
    stringsConverter(2, { TdeRegistrationResponse(it[0], it[1]) }, { listOf(it.userKey, it.privateKey) })
val FfiConverterTypeKeyConnectorRegistrationResult = stringsConverter(
    4, { KeyConnectorRegistrationResult(it[0], it[1], it[2], it[3]) }, { listOf(it.masterKey, it.userKey, it.publicKey, it.privateKey) },
)
