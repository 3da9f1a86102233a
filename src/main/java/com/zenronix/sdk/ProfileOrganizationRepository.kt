/*
 * Declares the app's suspending store of profile organizations by string key. Its handle reaches
 * the native side in the last slot of Repositories.
 */
package com.zenronix.sdk

import com.zenronix.organizations.ProfileOrganization

interface ProfileOrganizationRepository {
    suspend fun get(key: String): ProfileOrganization?

    suspend fun list(): List<ProfileOrganization>

    suspend fun has(key: String): Boolean

    suspend fun set(key: String, value: ProfileOrganization)

    suspend fun remove(key: String)

    suspend fun setBulk(values: Map<String, ProfileOrganization>)

    suspend fun removeBulk(keys: List<String>)

    suspend fun removeAll()

    companion object
}
