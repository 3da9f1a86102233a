/*
 * Fetches the persistent PIN envelope string from the supplied callback object.
 */
package com.zenronix.core

private suspend fun `persistentPinEnvelopeMakeCall`(`callback`: StateBridgeForeignImpl) : kotlin.String? {
    return callback.`getPersistentPinEnvelope`()
}
