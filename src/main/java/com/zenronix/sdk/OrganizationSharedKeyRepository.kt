/*
 * Declares the app's suspending store of organization shared keys by string key.
 * FfiConverterTypeRepositories passes its handle to the native side with Repositories.
 */
package com.zenronix.sdk

import com.zenronix.core.OrganizationSharedKey

interface OrganizationSharedKeyRepository {
    suspend fun get(key: String): OrganizationSharedKey?

    suspend fun list(): List<OrganizationSharedKey>

    suspend fun has(key: String): Boolean

    suspend fun set(key: String, value: OrganizationSharedKey)

    suspend fun remove(key: String)

    suspend fun setBulk(values: Map<String, OrganizationSharedKey>)

    suspend fun removeBulk(keys: List<String>)

    suspend fun removeAll()

    companion object
}
