/*
 * Declares asynchronous persistence of ServerCommunicationConfig keyed by hostname. get reads the
 * config for a hostname, and save stores one and completes with Unit.
 */
package com.zenronix.sdk

import com.zenronix.servercommunicationconfig.ServerCommunicationConfig

interface ServerCommunicationConfigRepository {
    suspend fun get(hostname: String): ServerCommunicationConfig?

    suspend fun save(hostname: String, config: ServerCommunicationConfig)

    companion object
}
