/*
 * Returns the user key id string that the callback supplies.
 */
package com.zenronix.core

private suspend fun `userKeyIdMakeCall`(`callback`: StateBridgeForeignImpl) : kotlin.String? {
    return callback.`getUserKeyId`()
}
