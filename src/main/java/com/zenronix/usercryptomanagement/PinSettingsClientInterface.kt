package com.zenronix.usercryptomanagement

import com.zenronix.core.PinLockType
import com.zenronix.core.PinUnlockStatus

/**
 * The PIN settings of the unlocked user: the lock type, the PIN, its status.
 */
interface PinSettingsClientInterface {
    suspend fun getLockType(): PinLockType?

    suspend fun getPin(): String?

    suspend fun getStatus(): PinUnlockStatus

    suspend fun setPin(pin: String, lockType: PinLockType)

    suspend fun unsetPin()

    suspend fun validatePin(pin: String): Boolean

    companion object
}
