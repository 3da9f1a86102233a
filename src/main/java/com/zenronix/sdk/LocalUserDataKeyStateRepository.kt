/** The app's store of local user-data key states, keyed by id; the native side reaches it through its callback table. */
package com.zenronix.sdk

import com.zenronix.core.LocalUserDataKeyState

interface LocalUserDataKeyStateRepository {
    suspend fun get(key: String): LocalUserDataKeyState?

    suspend fun list(): List<LocalUserDataKeyState>

    suspend fun has(key: String): Boolean

    suspend fun set(key: String, value: LocalUserDataKeyState)

    suspend fun remove(key: String)

    suspend fun setBulk(values: Map<String, LocalUserDataKeyState>)

    suspend fun removeBulk(keys: List<String>)

    suspend fun removeAll()

    companion object
}
