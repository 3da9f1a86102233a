package com.zenronix.core

import com.zenronix.crypto.FfiConverterTypeKdf
import com.zenronix.crypto.Kdf
import java.nio.ByteBuffer
import java.time.Instant

typealias SymmetricCryptoKey = String
typealias KeyId = String
typealias PasswordProtectedKeyEnvelope = String
typealias EncString = String
typealias V2EncryptedMigrationsGracePeriodStart = Instant

/** The token that upgrades a user key to V2. */
data class V2UpgradeToken(val token: String) {
    companion object
}

/** The user key wrapped by the master key. */
data class MasterPasswordUnlockData(val masterKeyWrappedUserKey: EncString) {
    companion object
}

/** The user key wrapped by a WebAuthn PRF key. */
data class WebAuthnPrfUnlockData(val prfKeyWrappedUserKey: EncString) {
    companion object
}

object FfiConverterTypeV2UpgradeToken : FfiConverterRustBuffer<V2UpgradeToken> {
    override fun read(buf: ByteBuffer): V2UpgradeToken = V2UpgradeToken(FfiConverterString.read(buf))

    override fun allocationSize_I7RO_PI(value: V2UpgradeToken): Long = FfiConverterString.allocationSize_I7RO_PI(value.token)

    override fun write(value: V2UpgradeToken, buf: ByteBuffer) = FfiConverterString.write(value.token, buf)
}

object FfiConverterTypeMasterPasswordUnlockData : FfiConverterRustBuffer<MasterPasswordUnlockData> {
    override fun read(buf: ByteBuffer): MasterPasswordUnlockData = MasterPasswordUnlockData(FfiConverterString.read(buf))

    override fun allocationSize_I7RO_PI(value: MasterPasswordUnlockData): Long =
        FfiConverterString.allocationSize_I7RO_PI(value.masterKeyWrappedUserKey)

    override fun write(value: MasterPasswordUnlockData, buf: ByteBuffer) = FfiConverterString.write(value.masterKeyWrappedUserKey, buf)
}

object FfiConverterTypeWebAuthnPrfUnlockData : FfiConverterRustBuffer<WebAuthnPrfUnlockData> {
    override fun read(buf: ByteBuffer): WebAuthnPrfUnlockData = WebAuthnPrfUnlockData(FfiConverterString.read(buf))

    override fun allocationSize_I7RO_PI(value: WebAuthnPrfUnlockData): Long =
        FfiConverterString.allocationSize_I7RO_PI(value.prfKeyWrappedUserKey)

    override fun write(value: WebAuthnPrfUnlockData, buf: ByteBuffer) = FfiConverterString.write(value.prfKeyWrappedUserKey, buf)
}

/** WrappedAccountCryptographicState as an i32 variant number (1-based) and its strings. */
object FfiConverterTypeWrappedAccountCryptographicState : FfiConverterRustBuffer<WrappedAccountCryptographicState> {
    override fun read(buf: ByteBuffer): WrappedAccountCryptographicState = when (buf.getInt()) {
        1 -> WrappedAccountCryptographicState.V1(FfiConverterString.read(buf))
        2 -> WrappedAccountCryptographicState.V2(
            FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    private fun fields(value: WrappedAccountCryptographicState): List<String> = when (value) {
        is WrappedAccountCryptographicState.V1 -> listOf(value.privateKey)
        is WrappedAccountCryptographicState.V2 -> listOf(value.privateKey, value.signedPublicKey, value.signingKey, value.securityState)
    }

    override fun allocationSize_I7RO_PI(value: WrappedAccountCryptographicState): Long =
        4L + fields(value).sumOf { FfiConverterString.allocationSize_I7RO_PI(it) }

    override fun write(value: WrappedAccountCryptographicState, buf: ByteBuffer) {
        buf.putInt(if (value is WrappedAccountCryptographicState.V1) 1 else 2)
        fields(value).forEach { FfiConverterString.write(it, buf) }
    }
}

/** An optional symmetric key: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeSymmetricCryptoKey : FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? = if (buf.get().toInt() == 0) null else FfiConverterString.read(buf)

    override fun allocationSize_I7RO_PI(value: String?): Long = if (value == null) 1L else 1L + FfiConverterString.allocationSize_I7RO_PI(value)

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }

    /** The value as the crypto package lowered it. */
    fun lift(value: com.zenronix.crypto.RustBuffer.ByValue): String? = lift(RustBuffer.create(value.capacity, value.len, value.data))
}

/** An optional key id: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeKeyId : FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? = if (buf.get().toInt() == 0) null else FfiConverterString.read(buf)

    override fun allocationSize_I7RO_PI(value: String?): Long = if (value == null) 1L else 1L + FfiConverterString.allocationSize_I7RO_PI(value)

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }

    /** The value as the crypto package lowered it. */
    fun lift(value: com.zenronix.crypto.RustBuffer.ByValue): String? = lift(RustBuffer.create(value.capacity, value.len, value.data))
}

