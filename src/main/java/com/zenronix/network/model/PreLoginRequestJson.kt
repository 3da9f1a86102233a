/*
 * Encodes a pre-login request as a JSON object with one "email" string field.
 */
package com.zenronix.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PreLoginRequestJson(
    @SerialName("email")
    val email: String,
)
