/*
 * Declares four asynchronous registration flows that each post keys and deliver a typed result
 * when they complete: TDE, user master password, JIT master password and key connector. Each
 * of the first three takes one request object and returns a matching response type. The key
 * connector flow takes two Strings instead.
 */
package com.zenronix.sdk

import com.zenronix.auth.JitMasterPasswordRegistrationRequest
import com.zenronix.auth.JitMasterPasswordRegistrationResponse
import com.zenronix.auth.KeyConnectorRegistrationResult
import com.zenronix.auth.TdeRegistrationRequest
import com.zenronix.auth.TdeRegistrationResponse
import com.zenronix.auth.UserMasterPasswordRegistrationRequest
import com.zenronix.auth.UserMasterPasswordRegistrationResponse

interface RegistrationClientInterface {
    suspend fun postKeysForTdeRegistration(tdeRegistrationRequest: TdeRegistrationRequest): TdeRegistrationResponse

    suspend fun postKeysForUserPasswordRegistration(
        userMasterPasswordRegistrationRequest: UserMasterPasswordRegistrationRequest,
    ): UserMasterPasswordRegistrationResponse

    suspend fun postKeysForJitPasswordRegistration(
        jitMasterPasswordRegistrationRequest: JitMasterPasswordRegistrationRequest,
    ): JitMasterPasswordRegistrationResponse

    suspend fun postKeysForKeyConnectorRegistration(keyConnectorUrl: String, orgIdentifier: String): KeyConnectorRegistrationResult

    companion object
}
