package com.zenronix.usercryptomanagement

import com.zenronix.crypto.Kdf

/**
 * Management of the user's keys: the KDF, the PIN settings, the key id, V2 migration.
 */
interface UserCryptoManagementClientInterface {
    suspend fun changeKdf(userId: String, kdf: Kdf)

    fun pinSettings(): PinSettingsClient

    suspend fun requestPermissionToMigrateToV2(): MigrationPermission

    suspend fun userKeyIdBackfill()

    suspend fun userKeyIdNeedsBackfill(): Boolean

    companion object
}
