/*
 * Asks the given callback for the user key and returns the string as received.
 */
package com.zenronix.core

private suspend fun `userKeyMakeCall`(`callback`: StateBridgeForeignImpl) : kotlin.String? {
    return callback.`getUserKey`()
}
