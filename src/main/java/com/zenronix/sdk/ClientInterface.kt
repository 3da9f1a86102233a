/*
 * Declares the top-level client: a string echo, a govMode flag, one HTTP fetch, and accessors that
 * hand out each sub-client (auth, crypto, vault, sends, collections and others). Callers reach
 * every feature through this single object.
 */
package com.zenronix.sdk

import com.zenronix.core.StateBridgeClient
import com.zenronix.cryptosynchandler.CryptoSyncHandlerClient
import com.zenronix.random.SdkRandomNumberClient
import com.zenronix.send.SendSyncHandlerClient
import com.zenronix.usercryptomanagement.UserCryptoManagementClient

interface ClientInterface {
    fun echo(msg: String): String

    fun govMode(): Boolean

    fun auth(): AuthClient

    fun generators(): GeneratorClients

    fun sends(): SendClient

    fun crypto(): CryptoClient

    fun vault(): VaultClient

    suspend fun httpGet(url: String): String

    fun platform(): PlatformClient

    fun ssh(): SshClient

    fun collections(): CollectionsClient

    fun policies(): PoliciesClient

    fun importers(): ImporterClient

    fun exporters(): ExporterClient

    fun random(): SdkRandomNumberClient

    fun sendSyncHandler(): SendSyncHandlerClient

    fun kmStateBridge(): StateBridgeClient

    fun userCryptoManagement(): UserCryptoManagementClient

    fun cryptoSyncHandler(): CryptoSyncHandlerClient

    companion object
}
