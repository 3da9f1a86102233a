/*
 * Declares a suspending, String-keyed store of Cipher records, which the native side drives
 * through the cipher repository callback table.
 */
package com.zenronix.sdk

import com.zenronix.vault.Cipher

interface CipherRepository {
    suspend fun get(key: String): Cipher?

    suspend fun list(): List<Cipher>

    suspend fun has(key: String): Boolean

    suspend fun set(key: String, value: Cipher)

    suspend fun remove(key: String)

    suspend fun setBulk(values: Map<String, Cipher>)

    suspend fun removeBulk(keys: List<String>)

    suspend fun removeAll()

    companion object
}
