/*
 * Returns the callback's getV2EncryptedMigrationsGracePeriodStart value as a java.time.Instant.
 */
package com.zenronix.core

private suspend fun `v2EncryptedMigrationsGracePeriodStartMakeCall`(`callback`: StateBridgeForeignImpl) : java.time.Instant? {
    return callback.`getV2EncryptedMigrationsGracePeriodStart`()
}
