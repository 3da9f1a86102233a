package com.zenronix.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One device entry of DevicesResponseJson.
 */
@Serializable
data class DeviceResponseJson(
    @SerialName("id")
    val id: String,
)
