/*
 * Declares the client's crypto operations: setting up and reinitializing user and organization
 * crypto state, update payloads for password and KDF changes, PIN enrollment and derivation,
 * key-connector and PRF key material, and symmetric string encryption. The suspend methods
 * await the native side, while the rest return their results directly, so callers handle the two
 * groups differently.
 */
package com.zenronix.sdk

import com.zenronix.core.DeriveKeyConnectorRequest
import com.zenronix.core.DerivePinKeyResponse
import com.zenronix.core.EnrollPinResponse
import com.zenronix.core.InitOrgCryptoRequest
import com.zenronix.core.InitUserCryptoRequest
import com.zenronix.core.ReinitUserCryptoRequest
import com.zenronix.core.UpdateKdfResponse
import com.zenronix.core.UpdatePasswordResponse
import com.zenronix.core.V2UpgradeToken
import com.zenronix.crypto.Kdf
import com.zenronix.crypto.RotateableKeySet

interface CryptoClientInterface {
    suspend fun initializeUserCrypto(request: InitUserCryptoRequest)

    suspend fun initializeOrgCrypto(request: InitOrgCryptoRequest)

    suspend fun getUserEncryptionKey(): String

    fun getKeyIdForSymmetricKey(key: String): String?

    fun getUpgradedUserKey(token: V2UpgradeToken?): String

    suspend fun makeUpdatePassword(password: String): UpdatePasswordResponse

    fun enrollAdminPasswordReset(config: String): String

    suspend fun reinitUserCrypto(request: ReinitUserCryptoRequest)

    suspend fun makeUpdateKdf(password: String, kdf: Kdf): UpdateKdfResponse

    suspend fun derivePinKey(pin: String): DerivePinKeyResponse

    suspend fun derivePinUserKey(pin: String): String

    /**
     * Both enrollment variants take one String and return an EnrollPinResponse directly, unlike
     * derivePinKey and derivePinUserKey, which suspend.
     */
    fun enrollPinWithEncryptedPin(encryptedPin: String): EnrollPinResponse

    fun enrollPin(pin: String): EnrollPinResponse

    fun makePrfUserKeySet(prf: String): RotateableKeySet

    fun deriveKeyConnector(request: DeriveKeyConnectorRequest): String

    /**
     * These two string operations and unwrapSymmetricKey take their second argument as raw bytes,
     * whereas getKeyIdForSymmetricKey takes only a String.
     */
    fun symmetricEncryptString(plainText: String, symmetricKeybytes: ByteArray): String

    fun symmetricDecryptString(encString: String, symmetricKeybytes: ByteArray): String

    fun unwrapSymmetricKey(wrappedKey: String, wrappingKeybytes: ByteArray): ByteArray

    companion object
}
