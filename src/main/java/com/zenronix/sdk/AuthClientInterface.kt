/*
 * Declares what an auth client offers: hashing and validating passwords and PINs, scoring password
 * strength and checking it against a master password policy, making keys for registration, key
 * connector and trusted-device setup, starting auth requests, and reaching the login and
 * registration sub-clients. LoginClientInterface adds the prelogin lookup and password login.
 * Callers must run the suspend functions from a coroutine. The other functions return directly.
 */
package com.zenronix.sdk

import com.zenronix.core.AuthRequestResponse
import com.zenronix.core.KeyConnectorResponse
import com.zenronix.core.MasterPasswordPolicyOptions
import com.zenronix.core.RegisterKeyResponse
import com.zenronix.core.RegisterTdeKeyResponse
import com.zenronix.crypto.HashPurpose
import com.zenronix.crypto.Kdf
import com.zenronix.crypto.TrustDeviceResponse

/** The auth client's operations, as AuthClient implements them. */
interface AuthClientInterface {
    fun approveAuthRequest(password: String): String

    suspend fun hashPassword(masterPassword: String, encryptionKey: String, kdf: Kdf, hashPurpose: HashPurpose): String

    fun login(): LoginClient

    fun makeKeyConnectorKeys(): KeyConnectorResponse

    fun makeRegisterKeys(password: String, name: String, kdfSettings: Kdf): RegisterKeyResponse

    suspend fun makeRegisterTdeKeys(email: String, orgPublicKey: String, rememberDevice: Boolean): RegisterTdeKeyResponse

    fun newAuthRequest(email: String): AuthRequestResponse

    /**
     * The score comes back as an unsigned byte, the same type satisfiesPolicy takes for its score
     * argument.
     */
    fun passwordStrength(password: String, email: String, additionalInputs: List<String>): UByte

    fun registration(): RegistrationClient

    /**
     * The password and its score are passed separately, so the caller decides which score the
     * policy is checked against.
     */
    fun satisfiesPolicy(password: String, score: UByte, policyOptions: MasterPasswordPolicyOptions): Boolean

    fun trustDevice(): TrustDeviceResponse

    suspend fun validatePassword(password: String, passwordHash: String): Boolean

    suspend fun validatePasswordUserKey(password: String, protectedUserKeyLib: String): String

    suspend fun validatePin(pin: String, pinKeyEncryptedUserKey: String): Boolean

    fun validatePinProtectedUserKeyEnvelope(envelope: String, pin: String): Boolean
}

/** The login client's operations, as LoginClient implements them. */
interface LoginClientInterface {
    /**
     * Both login operations suspend and use the auth package's request and response types rather
     * than this package's.
     */
    suspend fun getPasswordPrelogin(input: String): com.zenronix.auth.PasswordPreloginResponse

    suspend fun loginViaPassword(request: com.zenronix.auth.PasswordLoginRequest): com.zenronix.auth.LoginResponse
}
