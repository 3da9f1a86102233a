/*
 * Holds a JSON response body whose single required "url" field carries a string.
 */
package com.zenronix.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PortalUrlResponseJson(
    @SerialName("url")
    val url: String,
)
