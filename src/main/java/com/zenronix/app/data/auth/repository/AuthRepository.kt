package com.zenronix.app.data.auth.repository

import com.zenronix.app.ZenronixApplication
import com.zenronix.app.data.auth.repository.model.UserState
import com.zenronix.auth.PasswordLoginRequest
import com.zenronix.auth.UserMasterPasswordRegistrationRequest
import com.zenronix.core.InitUserCryptoMethod
import com.zenronix.core.InitUserCryptoRequest
import com.zenronix.crypto.Kdf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Signs the account in and out through the app's SDK client: registration, pre-login and
 * password login, unlock with the master password, the PIN or biometrics, lock, and the PIN,
 * biometrics and master password updates. The SDK's errors reach the caller as they are.
 */
class AuthRepository(private val app: ZenronixApplication) {
    private val mutableUserStateFlow = MutableStateFlow<UserState?>(null)
    private val passwordHints = mutableMapOf<String, String>()

    val userStateFlow: StateFlow<UserState?> = mutableUserStateFlow.asStateFlow()

    val activeAccount: UserState.Account? get() = userStateFlow.value?.activeAccount

    suspend fun register(email: String, masterPassword: String, passwordHint: String) {
        app.sdkClient.auth().registration()
            .postKeysForUserPasswordRegistration(UserMasterPasswordRegistrationRequest(email, masterPassword, DEFAULT_KDF))
        setPasswordHint(email, passwordHint)
    }

    /** The hint the account gave for its master password, if any. */
    fun passwordHint(email: String): String? = passwordHints[email]

    private fun setPasswordHint(email: String, hint: String) {
        if (hint.isBlank()) passwordHints.remove(email) else passwordHints[email] = hint
    }

    suspend fun login(email: String, masterPassword: String) {
        val login = app.sdkClient.auth().login()
        val kdf = login.getPasswordPrelogin(email).kdf
        val response = login.loginViaPassword(PasswordLoginRequest(email, masterPassword, kdf))
        app.resetSdkClient()
        unlock(UserState.Account(email, kdf, response.userKey, response.privateKey), InitUserCryptoMethod.Password(masterPassword, response.userKey))
    }

    suspend fun unlockWithPassword(masterPassword: String) {
        val account = requireNotNull(activeAccount)
        unlock(account, InitUserCryptoMethod.Password(masterPassword, account.userKey))
    }

    suspend fun unlockWithPin(pin: String) {
        val account = requireNotNull(activeAccount)
        unlock(account, InitUserCryptoMethod.Pin(pin, requireNotNull(account.pinProtectedUserKey)))
    }

    private suspend fun unlock(account: UserState.Account, method: InitUserCryptoMethod) {
        app.sdkClient.crypto().initializeUserCrypto(InitUserCryptoRequest(account.kdf, account.email, account.privateKey, method))
        mutableUserStateFlow.value = UserState(account.copy(isVaultUnlocked = true))
    }

    /** Drops the decrypted keys: the SDK client is made anew, without them. */
    fun lock() {
        app.resetSdkClient()
        update { it.copy(isVaultUnlocked = false) }
    }

    suspend fun logout() {
        app.vaultRepository.clear()
        app.resetSdkClient()
        mutableUserStateFlow.value = null
    }

    fun setPin(pin: String?) {
        val envelope = pin?.let { app.sdkClient.crypto().enrollPin(it).pinProtectedUserKeyEnvelope }
        update { it.copy(pinProtectedUserKey = envelope) }
    }

    suspend fun unlockWithBiometrics() {
        val account = requireNotNull(activeAccount)
        unlock(account, InitUserCryptoMethod.DecryptedKey(requireNotNull(account.biometricsUserKey)))
    }

    /** Keeps the unlocked user key for biometric unlock, or drops it. */
    suspend fun setBiometricsEnabled(enabled: Boolean) {
        val key = if (enabled) app.sdkClient.crypto().getUserEncryptionKey() else null
        update { it.copy(biometricsUserKey = key) }
    }

    /** Wraps the user key under [newPassword]; the account's key is the new one from then on. */
    suspend fun updateMasterPassword(newPassword: String, passwordHint: String) {
        val response = app.sdkClient.crypto().makeUpdatePassword(newPassword)
        update { it.copy(userKey = response.newKey) }
        activeAccount?.let { setPasswordHint(it.email, passwordHint) }
    }

    private fun update(change: (UserState.Account) -> UserState.Account) {
        mutableUserStateFlow.value = mutableUserStateFlow.value?.let { UserState(change(it.activeAccount)) }
    }

    companion object {
        val DEFAULT_KDF = Kdf.Pbkdf2(600_000u)
    }
}
