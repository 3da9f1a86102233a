/*
 * Declares storage for one device auth key record and its metadata, each with its own get and
 * create call, plus one call that deletes both together. Every method suspends; a get answers
 * null while nothing is stored.
 */
package com.zenronix.sdk

import com.zenronix.fido.DeviceAuthKeyMetadata
import com.zenronix.fido.DeviceAuthKeyRecord

interface DeviceAuthKeyStore {
    suspend fun getRecord(): DeviceAuthKeyRecord?

    suspend fun createRecord(record: DeviceAuthKeyRecord)

    suspend fun getMetadata(): DeviceAuthKeyMetadata?

    suspend fun createMetadata(metadata: DeviceAuthKeyMetadata)

    suspend fun deleteRecordAndMetadata()

    companion object
}
