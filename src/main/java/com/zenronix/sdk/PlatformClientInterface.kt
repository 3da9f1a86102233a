/*
 * Groups platform-level operations: an asynchronous load of a String-to-Boolean flag map, and two
 * synchronous fingerprint computations that return Strings. It also provides accessors that return
 * the Fido2, state and server-communication-config clients.
 */
package com.zenronix.sdk

import com.zenronix.core.FingerprintRequest
import com.zenronix.servercommunicationconfig.ServerCommunicationConfigPlatformApi

interface PlatformClientInterface {
    suspend fun loadFlags(flags: Map<String, Boolean>)

    fun fingerprint(req: FingerprintRequest): String

    fun userFingerprint(fingerprintMaterial: String): String

    fun fido2(): ClientFido2

    fun state(): StateClient

    fun serverCommunicationConfig(repository: ServerCommunicationConfigRepository, platformApi: ServerCommunicationConfigPlatformApi): ServerCommunicationConfigClient

    companion object
}
