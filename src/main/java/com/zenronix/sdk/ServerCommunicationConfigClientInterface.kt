/*
 * Declares asynchronous operations on server communication settings: a bootstrap check, setting
 * the communication type, acquiring and listing cookies, and reading the config. Every method keys
 * on a hostname String except setCommunicationTypeV2, which takes only the request.
 */
package com.zenronix.sdk

import com.zenronix.servercommunicationconfig.AcquiredCookie
import com.zenronix.servercommunicationconfig.ServerCommunicationConfig
import com.zenronix.servercommunicationconfig.SetCommunicationTypeRequest

interface ServerCommunicationConfigClientInterface {
    suspend fun needsBootstrap(hostname: String): Boolean

    suspend fun setCommunicationTypeV2(request: SetCommunicationTypeRequest)

    suspend fun setCommunicationType(hostname: String, request: SetCommunicationTypeRequest)

    suspend fun acquireCookie(hostname: String)

    suspend fun getCookies(hostname: String): List<AcquiredCookie>

    suspend fun cookies(hostname: String): List<AcquiredCookie>

    suspend fun getConfig(hostname: String): ServerCommunicationConfig

    companion object
}
