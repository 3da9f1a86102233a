/*
 * The app's side of the native SDK: the stores the native side keeps its records in, in their
 * plainest working form (in memory, under their keys), and the access-token source. The
 * Application makes its SDK client with them.
 */
package com.zenronix.app

import com.zenronix.core.ClientManagedTokens
import com.zenronix.core.LocalUserDataKeyState
import com.zenronix.core.OrganizationSharedKey
import com.zenronix.organizations.ProfileOrganization
import com.zenronix.policies.Policy
import com.zenronix.sdk.CipherRepository
import com.zenronix.sdk.FolderRepository
import com.zenronix.sdk.LocalUserDataKeyStateRepository
import com.zenronix.sdk.OrganizationSharedKeyRepository
import com.zenronix.sdk.PolicyRepository
import com.zenronix.sdk.ProfileOrganizationRepository
import com.zenronix.sdk.SendRepository
import com.zenronix.send.Send
import com.zenronix.vault.Cipher
import com.zenronix.vault.Folder
import java.util.concurrent.ConcurrentHashMap

open class MemoryRepository<T : Any> {
    private val records = ConcurrentHashMap<String, T>()

    suspend fun get(key: String): T? = records[key]

    suspend fun list(): List<T> = records.values.toList()

    suspend fun has(key: String): Boolean = records.containsKey(key)

    suspend fun set(key: String, value: T) {
        records[key] = value
    }

    suspend fun remove(key: String) {
        records.remove(key)
    }

    suspend fun setBulk(values: Map<String, T>) = records.putAll(values)

    suspend fun removeBulk(keys: List<String>) = keys.forEach { records.remove(it) }

    suspend fun removeAll() = records.clear()
}

class MemoryFolderRepository : MemoryRepository<Folder>(), FolderRepository

class MemoryPolicyRepository : MemoryRepository<Policy>(), PolicyRepository

class MemorySendRepository : MemoryRepository<Send>(), SendRepository

class MemoryOrganizationSharedKeyRepository : MemoryRepository<OrganizationSharedKey>(), OrganizationSharedKeyRepository

class MemoryLocalUserDataKeyStateRepository : MemoryRepository<LocalUserDataKeyState>(), LocalUserDataKeyStateRepository

class MemoryCipherRepository : MemoryRepository<Cipher>(), CipherRepository

class MemoryProfileOrganizationRepository : MemoryRepository<ProfileOrganization>(), ProfileOrganizationRepository

/** The access token of the signed-in account: none, as the SDK's password login gives none. */
object SignedOutTokens : ClientManagedTokens {
    override suspend fun getAccessToken(): String? = null
}
