/*
 * Reads a JSON object whose "data" array holds the device entries.
 */
package com.zenronix.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DevicesResponseJson(
    @SerialName("data")
    val devices: List<DeviceResponseJson>
)
