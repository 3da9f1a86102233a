/*
 * Declares the app's suspending store of policies by string key. Its handle reaches the native
 * side in Repositories' second slot.
 */
package com.zenronix.sdk

import com.zenronix.policies.Policy

interface PolicyRepository {
    suspend fun get(key: String): Policy?

    suspend fun list(): List<Policy>

    suspend fun has(key: String): Boolean

    suspend fun set(key: String, value: Policy)

    suspend fun remove(key: String)

    suspend fun setBulk(values: Map<String, Policy>)

    suspend fun removeBulk(keys: List<String>)

    suspend fun removeAll()

    companion object
}