/** An optional PIN-protected key envelope: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypePasswordProtectedKeyEnvelope : FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? = if (buf.get().toInt() == 0) null else FfiConverterString.read(buf)

    override fun allocationSize_I7RO_PI(value: String?): Long = if (value == null) 1L else 1L + FfiConverterString.allocationSize_I7RO_PI(value)

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }

    /** The value as the crypto package lowered it. */
    fun lift(value: com.zenronix.crypto.RustBuffer.ByValue): String? = lift(RustBuffer.create(value.capacity, value.len, value.data))
}

/** An optional encrypted string: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeEncString : FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? = if (buf.get().toInt() == 0) null else FfiConverterString.read(buf)

    override fun allocationSize_I7RO_PI(value: String?): Long = if (value == null) 1L else 1L + FfiConverterString.allocationSize_I7RO_PI(value)

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }

    /** The value as the crypto package lowered it. */
    fun lift(value: com.zenronix.crypto.RustBuffer.ByValue): String? = lift(RustBuffer.create(value.capacity, value.len, value.data))
}

/** An optional KDF: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeKdf : FfiConverterRustBuffer<Kdf?> {
    override fun read(buf: ByteBuffer): Kdf? = if (buf.get().toInt() == 0) null else FfiConverterTypeKdf.read(buf)

    override fun allocationSize_I7RO_PI(value: Kdf?): Long = if (value == null) 1L else 1L + FfiConverterTypeKdf.allocationSize_I7RO_PI(value)

    override fun write(value: Kdf?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeKdf.write(value, buf)
        }
    }

    /** The value as the crypto package lowered it. */
    fun lift(value: com.zenronix.crypto.RustBuffer.ByValue): Kdf? = lift(RustBuffer.create(value.capacity, value.len, value.data))
}

/** An optional V2 upgrade token: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeV2UpgradeToken : FfiConverterRustBuffer<V2UpgradeToken?> {
    override fun read(buf: ByteBuffer): V2UpgradeToken? = if (buf.get().toInt() == 0) null else FfiConverterTypeV2UpgradeToken.read(buf)

    override fun allocationSize_I7RO_PI(value: V2UpgradeToken?): Long = if (value == null) 1L else 1L + FfiConverterTypeV2UpgradeToken.allocationSize_I7RO_PI(value)

    override fun write(value: V2UpgradeToken?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeV2UpgradeToken.write(value, buf)
        }
    }
}

/** An optional account cryptographic state: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeWrappedAccountCryptographicState : FfiConverterRustBuffer<WrappedAccountCryptographicState?> {
    override fun read(buf: ByteBuffer): WrappedAccountCryptographicState? = if (buf.get().toInt() == 0) null else FfiConverterTypeWrappedAccountCryptographicState.read(buf)

    override fun allocationSize_I7RO_PI(value: WrappedAccountCryptographicState?): Long = if (value == null) 1L else 1L + FfiConverterTypeWrappedAccountCryptographicState.allocationSize_I7RO_PI(value)

    override fun write(value: WrappedAccountCryptographicState?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeWrappedAccountCryptographicState.write(value, buf)
        }
    }
}

/** An optional master password unlock data: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeMasterPasswordUnlockData : FfiConverterRustBuffer<MasterPasswordUnlockData?> {
    override fun read(buf: ByteBuffer): MasterPasswordUnlockData? = if (buf.get().toInt() == 0) null else FfiConverterTypeMasterPasswordUnlockData.read(buf)

    override fun allocationSize_I7RO_PI(value: MasterPasswordUnlockData?): Long = if (value == null) 1L else 1L + FfiConverterTypeMasterPasswordUnlockData.allocationSize_I7RO_PI(value)

    override fun write(value: MasterPasswordUnlockData?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMasterPasswordUnlockData.write(value, buf)
        }
    }
}

/** An optional WebAuthn PRF unlock data: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeWebAuthnPrfUnlockData : FfiConverterRustBuffer<WebAuthnPrfUnlockData?> {
    override fun read(buf: ByteBuffer): WebAuthnPrfUnlockData? = if (buf.get().toInt() == 0) null else FfiConverterTypeWebAuthnPrfUnlockData.read(buf)

    override fun allocationSize_I7RO_PI(value: WebAuthnPrfUnlockData?): Long = if (value == null) 1L else 1L + FfiConverterTypeWebAuthnPrfUnlockData.allocationSize_I7RO_PI(value)

    override fun write(value: WebAuthnPrfUnlockData?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeWebAuthnPrfUnlockData.write(value, buf)
        }
    }
}

/** An optional grace-period start: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeV2EncryptedMigrationsGracePeriodStart : FfiConverterRustBuffer<Instant?> {
    override fun read(buf: ByteBuffer): Instant? = if (buf.get().toInt() == 0) null else FfiConverterTimestamp.read(buf)

    override fun allocationSize_I7RO_PI(value: Instant?): Long = if (value == null) 1L else 1L + FfiConverterTimestamp.allocationSize_I7RO_PI(value)

    override fun write(value: Instant?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTimestamp.write(value, buf)
        }
    }
}
