/*
 * Declares an asynchronous store of Send values keyed by String, covering single and bulk set and
 * remove, lookup, existence checks, listing and removeAll. Results come back when each method
 * completes.
 */
package com.zenronix.sdk

import com.zenronix.send.Send

interface SendRepository {
    suspend fun get(key: String): Send?

    suspend fun list(): List<Send>

    suspend fun has(key: String): Boolean

    suspend fun set(key: String, value: Send)

    suspend fun remove(key: String)

    suspend fun setBulk(values: Map<String, Send>)

    suspend fun removeBulk(keys: List<String>)

    suspend fun removeAll()

    companion object
}
