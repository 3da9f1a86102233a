package com.zenronix.app.data.auth.repository.model

import com.zenronix.crypto.Kdf

/**
 * Who is signed in on this device: the active account, and whether its vault is unlocked.
 */
data class UserState(val activeAccount: Account) {
    /**
     * A signed-in account: its KDF, its user key and private key as the server keeps them
     * (encrypted), the user key under its PIN once one is set, and the user key that biometrics
     * unlock once they are on.
     */
    data class Account(
        val email: String,
        val kdf: Kdf,
        val userKey: String,
        val privateKey: String?,
        val pinProtectedUserKey: String? = null,
        val biometricsUserKey: String? = null,
        val isVaultUnlocked: Boolean = false,
    )
}
